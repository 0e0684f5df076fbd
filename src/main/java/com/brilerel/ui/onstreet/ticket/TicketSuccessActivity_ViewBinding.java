/*
 * Connects a TicketSuccessActivity to its layout: the constructor looks up each required view id
 * under a root view, stores the views in the activity's fields, and attaches click listeners that
 * forward to the activity's handler methods. The four clickable views are also kept in this
 * object's own fields, because unbind needs them to detach those listeners after it has cleared
 * the activity's fields. The constructor must run before unbind. unbind works once: a second call
 * throws.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class TicketSuccessActivity_ViewBinding implements Unbinder {
  private TicketSuccessActivity target;

  /**
   * Views that carry click listeners. They are held here so unbind can remove the listeners even
   * for views the activity has no field for.
   */
  private View layoutAdView;
  private View ivCloseButtonView;
  private View ivAdCloseButtonView;
  private View tvTicketButtonView;

  public TicketSuccessActivity_ViewBinding(TicketSuccessActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window rather than in one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  public TicketSuccessActivity_ViewBinding(final TicketSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or, for the typed variant, of the wrong class; the
    // quoted text names the field in that exception message.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBaseRateBonusDescription = Utils.findRequiredViewAsType(source, R.id.tvBaseRateBonusDescription, "field 'tvBaseRateBonusDescription'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvProductPriceDesc, "field 'tvProductPriceDesc'", TextView.class);
    target.layoutProductPrice = Utils.findRequiredView(source, R.id.layoutProductPrice, "field 'layoutProductPrice'");
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tvProductTime, "field 'tvProductTime'", TextView.class);
    target.tvBaseRatePrice = Utils.findRequiredViewAsType(source, R.id.tvBaseRatePrice, "field 'tvBaseRatePrice'", TextView.class);
    target.layoutModifier = Utils.findRequiredViewAsType(source, R.id.layoutModifier, "field 'layoutModifier'", LinearLayout.class);
    target.layoutAppliedFee = Utils.findRequiredView(source, R.id.layoutAppliedFee, "field 'layoutAppliedFee'");
    target.tvAppliedFeeDescription = Utils.findRequiredViewAsType(source, R.id.tvAppliedFeeDescription, "field 'tvAppliedFeeDescription'", TextView.class);
    target.tvAppliedFee = Utils.findRequiredViewAsType(source, R.id.tvAppliedFee, "field 'tvAppliedFee'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tvCommission, "field 'tvCommission'", TextView.class);
    target.tvCommissionDescription = Utils.findRequiredViewAsType(source, R.id.tvCommissionDescription, "field 'tvCommissionDescription'", TextView.class);
    target.tvCostIdentifier = Utils.findRequiredViewAsType(source, R.id.tvCostIdentifier, "field 'tvCostIdentifier'", TextView.class);
    target.layoutPromoDiscount = Utils.findRequiredView(source, R.id.layoutPromoDiscount, "field 'layoutPromoDiscount'");
    target.tvDiscountPercent = Utils.findRequiredViewAsType(source, R.id.tvDiscountPercent, "field 'tvDiscountPercent'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tvDiscountValue, "field 'tvDiscountValue'", TextView.class);
    target.layoutBaseRatePrice = Utils.findRequiredView(source, R.id.layoutBaseRatePrice, "field 'layoutBaseRatePrice'");
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tvSuccessTitle, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSuccessSubtitle, "field 'tvSuccessSubtitle'", TextView.class);
    target.tvSuccessDescription = Utils.findRequiredViewAsType(source, R.id.tvSuccessDescription, "field 'tvSuccessDescription'", TextView.class);
    // layoutAd is both a field and a click target, so one lookup feeds the activity field and the
    // local listener reference. The description mentions both uses for the error message.
    view = Utils.findRequiredView(source, R.id.layoutAd, "field 'layoutAd' and method 'onAdLayoutClicked'");
    target.layoutAd = view;
    layoutAdView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the handler
    // once. The anonymous listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdLayoutClicked();
      }
    });
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.ivAdvertising, "field 'ivAdvertising'", ImageView.class);
    // The close button is bound only to a handler, not to an activity field, so this object holds
    // the sole reference used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onCloseButtonClicked'");
    ivCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdCloseButton, "method 'onAdCloseButtonClicked'");
    ivAdCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTicketButton, "method 'onBookingsButtonClicked'");
    tvTicketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeated unbind fails fast with the
    // "already cleared" exception instead of touching stale views.
    TicketSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvPrice = null;
    target.tvBaseRateBonusDescription = null;
    target.tvProductPrice = null;
    target.tvProductPriceDesc = null;
    target.layoutProductPrice = null;
    target.tvProductTime = null;
    target.tvBaseRatePrice = null;
    target.layoutModifier = null;
    target.layoutAppliedFee = null;
    target.tvAppliedFeeDescription = null;
    target.tvAppliedFee = null;
    target.tvCommission = null;
    target.tvCommissionDescription = null;
    target.tvCostIdentifier = null;
    target.layoutPromoDiscount = null;
    target.tvDiscountPercent = null;
    target.tvDiscountValue = null;
    target.layoutBaseRatePrice = null;
    target.layoutRoot = null;
    target.tvSuccessTitle = null;
    target.tvSuccessSubtitle = null;
    target.tvSuccessDescription = null;
    target.layoutAd = null;
    target.ivAdvertising = null;

    // Setting the listeners to null drops the references the anonymous listeners hold to the
    // activity, so the views no longer keep it reachable.
    layoutAdView.setOnClickListener(null);
    layoutAdView = null;
    ivCloseButtonView.setOnClickListener(null);
    ivCloseButtonView = null;
    ivAdCloseButtonView.setOnClickListener(null);
    ivAdCloseButtonView = null;
    tvTicketButtonView.setOnClickListener(null);
    tvTicketButtonView = null;
  }
}
