/*
 * Attaches the ticket detail activity's views and two click handlers to its fields, after the
 * parent binding has done its share, and undoes this on unbind. The one-argument constructor uses
 * the window's decor view as the root. The two-argument constructor calls super first, then looks
 * up each required view by id, casting where a specific type is needed, and gives the pay button
 * and back arrow debounced listeners that call the activity's handlers. unbind clears this class's
 * fields and listeners before calling the parent, and it can run only once per binding.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class OnstreetTicketDetailInfoActivity_ViewBinding extends OnstreetTicketBaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; set to null in unbind, which is how a second unbind is
   * detected.
   */
  private OnstreetTicketDetailInfoActivity target;

  /**
   * Pay button view, kept so that unbind can remove its click listener.
   */
  private View view7f090678;

  /**
   * Back arrow view, kept only to remove its listener later; the activity has no field for it,
   * just a handler.
   */
  private View view7f090252;

  public OnstreetTicketDetailInfoActivity_ViewBinding(OnstreetTicketDetailInfoActivity target) {
    // The decor view roots the whole window, so every lookup searches the full hierarchy; the
    // content layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OnstreetTicketDetailInfoActivity_ViewBinding(final OnstreetTicketDetailInfoActivity target,
      View source) {
    // The parent binding runs first, so fields bound by the base activity's binding are set before
    // this class's own.
    super(target, source);

    this.target = target;

    // Scratch variable for the views that also get a listener, so one found view can be both
    // stored and wired.
    View view;
    // Each findRequiredView throws if the id is absent under source, and the AsType variant also
    // fails if the view has a different class; the quoted text names the field in that error.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ViewGroup.class);
    target.layoutTicketId = Utils.findRequiredView(source, R.id.layoutTicketId, "field 'layoutTicketId'");
    target.layoutMap = Utils.findRequiredView(source, R.id.layoutMap, "field 'layoutMap'");
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tvZoneName, "field 'tvZoneName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The field is named mapView but the layout id is R.id.map, so renaming either side must keep
    // this pairing.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTicketId = Utils.findRequiredViewAsType(source, R.id.tvTicketId, "field 'tvTicketId'", TextView.class);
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
    // The view is fetched once as a plain View so that the same instance can be cast into
    // tvPayButton and also get the click listener; the description names both, so a missing view
    // reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tvPayButton, "field 'tvPayButton' and method 'onPayButtonClicked'");
    target.tvPayButton = Utils.castView(view, R.id.tvPayButton, "field 'tvPayButton'", DesignSystemButton.class);
    view7f090678 = view;
    // The debouncing listener ignores clicks that arrive before it resets, so a quick double tap
    // calls onPayButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayButtonClicked();
      }
    });
    target.layoutOnstreetMapPoi = Utils.findRequiredView(source, R.id.layoutOnstreetMapPoi, "field 'layoutOnstreetMapPoi'");
    target.ivOnstreetMapPoi = Utils.findRequiredViewAsType(source, R.id.ivOnstreetMapPoi, "field 'ivOnstreetMapPoi'", ImageView.class);
    target.layoutBottomPay = Utils.findRequiredView(source, R.id.layoutBottomPay, "field 'layoutBottomPay'");
    // Only a handler is bound for the back arrow, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onBackButtonClicked'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnstreetTicketDetailInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, this binding counts as
    // released.
    this.target = null;

    // After this point any use of these fields in the activity throws NullPointerException, so
    // activity code must not touch views after unbinding.
    target.layoutRoot = null;
    target.layoutTicketId = null;
    target.layoutMap = null;
    target.scrollView = null;
    target.layoutInfo = null;
    target.tvZoneName = null;
    target.tvAddress = null;
    target.mapView = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvPrice = null;
    target.tvTicketId = null;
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
    target.tvPayButton = null;
    target.layoutOnstreetMapPoi = null;
    target.ivOnstreetMapPoi = null;
    target.layoutBottomPay = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;

    // The parent is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
