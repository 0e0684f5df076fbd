/*
 * A ButterKnife binding that connects BookingCheckoutActivity's view fields and click handlers to
 * the views in its layout. The constructor looks up every required id under a root view, assigns
 * the results to the activity's fields, and attaches debounced click listeners that forward to the
 * activity's handler methods. It keeps its own references to the five clickable views so that
 * unbind can detach their listeners after clearing the activity's fields. The activity must be
 * bound before those fields are used, and unbind may run only once.
 */
package com.brilerel.ui.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.review.ReviewStars;

/**
 * target is non-null from construction until unbind, which uses it to detect a second unbind call.
 */
public class BookingCheckoutActivity_ViewBinding implements Unbinder {
  private BookingCheckoutActivity target;

  /**
   * This and the next four fields hold the five views that received click listeners, kept
   * separately because three of them have no matching activity field.
   */
  private View layoutPromoCodeView;

  private View tvPayButtonView;

  private View googlePayButtonView;

  private View btnServiceFeeView;

  private View layoutPaymentView;

  @UiThread
  public BookingCheckoutActivity_ViewBinding(BookingCheckoutActivity target) {
    // Uses the window's decor view as the root, so each id can be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingCheckoutActivity_ViewBinding(final BookingCheckoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView returns a plain View with no cast, so these fields are declared as View.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.layoutTitleScore = Utils.findRequiredView(source, R.id.layoutTitleScore, "field 'layoutTitleScore'");
    target.reviewStarsTitle = Utils.findRequiredViewAsType(source, R.id.reviewStarsTitle, "field 'reviewStarsTitle'", ReviewStars.class);
    target.tvTitleScore = Utils.findRequiredViewAsType(source, R.id.tvTitleScore, "field 'tvTitleScore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTypeDescription = Utils.findRequiredViewAsType(source, R.id.tvTypeDescription, "field 'tvTypeDescription'", TextView.class);
    target.tvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tvDurationTitle, "field 'tvDurationTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvEnterDate = Utils.findRequiredViewAsType(source, R.id.tvEnterDate, "field 'tvEnterDate'", TextView.class);
    target.tvExitDate = Utils.findRequiredViewAsType(source, R.id.tvExitDate, "field 'tvExitDate'", TextView.class);
    target.layoutParkingHeight = Utils.findRequiredView(source, R.id.layoutParkingHeight, "field 'layoutParkingHeight'");
    target.tvParkingHeight = Utils.findRequiredViewAsType(source, R.id.tvParkingHeight, "field 'tvParkingHeight'", TextView.class);
    target.layoutCancellationType = Utils.findRequiredView(source, R.id.layoutCancellationType, "field 'layoutCancellationType'");
    target.tvCancellationTitle = Utils.findRequiredViewAsType(source, R.id.tvCancellationTitle, "field 'tvCancellationTitle'", TextView.class);
    target.ivCancellation = Utils.findRequiredViewAsType(source, R.id.ivCancellation, "field 'ivCancellation'", ImageView.class);
    target.ivPaymentArrow = Utils.findRequiredView(source, R.id.ivPaymentArrow, "field 'ivPaymentArrow'");
    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.ivPaymentIcon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentDescription, "field 'tvPaymentDescription'", TextView.class);
    target.tvPassName = Utils.findRequiredViewAsType(source, R.id.tvPassName, "field 'tvPassName'", TextView.class);
    target.tvPassPrice = Utils.findRequiredViewAsType(source, R.id.tvPassPrice, "field 'tvPassPrice'", TextView.class);
    target.tvManagementPrice = Utils.findRequiredViewAsType(source, R.id.tvManagementPrice, "field 'tvManagementPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceTitle, "field 'tvTotalPriceTitle'", TextView.class);
    target.llPublicPrice = Utils.findRequiredView(source, R.id.llPublicPrice, "field 'llPublicPrice'");
    target.tvPublicPrice = Utils.findRequiredViewAsType(source, R.id.tvPublicPrice, "field 'tvPublicPrice'", TextView.class);
    target.llDiscount = Utils.findRequiredView(source, R.id.llDiscount, "field 'llDiscount'");
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tvDiscountText, "field 'tvDiscountText'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    target.llPaypal = Utils.findRequiredView(source, R.id.llPaypal, "field 'llPaypal'");
    target.tvPaypalAmount = Utils.findRequiredViewAsType(source, R.id.tvPaypalAmount, "field 'tvPaypalAmount'", TextView.class);
    target.layoutExtraVehicleType = Utils.findRequiredView(source, R.id.layoutExtraVehicleType, "field 'layoutExtraVehicleType'");
    target.layoutExtraPhone = Utils.findRequiredView(source, R.id.layoutExtraPhone, "field 'layoutExtraPhone'");
    target.layoutExtraFields = Utils.findRequiredView(source, R.id.layoutExtraFields, "field 'layoutExtraFields'");
    target.tvExtraVehicleType = Utils.findRequiredViewAsType(source, R.id.tvExtraVehicleType, "field 'tvExtraVehicleType'", TextView.class);
    target.tvExtraPhone = Utils.findRequiredViewAsType(source, R.id.tvExtraPhone, "field 'tvExtraPhone'", TextView.class);
    target.tvExtraFields = Utils.findRequiredViewAsType(source, R.id.tvExtraFields, "field 'tvExtraFields'", TextView.class);
    target.tvExtraCompany = Utils.findRequiredViewAsType(source, R.id.tvExtraCompany, "field 'tvExtraCompany'", TextView.class);
    target.tvExtraCostCenter = Utils.findRequiredViewAsType(source, R.id.tvExtraCostCenter, "field 'tvExtraCostCenter'", TextView.class);
    target.tvExtraTripReason = Utils.findRequiredViewAsType(source, R.id.tvExtraTripReason, "field 'tvExtraTripReason'", TextView.class);
    // The local view is reused for each view that needs both a field and a listener, or a listener
    // only.
    view = Utils.findRequiredView(source, R.id.layoutPromoCode, "field 'layoutPromoCode' and method 'onPromoCodeButtonClicked'");
    target.layoutPromoCode = view;
    // Keeping this reference lets unbind remove the listener after the activity's field has been
    // nulled.
    layoutPromoCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoCodeButtonClicked();
      }
    });
    target.layoutVehicleItem = Utils.findRequiredView(source, R.id.layoutVehicleItem, "field 'layoutVehicleItem'");
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tvVehicleName, "field 'tvVehicleName'", TextView.class);
    target.layoutPaypalInfo = Utils.findRequiredView(source, R.id.layoutPaypalInfo, "field 'layoutPaypalInfo'");
    // The field name differs from the layout id here, so renaming either one needs care.
    target.tvPaypalAmountInfo = Utils.findRequiredViewAsType(source, R.id.tvPaypalAdditionalCost, "field 'tvPaypalAdditionalCost'", TextView.class);
    target.layoutGooglePayButton = Utils.findRequiredView(source, R.id.layoutGooglePayButton, "field 'layoutGooglePayButton'");
    view = Utils.findRequiredView(source, R.id.tvPayButton, "field 'tvPayButton' and method 'onPayButtonClicked'");
    target.tvPayButton = view;
    tvPayButtonView = view;
    // This tap reaches onPayButtonClicked, and the debouncing listener keeps one rapid double tap
    // from sending two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButtonClicked();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    // Bound for the click handler only; the activity's field for the surrounding layout is bound
    // separately from layoutGooglePayButton.
    view = Utils.findRequiredView(source, R.id.GooglePayButton, "method 'onGooglePayButtonClicked'");
    googlePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePayButtonClicked();
      }
    });
    // This view has a click handler but no activity field, so it is reachable only through
    // btnServiceFeeView.
    view = Utils.findRequiredView(source, R.id.btnServiceFee, "method 'onServiceFeeInfoClicked'");
    btnServiceFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceFeeInfoClicked();
      }
    });
    // A tap anywhere in the payment row calls onCreditCardButtonClicked; the arrow and text inside
    // it are bound separately as fields.
    view = Utils.findRequiredView(source, R.id.layoutPayment, "method 'onCreditCardButtonClicked'");
    layoutPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardButtonClicked();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of running the
   * clean-up twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingCheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so that the activity holds no view references
    // after unbinding.
    target.toolbar = null;
    target.layoutRoot = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.layoutTitleScore = null;
    target.reviewStarsTitle = null;
    target.tvTitleScore = null;
    target.tvType = null;
    target.tvTypeDescription = null;
    target.tvDurationTitle = null;
    target.tvDuration = null;
    target.tvEnterDate = null;
    target.tvExitDate = null;
    target.layoutParkingHeight = null;
    target.tvParkingHeight = null;
    target.layoutCancellationType = null;
    target.tvCancellationTitle = null;
    target.ivCancellation = null;
    target.ivPaymentArrow = null;
    target.ivPaymentIcon = null;
    target.tvPaymentTitle = null;
    target.tvPaymentDescription = null;
    target.tvPassName = null;
    target.tvPassPrice = null;
    target.tvManagementPrice = null;
    target.tvTotalPrice = null;
    target.tvTotalPriceTitle = null;
    target.llPublicPrice = null;
    target.tvPublicPrice = null;
    target.llDiscount = null;
    target.tvDiscountText = null;
    target.tvDiscountAmount = null;
    target.llPaypal = null;
    target.tvPaypalAmount = null;
    target.layoutExtraVehicleType = null;
    target.layoutExtraPhone = null;
    target.layoutExtraFields = null;
    target.tvExtraVehicleType = null;
    target.tvExtraPhone = null;
    target.tvExtraFields = null;
    target.tvExtraCompany = null;
    target.tvExtraCostCenter = null;
    target.tvExtraTripReason = null;
    target.layoutPromoCode = null;
    target.layoutVehicleItem = null;
    target.tvVehicleName = null;
    target.layoutPaypalInfo = null;
    target.tvPaypalAmountInfo = null;
    target.layoutGooglePayButton = null;
    target.tvPayButton = null;
    target.layoutBottom = null;

    // Listeners are removed from the separately stored views, because the activity's fields were
    // already nulled above and three of the views never had a field.
    layoutPromoCodeView.setOnClickListener(null);
    layoutPromoCodeView = null;
    tvPayButtonView.setOnClickListener(null);
    tvPayButtonView = null;
    googlePayButtonView.setOnClickListener(null);
    googlePayButtonView = null;
    btnServiceFeeView.setOnClickListener(null);
    btnServiceFeeView = null;
    layoutPaymentView.setOnClickListener(null);
    layoutPaymentView = null;
  }
}
