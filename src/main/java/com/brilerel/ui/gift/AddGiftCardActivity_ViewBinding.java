/*
 * Attaches AddGiftCardActivity's four view fields to the layout and routes add-button clicks to
 * onAddButtonClicked through a debounced listener. unbind clears the fields and that listener and
 * may be called only once.
 */
package com.brilerel.ui.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class AddGiftCardActivity_ViewBinding implements Unbinder {
  private AddGiftCardActivity target;

  /**
   * Keeps the add button here so unbind can remove its listener.
   */
  private View view7f0905ac;

  @UiThread
  public AddGiftCardActivity_ViewBinding(AddGiftCardActivity target) {
    // Searches the whole window content, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGiftCardActivity_ViewBinding(final AddGiftCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etGiftCard = Utils.findRequiredViewAsType(source, R.id.etGiftCard, "field 'etGiftCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddButton, "field 'tvAddButton' and method 'onAddButtonClicked'");
    target.tvAddButton = view;
    view7f0905ac = view;
    // Debounced, so a quick double tap redeems once. The keyboard path in the activity calls the
    // handler directly and does not pass through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGiftCardActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etGiftCard = null;
    target.tvAddButton = null;
    target.tvError = null;

    // Removing the listener drops the last reference from the button to the activity.
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
