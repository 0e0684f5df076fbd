/*
 * Connects the activity's layout views to its fields by id and routes clicks on the send button to
 * onSendButtonClicked. unbind undoes both, and it may run only once per binding.
 */
package com.brilerel.ui.reviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class CustomerReviewFormActivity_ViewBinding implements Unbinder {
  private CustomerReviewFormActivity target;

  /**
   * Holds the send button so that unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view7f0906aa;

  public CustomerReviewFormActivity_ViewBinding(CustomerReviewFormActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerReviewFormActivity_ViewBinding(final CustomerReviewFormActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change surfaces at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tvParkingName, "field 'tvParkingName'", TextView.class);
    target.tvParkingAddress = Utils.findRequiredViewAsType(source, R.id.tvParkingAddress, "field 'tvParkingAddress'", TextView.class);
    target.layoutNumericReviews = Utils.findRequiredViewAsType(source, R.id.layoutNumericReviews, "field 'layoutNumericReviews'", LinearLayout.class);
    target.layoutTextReviews = Utils.findRequiredViewAsType(source, R.id.layoutTextReviews, "field 'layoutTextReviews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSendButton, "field 'tvSendButton' and method 'onSendButtonClicked'");
    target.tvSendButton = Utils.castView(view, R.id.tvSendButton, "field 'tvSendButton'", DesignSystemButton.class);
    view7f0906aa = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which keeps a double tap from
    // sending the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerReviewFormActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutRoot = null;
    target.tvParkingName = null;
    target.tvParkingAddress = null;
    target.layoutNumericReviews = null;
    target.layoutTextReviews = null;
    target.tvSendButton = null;

    // Removes the listener because it holds the activity as target, so the button no longer refers
    // to the activity after unbinding.
    view7f0906aa.setOnClickListener(null);
    view7f0906aa = null;
  }
}
