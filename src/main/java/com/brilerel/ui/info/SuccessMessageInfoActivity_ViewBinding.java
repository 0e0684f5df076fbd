/*
 * Connects SuccessMessageInfoActivity's @BindView fields and @OnClick methods to the views in its
 * layout, and tears them down again. The constructor finds each id with a required lookup, whose
 * description string names the field or method in the error message. Clicks are routed through
 * DebouncingOnClickListener, which ignores rapid repeat taps. unbind nulls the fields and detaches
 * the listeners, and it may run only once per binding.
 */
package com.brilerel.ui.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class SuccessMessageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SuccessMessageInfoActivity target;

  /**
   * Each of these four fields keeps a view that has a click listener, so unbind can detach the
   * listener later; this one holds the ad layout.
   */
  private View view7f0902b2;

  private View view7f090259;

  private View view7f0905cc;

  private View view7f09024a;

  public SuccessMessageInfoActivity_ViewBinding(SuccessMessageInfoActivity target) {
    // Uses the window's decor view as the root, so the lookups succeed only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessMessageInfoActivity_ViewBinding(final SuccessMessageInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.layoutExtraInfo = Utils.findRequiredView(source, R.id.layoutExtraInfo, "field 'layoutExtraInfo'");
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    target.layoutGatesControlAccess = Utils.findRequiredView(source, R.id.layoutGatesControlAccess, "field 'layoutGatesControlAccess'");
    // layoutAd is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.layoutAd, "field 'layoutAd' and method 'onAdLayoutClicked'");
    target.layoutAd = view;
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdLayoutClicked();
      }
    });
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.ivAdvertising, "field 'ivAdvertising'", ImageView.class);
    target.layoutBookingButton = Utils.findRequiredView(source, R.id.layoutBookingButton, "field 'layoutBookingButton'");
    // The close, booking and ad-close buttons are bound only for clicks and get no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onCloseButtonClicked'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBookingButton, "method 'onBookingsButtonClicked'");
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdCloseButton, "method 'onAdCloseButtonClicked'");
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessMessageInfoActivity target = this.target;
    // A second call throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.layoutExtraInfo = null;
    target.tvExtraInfo = null;
    target.layoutGatesControlAccess = null;
    target.layoutAd = null;
    target.ivAdvertising = null;
    target.layoutBookingButton = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
  }
}
