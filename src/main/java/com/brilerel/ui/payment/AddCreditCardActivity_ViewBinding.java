/*
 * Connects the add-card screen's views to AddCreditCardActivity. The constructor looks up the card
 * widget, the alias field and the save button by id and stores them on the activity. It also
 * attaches debounced click listeners that forward taps on the save, close and photo views to the
 * activity's handlers. Each view that has a listener is also kept in a field of its own so that
 * unbind can detach it later. unbind clears everything once; a second call finds target null and
 * throws.
 */
package com.brilerel.ui.payment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.stripe.android.view.CardInputWidget;

public class AddCreditCardActivity_ViewBinding implements Unbinder {
  private AddCreditCardActivity target;

  private View view2131296857;

  private View view2131296905;

  private View view2131297950;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
    this.target = target;

    View view;
    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
    target.etCardAlias = Utils.findRequiredViewAsType(source, R.id.etCardAlias, "field 'etCardAlias'", EditText.class);
    // The save button is both an activity field and a click source, so the same view is stored
    // twice: on the target and in view2131297950.
    view = Utils.findRequiredView(source, R.id.tvSaveButton, "field 'tvSaveButton' and method 'onSaveButtonClicked'");
    target.tvSaveButton = view;
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onCloseButtonClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhotoButton, "method 'onPhotoButtonClicked'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddCreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views past unbinding.
    target.cardInputWidget = null;
    target.etCardAlias = null;
    target.tvSaveButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
