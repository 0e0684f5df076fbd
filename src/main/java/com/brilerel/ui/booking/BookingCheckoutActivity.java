/*
 * Runs the checkout screen for a parking pass. It reads the parking and the chosen pass from the
 * launching intent, loads the user account and saved payment methods, creates a booking through
 * the presenter, and then shows that booking's prices so the user can pay and confirm. The work is
 * a chain of presenter callbacks: getUserAccount leads to getPaymentTokensList, which either opens
 * an extra-info screen or creates the booking, and the booking's detail then fills the layout.
 * Payment is either a direct withdraw or a Stripe payment intent shown by PaymentSheet, the Klarna
 * PaymentLauncher or GooglePayLauncher; a completed intent also ends in a withdraw and then a
 * booking confirmation. Shared state lives in callSetup, bookingId, currentBooking, walletBalance,
 * totalPrice and promoCode, and returning from the selector, extra-info or wallet screens restarts
 * part of the chain.
 */
package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.newrelic.agent.android.NewRelic;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.BookingCheckoutModule;
import com.brilerel.di.core.booking.DaggerBookingCheckoutComponent;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.booking.BookingDiscount;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingFieldsRequested;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.presentation.booking.BookingCheckoutPresenter;
import com.brilerel.presentation.booking.BookingCheckoutView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.StripeBaseActivity;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.ui.utils.VehicleUtils;
import com.brilerel.ui.wallet.WalletDetailActivity;
import com.brilerel.views.review.ReviewStars;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.model.Address;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Acts as the BookingCheckoutView that the injected presenter reports to through the success and
 * error methods below, and overrides the onStripePayment hooks declared by StripeBaseActivity.
 */
public class BookingCheckoutActivity extends StripeBaseActivity implements BookingCheckoutView {

    /**
     * Parking read from the launching intent in bindData; it feeds the labels, the analytics
     * bundles and the extra-field rules in needsExtraInfo.
     */
    private ParkingListDetail parking;
    /**
     * Booking detail from the server. It is set once the booking exists and replaced when a promo
     * code adds a discount; its total seeds totalPrice.
     */
    private BookingListDetail currentBooking;
    /**
     * Account loaded by getUserAccount. It stays null until getUserAccountSuccess runs, and
     * needsExtraInfo depends on it.
     */
    private User user;
    /**
     * Pass chosen on the previous screen. Its token, dates and type drive callSetup and the pass
     * labels.
     */
    private ParkingPass bestPass;
    /**
     * Id and token of the booking created on the server. It is null until createBookingSuccess or
     * a restore in onCreate, and the pay, promo and confirm calls all read it.
     */
    private BookingId bookingId;
    /**
     * Request body for creating the booking. bindData builds it, it is completed with phone and
     * payment method, and the extra-info screen's result replaces it whole.
     */
    private BookingCreationCallSetup callSetup;

    /**
     * Balance from the last payment-methods load. It is shown for the wallet method and checked
     * before a wallet payment.
     */
    private WalletBalance walletBalance;

    /**
     * Injected in setupComponent. It makes every server call and reports back through the
     * BookingCheckoutView methods of this class.
     */
    @Inject
    BookingCheckoutPresenter presenter;

    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.layoutVehicleItem)
    View layoutVehicleItem;
    @BindView(R.id.tvVehicleName)
    TextView tvVehicleName;
    @BindView(R.id.tvEnterDate)
    TextView tvEnterDate;
    @BindView(R.id.tvExitDate)
    TextView tvExitDate;
    @BindView(R.id.tvDurationTitle)
    TextView tvDurationTitle;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTypeDescription)
    TextView tvTypeDescription;
    @BindView(R.id.tvPassName)
    TextView tvPassName;
    @BindView(R.id.tvPassPrice)
    TextView tvPassPrice;
    @BindView(R.id.tvManagementPrice)
    TextView tvManagementPrice;
    @BindView(R.id.llDiscount)
    View llDiscount;
    @BindView(R.id.tvDiscountText)
    TextView tvDiscountText;
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvPaypalAmount)
    TextView tvPaypalAmount;
    @BindView(R.id.tvPaymentTitle)
    TextView tvPaymentTitle;
    @BindView(R.id.tvPaymentDescription)
    TextView tvPaymentDescription;
    @BindView(R.id.tvPayButton)
    View tvPayButton;
    @BindView(R.id.layoutGooglePayButton)
    View layoutGooglePayButton;
    @BindView(R.id.ivPaymentIcon)
    ImageView ivPaymentIcon;
    @BindView(R.id.ivPaymentArrow)
    View ivPaymentArrow;
    @BindView(R.id.layoutPromoCode)
    View layoutPromoCode;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.layoutPaypalInfo)
    View layoutPaypalInfo;
    @BindView(R.id.llPaypal)
    View llPaypal;
    /**
     * Bound to the PayPal additional-cost notice rather than to the amount row. initPrices puts
     * the fee inside a localized sentence here.
     */
    @BindView(R.id.tvPaypalAdditionalCost)
    TextView tvPaypalAmountInfo;
    @BindView(R.id.layoutExtraFields)
    View layoutExtraFields;
    @BindView(R.id.tvExtraFields)
    TextView tvExtraFields;
    @BindView(R.id.layoutExtraPhone)
    View layoutExtraPhone;
    @BindView(R.id.tvExtraPhone)
    TextView tvExtraPhone;
    @BindView(R.id.layoutExtraVehicleType)
    View layoutExtraVehicleType;
    @BindView(R.id.tvExtraVehicleType)
    TextView tvExtraVehicleType;
    @BindView(R.id.tvTotalPriceTitle)
    TextView tvTotalPriceTitle;
    @BindView(R.id.tvPublicPrice)
    TextView tvPublicPrice;
    @BindView(R.id.llPublicPrice)
    View llPublicPrice;
    @BindView(R.id.tvCancellationTitle)
    TextView tvCancellationTitle;
    @BindView(R.id.layoutCancellationType)
    View layoutCancellationType;
    @BindView(R.id.ivCancellation)
    ImageView ivCancellation;
    @BindView(R.id.layoutParkingHeight)
    View layoutParkingHeight;
    @BindView(R.id.tvParkingHeight)
    TextView tvParkingHeight;

    @BindView(R.id.tvExtraTripReason)
    TextView tvExtraTripReason;
    @BindView(R.id.tvExtraCostCenter)
    TextView tvExtraCostCenter;
    @BindView(R.id.tvExtraCompany)
    TextView tvExtraCompany;

    @BindView(R.id.layoutTitleScore)
    View layoutTitleScore;
    @BindView(R.id.tvTitleScore)
    TextView tvTitleScore;
    @BindView(R.id.reviewStarsTitle)
    ReviewStars reviewStarsTitle;

    /**
     * Code the user entered. It is kept after a successful apply so a re-created booking gets it
     * again and PaySuccess can report it, and it is cleared on any apply error or empty entry.
     */
    private String promoCode;

    /**
     * Sets up the three Stripe launchers and restores a booking id, then starts the presenter. The
     * launchers register activity-result handlers, and the platform only allows that before the
     * activity is started, which is why they are built during creation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result callback is a field initialized with the object, so it already exists when
        // this runs. It receives Klarna confirmation results.
        paymentLauncher = PaymentLauncher.Companion.create(this,
                PaymentConfiguration.getInstance(this).getPublishableKey(),
                PaymentConfiguration.getInstance(this).getStripeAccountId(),
                paymentKlarnaResultCallback);

        // Restoring app from memory
        if (savedInstanceState != null && savedInstanceState.containsKey("booking_id")) {
            // Pairs with onSaveInstanceState, which writes these same two keys whenever a booking
            // exists.
            bookingId = new BookingId();
            bookingId.setId(savedInstanceState.getString("booking_id"));
            bookingId.setToken(savedInstanceState.getString("booking_token"));
        }

        // Google Pay is set to the production environment with country code ES and a merchant
        // display name. Readiness is only logged, and results go to onGooglePayResult.
        googlePayLauncher = new GooglePayLauncher(
                this,
                new GooglePayLauncher.Config(
                        GooglePayEnvironment.Production,
                        "ES",
                        "Brilerel"
                ),
                onGooglePayReady,
                onGooglePayResult
        );

        // Payment sheet used for the Other payment type; its results go to
        // paymentSheetResultCallback.
        paymentSheet = new PaymentSheet(this, paymentSheetResultCallback);

        // Loading does not begin here but in initView, which is part of the view interface.
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the Dagger component with this activity as the checkout view and as the
        // base-activity collaborator, then injects the presenter.
        DaggerBookingCheckoutComponent.builder()
                .brilerelComponent(brilerelComponent)
                .bookingCheckoutModule(new BookingCheckoutModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_booking_checkout;
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();
        showLoading();
        presenter.getUserAccount();
    }

    private void bindData() {
        // Both extras are expected to be present, because bestPass is dereferenced right away.
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
        bestPass = (ParkingPass) getIntent().getSerializableExtra("intent_pass");

        // The booking request starts from the pass: its token, the pass itself as product, and the
        // entry and exit dates.
        callSetup = new BookingCreationCallSetup();
        callSetup.setToken(bestPass.getToken());
        callSetup.setProduct(bestPass);
        try {
            // Parses each date and writes it back in the API format, so the stored value follows
            // that format. On a parse error only a stack trace is printed, and one or both dates
            // stay unset.
            callSetup.setFromDate(com.brilerel.ui.utils.DateUtils.stringToOtherDateString(bestPass.getPassFrom(), DateUtils.getFormatAPI(), DateUtils.getFormatAPI()));
            callSetup.setToDate(com.brilerel.ui.utils.DateUtils.stringToOtherDateString(bestPass.getPassTo(), DateUtils.getFormatAPI(), DateUtils.getFormatAPI()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the extra-info screen must open before the booking is created. The answer is
     * true when phone, city, first name or last name is empty, or when no payment method is set.
     * If the parking requests extra fields and callSetup has none, it is true regardless. For
     * example, a complete profile with a favourite card on a parking without extra fields gives
     * false, and the booking is created directly.
     */
    private boolean needsExtraInfo() {
        boolean extraInfo = TextUtils.isEmpty(user.getPhone()) || TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getFirstName()) || TextUtils.isEmpty(user.getLastName());

        if (callSetup.getPaymentToken() == null) {
            extraInfo = true;
        }

        // When the requested fields are already filled, the answer falls back to the profile and
        // payment checks above.
        return parking.hasExtraFieldsRequested() ? (callSetup.getExtraFields() == null || callSetup.getExtraFields().size() == 0 ? true : extraInfo) : extraInfo;
    }


    /**
     * Renders the whole checkout once the booking detail is known. initPrices reads
     * currentBooking, so this must only run after getInitialBookingDetailSuccess. The root layout
     * becomes visible only after every section is filled.
     */
    private void initParking() {
        // CreateBooking analytics with parking, pass, amount and city; duration is added only when
        // the pass has one.
        Bundle bundle = new Bundle();
        bundle.putString("parkingId", parking.getId());
        bundle.putString("parkingName", parking.getName());
        bundle.putString("passId", bestPass.getId());
        bundle.putString("amount", bestPass.getTotal().toString());
        if(bestPass.getDuration() != null) {
            bundle.putString("duration", bestPass.getDuration().toString());
        }
        bundle.putString("city", parking.getCity());
        analyticsManager.sendEvent("CreateBooking", bundle);

        // initPaymentToken and initPrices read the payment method without a null check. A method
        // is set at this point because needsExtraInfo sends any setup without one to the
        // extra-info screen instead of creating the booking.
        initBestPass();
        initParkingInfo();
        initVehicle();
        initPaymentToken();
        initPrices();
        initUserInfo();
        initReviewScore();

        layoutRoot.setVisibility(View.VISIBLE);
    }

    void initReviewScore() {
        // Shows the score block only when the summary, its score and its review count all exist
        // and the count is above zero; otherwise the whole block is hidden. The pattern "#.0"
        // keeps one decimal and drops a leading zero, so 4.36 shows as "4.4" and 0.5 shows as
        // ".5".
        if(parking.getReviewsSummary() != null && parking.getReviewsSummary().getTotalScore() != null  && parking.getReviewsSummary().getTotalReviews() != null && parking.getReviewsSummary().getTotalReviews() > 0) {
            tvTitleScore.setVisibility(View.VISIBLE);
            reviewStarsTitle.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.0");
            tvTitleScore.setText(df.format(parking.getReviewsSummary().getTotalScore()));
            reviewStarsTitle.setScore(parking.getReviewsSummary().getTotalScore().floatValue());
            layoutTitleScore.setVisibility(View.VISIBLE);
        } else {
            layoutTitleScore.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the pass section: entry and exit dates, duration, pass type, cancellation policy and
     * maximum height. Each date block catches its own parse error, so a bad date skips only that
     * block and the rest still renders.
     */
    private void initBestPass() {
        try {
            String fromDate = com.brilerel.ui.utils.DateUtils.stringToOtherDateString(
                    bestPass.getPassFrom(),
                    DateUtils.getFormatAPI(),
                    DateUtils.getFormat_EE_DD_MMM__HH_MM()
            );
            Spannable wordToSpan = new SpannableString(fromDate);
            // Bolds the last five characters. For a formatted date ending in a time such as 14:30,
            // those five characters are the time.
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), fromDate.length() - 5, fromDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEnterDate.setText(wordToSpan);

            String toDate = com.brilerel.ui.utils.DateUtils.stringToOtherDateString(
                    bestPass.getPassTo(),
                    DateUtils.getFormatAPI(),
                    DateUtils.getFormat_EE_DD_MMM__HH_MM()
            );
            wordToSpan = new SpannableString(toDate);
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), toDate.length() - 5, toDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvExitDate.setText(wordToSpan);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Duration is measured in milliseconds between the two instants and then formatted as
            // elapsed time. The title is formatted with an empty argument so its placeholder
            // disappears.
            Calendar calendarFrom = com.brilerel.ui.utils.DateUtils.stringToCalendar(bestPass.getPassFrom(), com.brilerel.ui.utils.DateUtils.getFormatAPI());
            Calendar calendarTo = com.brilerel.ui.utils.DateUtils.stringToCalendar(bestPass.getPassTo(), com.brilerel.ui.utils.DateUtils.getFormatAPI());
            String duration = com.brilerel.ui.utils.DateUtils.getElapsedTime(this, calendarFrom.getTimeInMillis(), calendarTo.getTimeInMillis(), true, true);
            tvDuration.setText(duration);

            tvDurationTitle.setText(String.format(getLokaliseString(R.string.detail_pass_duration_text), ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // multiparking and netpass share labels, and any other type leaves both texts as they
        // were.
        switch (bestPass.getPassType()) {
            case onepass:
                tvType.setText(getLokaliseString(R.string.detail_one_pass_name));
                tvTypeDescription.setText(getLokaliseString(R.string.detail_one_pass_description));
                break;
            case multipass:
                tvType.setText(getLokaliseString(R.string.detail_multi_pass_name));
                tvTypeDescription.setText(getLokaliseString(R.string.detail_multi_pass_description));
                break;
            case multiparking:
            case netpass:
                tvType.setText(getLokaliseString(R.string.detail_multiparking_pass_name));
                tvTypeDescription.setText(getLokaliseString(R.string.detail_multiparking_pass_description));
                break;
            case eventpass:
                tvType.setText(getLokaliseString(R.string.detail_event_pass_name));
                tvTypeDescription.setText(getLokaliseString(R.string.detail_event_pass_description));
                break;
            default:
                break;
        }

        // UNDEFINED hides the policy row. DISALLOWED shows a fixed not-allowed title with no tap
        // action. The three free-cancellation policies share one title and differ only in the text
        // of the info alert opened on tap.
        switch (parking.getCancellationType()) {
            case UNDEFINED:
                layoutCancellationType.setVisibility(View.GONE);
                break;
            case DISALLOWED:
                tvCancellationTitle.setText(getLokaliseString(R.string.detail_cancel_not_allowed_text));
                layoutCancellationType.setVisibility(View.VISIBLE);
                break;
            case ONE_HOUR_LEFT:
                showCancellationInfo(getLokaliseString(R.string.detail_one_hour_cancel_text));
                break;
            case BEFORE_24H:
                showCancellationInfo(getLokaliseString(R.string.detail_before_24_cancel_text));
                break;
            case BEFORE_23_59:
                showCancellationInfo(getLokaliseString(R.string.CANCEL_NIGHT_BEFORE_POLICY));
                break;
        }


        //Max parking height
        if(parking.getMaxHeight() != null && parking.getMaxHeight() > 0) {
            // Shown only for a height above zero; a null or zero height hides the row.
            layoutParkingHeight.setVisibility(View.VISIBLE);
            tvParkingHeight.setText(parking.getMaxHeightTextInM());
        } else {
            layoutParkingHeight.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the free-cancellation title and makes the row open an info alert with the policy text
     * passed in. The listener captures alertText, and each call replaces the previous listener.
     */
    private void showCancellationInfo(String alertText) {
        tvCancellationTitle.setVisibility(View.VISIBLE);
        tvCancellationTitle.setText(getLokaliseString(R.string.detail_free_cancel_text));
        layoutCancellationType.setVisibility(View.VISIBLE);
        layoutCancellationType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoAlert(getResources().getDrawable(R.drawable.ic_info_fill_circle),
                        getLokaliseString(R.string.detail_free_cancel_text), alertText);
            }
        });
    }

    private void initParkingInfo() {
        tvTitle.setText(parking.getName());
        tvAddress.setText(String.format(getLokaliseString(R.string.detail_address), parking.getFullAddress()));

    }

    /**
     * Shows the vehicle row only when a saved vehicle's plate equals the plate given in the
     * booking's extra fields. With no extra fields, no saved list or no match, the row stays
     * hidden. The label is alias and name when an alias exists, otherwise plate and name, for
     * example "Work car - Model".
     */
    private void initVehicle() {
        layoutVehicleItem.setVisibility(View.GONE);

        if (callSetup.getExtraFields() != null && callSetup.getExtraFields().size() > 0) {
            VehicleList vehicleList = presenter.getSavedVehicleList();

            if (vehicleList != null && vehicleList.getItems() != null) {
                String plate = null;

                // Only the first plate field is used.
                for (ParkingFieldsRequested extraInfoItem : callSetup.getExtraFields()) {
                    if (ParkingListDetail.EXTRA_FIELD_VEHICLE_LICENSE_PLATE.equals(extraInfoItem.getName())) {
                        plate = extraInfoItem.getValue();
                        break;
                    }
                }

                if (plate != null) {
                    // plate is non-null here, so a saved vehicle without a plate never matches.
                    for (VehicleListDetail vehicle : vehicleList.getItems()) {
                        if (TextUtils.equals(vehicle.getLicensePlate(), plate)) {
                            if (!TextUtils.isEmpty(vehicle.getAlias())) {
                                tvVehicleName.setText(vehicle.getAlias() + " - " + vehicle.getName());
                            } else {
                                tvVehicleName.setText(vehicle.getLicensePlate() + " - " + vehicle.getName());
                            }

                            layoutVehicleItem.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the payment row to its defaults, then fills it according to the method's TPV type.
     * The reset matters because this runs again after the method changes and a new booking is
     * loaded. Only the Google Pay type swaps the pay button for the Google Pay button.
     */
    private void initPaymentToken() {
        layoutBottom.setVisibility(View.VISIBLE);
        ivPaymentArrow.setVisibility(View.VISIBLE);
        tvPayButton.setVisibility(View.VISIBLE);
        layoutGooglePayButton.setVisibility(View.GONE);
        ivPaymentIcon.setVisibility(View.VISIBLE);

        if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Paypal) {
            tvPaymentTitle.setText(callSetup.getPaymentToken().getDetails().getPaypalEmail());
            ivPaymentIcon.setImageResource(R.drawable.ic_paypal);
        } else if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Stripe) {
            // For a card with an alias, the alias becomes the title and the masked number moves to
            // the description line. Without an alias, the description is hidden.
            tvPaymentTitle.setText(String.format(getLokaliseString(R.string.card_number_text),
                    callSetup.getPaymentToken().getDetails().getLastFourDigits()));

            if(TextUtils.isEmpty(callSetup.getPaymentToken().getAlias())) {
                tvPaymentDescription.setVisibility(View.GONE);
            } else {
                tvPaymentDescription.setVisibility(View.VISIBLE);
                tvPaymentDescription.setText(tvPaymentTitle.getText());
                tvPaymentTitle.setText(callSetup.getPaymentToken().getAlias());
            }

            ivPaymentIcon.setImageResource(
                    CreditCardUtils.getCreditCardImageResource(callSetup.getPaymentToken().getDetails()));
        } else if(callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.GooglePay) {
            tvPaymentTitle.setText(getLokaliseString(R.string.google_pay));
            ivPaymentIcon.setImageResource(R.drawable.ic_google_pay);
            layoutGooglePayButton.setVisibility(View.VISIBLE);
            tvPayButton.setVisibility(View.GONE);
        } else if(callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Other || callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Klarna) {
            tvPaymentTitle.setText(callSetup.getPaymentToken().getAlias());
            // The icon is looked up by a resource name built from the method id, so id "abc" looks
            // for drawable ic_payment_abc. A result of 0 means no such resource exists, so the
            // default icon is used.
            int iconId = ApplicationUtils.getResourceId(this, "ic_payment_" + callSetup.getPaymentToken().getId(), "drawable", getPackageName());
            if(iconId != 0) {
                ivPaymentIcon.setImageResource(iconId);
            } else {
                ivPaymentIcon.setImageResource(R.drawable.ic_payment_default);
            }
        } else {
            // Every remaining type, the wallet among them, shows the wallet balance after the
            // localized wallet label. This reads walletBalance from the last payment-methods load.
            tvPaymentTitle.setText(
                    MoneyUtils.init(walletBalance.getBalance().intValue(), true)
                            .setPrefix(getLokaliseString(R.string.ticket_wallet_text) + ": ")
                            .build()
            );
            ivPaymentIcon.setImageResource(R.drawable.ic_wallet);
        }
    }

    /**
     * Computes and shows the price breakdown from currentBooking. totalPrice starts as the booking
     * total and gains the PayPal fee for PayPal when that fee is positive: 20.0 plus a 0.5 fee
     * gives 20.5. Only the first discount in the list is shown.
     */
    private void initPrices() {
        // Unlike the type switch in initBestPass, eventpass shares the one-pass name here.
        switch (bestPass.getPassType()) {
            case onepass:
            case eventpass:
                tvPassName.setText(getLokaliseString(R.string.detail_one_pass_name));
                break;
            case multipass:
                tvPassName.setText(getLokaliseString(R.string.detail_multi_pass_name));
                break;
            case multiparking:
            case netpass:
                tvPassName.setText(getLokaliseString(R.string.detail_multiparking_pass_name));
                break;
        }
        tvPassPrice.setText(MoneyUtils.init(bestPass.getPrice(), false).build());
        tvManagementPrice.setText(MoneyUtils.init(currentBooking.getAdministrationFee(), false).build());

        // Must be set before showDiscount runs, because showDiscount reads totalPrice to build the
        // public price.
        totalPrice = currentBooking.getTotal();

        // Both PayPal rows are hidden first, so switching away from PayPal clears them on the next
        // render.
        layoutPaypalInfo.setVisibility(View.GONE);
        llPaypal.setVisibility(View.GONE);
        if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Paypal &&
                bestPass.getPaypalFee() != null && bestPass.getPaypalFee() > 0) {
            layoutPaypalInfo.setVisibility(View.VISIBLE);
            tvPaypalAmountInfo.setText(String.format(getLokaliseString(R.string.CHECKOUT_PAYPAL_ADDITIONAL_COST),
                    MoneyUtils.init(bestPass.getPaypalFee(), false).changeDecimalsSize(false).build()));

            totalPrice += bestPass.getPaypalFee();

            llPaypal.setVisibility(View.VISIBLE);
            tvPaypalAmount.setText(MoneyUtils.init(bestPass.getPaypalFee(), false).build());
        }

        if (currentBooking.getDiscountsList() != null && currentBooking.getDiscountsList().size() > 0) {
            showDiscount(currentBooking.getDiscountsList().get(0));

            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);
        }

        tvTotalPrice.setText(MoneyUtils.init(totalPrice, false).build());
    }

    /**
     * Amount the user pays, in the same unit as the booking total. It is zero until initPrices
     * runs, and the pay button, wallet top-up and payment selector all read it.
     */
    double totalPrice = 0;

    /**
     * A B2B discount gets its own labels and a public-price row equal to the total plus the
     * discount: 18 paid with a 2 discount shows 20 as the public price. Any other discount shows
     * the coupon name when there is one. Both kinds show the amount with a minus prefix.
     */
    private void showDiscount(BookingDiscount discount) {
        if (TextUtils.equals(discount.getType(), "discount_type_b2b")) {
            tvDiscountText.setText(R.string.BOOKING_CHECKOUT_B2B_DISCOUNT_NAME);
            tvDiscountAmount.setText(MoneyUtils.init(discount.getTotal(), false).setPrefix("-").build());

            tvTotalPriceTitle.setText(R.string.BOOKING_CHECKOUT_B2B_TOTAL);
            tvPublicPrice.setText(MoneyUtils.init(totalPrice + discount.getTotal(), false).build());

            llPublicPrice.setVisibility(View.VISIBLE);
        } else {

            if(!TextUtils.isEmpty(discount.getCouponName())) {
                tvDiscountText.setText(getLokaliseString(R.string.checkout_promo_discount_text) + ": " + discount.getCouponName());
            } else {
                tvDiscountText.setText(getLokaliseString(R.string.checkout_promo_discount_text));
            }

            tvDiscountAmount.setText(MoneyUtils.init(discount.getTotal(), false).setPrefix("-").build());
        }
    }

    private void setExtraTextView(TextView textView) {
        String fullText = (String) textView.getText();

        Spannable wordToSpan = new SpannableString(fullText);
        wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_757575)), 0, fullText.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(wordToSpan);
    }

    /**
     * Fills the optional contact, vehicle-type and extra-field rows. The phone is shown as "+",
     * the prefix, a space, then the number, so prefix 34 puts "+34 " before the digits. Rows are
     * only ever made visible here, except the vehicle type, which is hidden when no saved filter
     * has one.
     */
    private void initUserInfo() {
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            tvExtraPhone.setText("+" + user.getPhonePrefix() + " " + user.getPhone());
            layoutExtraPhone.setVisibility(View.VISIBLE);
        }

        if (presenter.getSavedMapFilters() != null && presenter.getSavedMapFilters().getVehicleType() != null) {
            tvExtraVehicleType.setText(getLokaliseString(VehicleUtils.getVehicleNameResource(presenter.getSavedMapFilters().getVehicleType().getType())));
            layoutExtraVehicleType.setVisibility(View.VISIBLE);
        } else {
            layoutExtraVehicleType.setVisibility(View.GONE);
        }


        //Extra fields
        if (callSetup.getExtraFields() != null && callSetup.getExtraFields().size() > 0) {
            String text = "";
            // Vehicle brand, model and plate are left out here, since the plate feeds the vehicle
            // row instead. Each other field becomes "label : value" on its own line.
            for (ParkingFieldsRequested extraInfoItem : callSetup.getExtraFields()) {
                if (!ParkingListDetail.EXTRA_FIELD_VEHICLE_BRAND.equals(extraInfoItem.getName())
                        && !ParkingListDetail.EXTRA_FIELD_VEHICLE_MODEL.equals(extraInfoItem.getName())
                        && !ParkingListDetail.EXTRA_FIELD_VEHICLE_LICENSE_PLATE.equals(extraInfoItem.getName())) {
                    if (text.length() > 0) text += "\n";

                    text += extraInfoItem.getLabel() + " : " + extraInfoItem.getValue();
                }
            }

            tvExtraFields.setText(text);
            // An empty result leaves the section's visibility untouched.
            if(text.length() > 0) {
                tvExtraFields.setVisibility(View.VISIBLE);
                layoutExtraFields.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getUserAccountFailed() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.checkout_create_booking_error_alert), true);
    }

    @Override
    public void getUserAccountSuccess(User user) {
        this.user = user;

        if (callSetup != null && (TextUtils.isEmpty(callSetup.getPhone()) || TextUtils.isEmpty(callSetup.getPrefix()))) {
            callSetup.setPhone(this.user.getPhone());
            callSetup.setPrefix(this.user.getPhonePrefix());
        }

        presenter.getPaymentTokensList();
    }


    @Override
    public void paymentTokensListError() {
        hideLoading();
        onCreditCardButtonClicked();
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentMethods, WalletBalance walletBalance) {
        if (callSetup.getPaymentToken() == null &&
                paymentMethods != null && paymentMethods.getItems() != null &&
                paymentMethods.getItems().size() > 0) {
            for (PaymentMethod paymentMethod : paymentMethods.getItems()) {
                if (paymentMethod.getFavourite()) {
                    callSetup.setPaymentToken(paymentMethod);
                }
            }
        }

        this.walletBalance = walletBalance;

        if (needsExtraInfo()) {
            Intent intent = new Intent(this, BookingExtraInfoActivity.class);
            intent.putExtra("intent_user", user);
            intent.putExtra("intent_parking", parking);
            intent.putExtra("intent_call_setup", callSetup);
            startActivityForResult(intent, 7);
        } else {
            // The vehicle type id comes from the saved map filters, so this branch expects them to
            // hold a vehicle type.
            presenter.createBooking(callSetup, parking.getId(), presenter.getSavedMapFilters().getVehicleType().getId());
        }
    }

    @Override
    public void createBookingSuccess(BookingId bookingId) {
        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "off street");
        analyticsManager.sendScreenNameEvent("checkout - booking summary", "checkout", bundle);

        bundle = new Bundle();
        bundle.putString("parkingId", parking.getId());
        bundle.putString("parkingName", parking.getName());
        bundle.putString("passId", bestPass.getId());
        analyticsManager.sendEvent("CreateBookingSuccess", bundle);

        analyticsManager.recordStartCheckout(bestPass.getTotal());

        this.bookingId = bookingId;
        presenter.getInitialBookingDetail(bookingId.getId());
    }

    @Override
    public void createBookingError() {
        Bundle bundle = new Bundle();
        bundle.putString("parkingId", parking.getId());
        bundle.putString("parkingName", parking.getName());
        bundle.putString("passId", bestPass.getId());
        analyticsManager.sendEvent("CreateBookingFailed", bundle);

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.checkout_create_booking_error_alert), true);
    }

    @Override
    public void getInitialBookingDetailError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.checkout_create_booking_error_alert), true);
    }

    @Override
    public void getInitialBookingDetailSuccess(BookingListDetail currentBooking) {
        hideLoading();
        this.currentBooking = currentBooking;
        initParking();

        // A booking made again after a change of method or a top-up gets the code applied before.
        if (!TextUtils.isEmpty(promoCode)) {
            layoutPromoCode.setVisibility(View.VISIBLE);
            showLoading();
            presenter.applyPromocode(bookingId.getId(), promoCode);
        }
    }

    @Override
    public void paymentWithdrawSuccess(PaymentWithdrawResponse paymentWithdrawResponse) {

        PaymentWithdrawResponse.ResponseStats responseStats = paymentWithdrawResponse.getResponseStats();
        NewRelic.noticeHttpTransaction(
                responseStats.getUrl(),
                responseStats.getHttpMethod(),
                responseStats.getStatusCode(),
                responseStats.getStartTimeMs(),
                responseStats.getEndTimeMs(),
                responseStats.getBytesSent(),
                responseStats.getBytesReceived(),
                responseStats.getResponseBody(),
                responseStats.getParams()
        );

        presenter.confirmBooking(bookingId.getId(), bookingId.getToken(), paymentWithdrawResponse.getPaymentTransactionToken());
    }

    @Override
    public void confirmBookingSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", this.bookingId.getId());
        bundle.putString("parkingId", parking.getId());
        bundle.putString("parkingName", parking.getName());
        bundle.putString("passId", bestPass.getId());
        bundle.putDouble("value", currentBooking.getTotal());
        bundle.putString("currency", AppConstants.CURRENCY.EURO.getAnalyticsText());
        if (!TextUtils.isEmpty(promoCode)) {
            bundle.putString("coupon", promoCode);
        }
        bundle.putString("city", parking.getCity());
        bundle.putString("startDate", callSetup.getFromDate());
        bundle.putString("endDate", callSetup.getToDate());
        analyticsManager.sendEvent("PaySuccess", bundle);

        bundle = new Bundle();
        bundle.putString("parkingLocation", "off street");
        analyticsManager.sendScreenNameEvent("booking confirmation", "purchase", bundle);

        analyticsManager.recordPurchase(currentBooking.getTotal(), bestPass.getCategory(), parking.getName(), this.bookingId.getId());

        changeRaterState(true);

        createLocalNotificationsFromBooking(parking.getName(), bookingId.getId(), parking.getId(), callSetup.getFromDate(), callSetup.getToDate());

        if (basePresenter.haveAffiliateInfo()) {
            presenter.affiliatePurchase(bookingId.getId(), bookingId.getToken());
        }

        // Both outcomes of this fetch lead to getPaidBookingDetailSuccess, so the success screen
        // opens even when the fetch fails.
        presenter.getPaidBookingDetail(bookingId.getId());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (bookingId != null) {
            outState.putString("booking_id", bookingId.getId());
            outState.putString("booking_token", bookingId.getToken());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void applyPromoCodeDetailSuccess(BookingListDetail booking) {
        hideLoading();
        this.currentBooking = booking;

        layoutPromoCode.setVisibility(View.GONE);

        if (currentBooking.getDiscountsList() != null && currentBooking.getDiscountsList().size() > 0) {
            initPrices();
            showInfoAlert(getLokaliseString(R.string.checkout_promo_alert_ok));
        } else {
            applyPromoCodeError("");
        }
    }

    @Override
    public void getPaidBookingDetailError() {
        getPaidBookingDetailSuccess(null);
    }

    @Override
    public void getPaidBookingDetailSuccess(BookingListDetail booking) {
        Intent intent = new Intent(BookingCheckoutActivity.this, SuccessMessageInfoActivity.class);
        intent.putExtra("intent_title", getLokaliseString(R.string.checkout_congratulations_title));
        intent.putExtra("intent_description", getLokaliseString(R.string.checkout_congratulations_text));
        intent.putExtra("intent_off_purchase", true);
        intent.putExtra("intent_booking", this.bookingId.getId());

        if (booking != null) {
            intent.putExtra("intent_gate_control", booking.hasGatesControl());
        }

        startActivity(intent);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void confirmBookingError(String message) {
        if (bookingId != null && parking != null && bestPass != null) {
            Bundle bundle = new Bundle();
            bundle.putString("bookingId", bookingId.getId());
            bundle.putString("parkingId", parking.getId());
            bundle.putString("parkingName", parking.getName());
            bundle.putString("passId", bestPass.getId());
            analyticsManager.sendEvent("PayFailed", bundle);
        }

        hideLoading();
        showErrorAlert(message == null ? getLokaliseString(R.string.checkout_confirm_error_alert) : message, false);
    }

    @OnClick(R.id.tvPromoCodeButton)
    public void onPromoCodeButtonClicked() {
        analyticsManager.sendEvent("AddPromoCode");
        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "off street");
        analyticsManager.sendScreenNameEvent("checkout - coupon", "checkout", bundle);

        showEditTextAlert(getLokaliseString(R.string.checkout_promo_alert_title),
                getLokaliseString(R.string.checkout_promo_alert_description), "", new BaseActivity.EditTextDialogOnClickListener() {
                    @Override
                    public void onClicked(String text) {
                        if (text != null && bookingId != null && text.length() > 0) {
                            promoCode = text;
                            Bundle bundle = new Bundle();
                            bundle.putString("coupon", promoCode);
                            analyticsManager.sendEvent("ValidatePromoCode", bundle);
                            showLoading();
                            presenter.applyPromocode(bookingId.getId(), promoCode);
                        } else {
                            promoCode = null;
                        }
                    }
                });
    }

    @Override
    public void applyPromoCodeError(String message) {
        analyticsManager.sendEvent("ValidatePromoCodeFailed");

        hideLoading();
        promoCode = null;
        llDiscount.setVisibility(View.GONE);

        // Each comparison needs the exact server wording, and different wording falls through to
        // the generic alert.
        if(TextUtils.equals(message, "Uy Parece que este codigo no existe Esta bien escrito")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_wrong), false);
        } else if(TextUtils.equals(message, "No hemos podido aplicar el cupon de descuento")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_not_applied), false);
        } else if(TextUtils.equals(message, "Se te han adelantado Este cupon ha llegado a su numero maximo de usos")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_limit), false);
        } else if(TextUtils.equals(message, "Parece que este codigo ha expirado")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_expired), false);
        } else if(TextUtils.equals(message, "Lo sentimos el descuento no esta activo en este momento")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_not_active), false);
        } else if(TextUtils.equals(message, "Solo puedes usar un cupon de descuento por reserva")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_just_one), false);
        } else if(TextUtils.equals(message, "Vaya Parece que ya has utilizado este codigo anteriormente")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_used), false);
        } else if(TextUtils.equals(message, "Uups El cupon no puede aplicarse porque el descuento es superior al precio del producto que has elegido")) {
            showErrorAlert(getLokaliseString(R.string.validate_promo_code_error_over_price), false);
        } else {
            showErrorAlert(getLokaliseString(R.string.checkout_promo_alert_error), false);
        }
    }

    @Override
    public void applyPromoCodeSuccess() {
        analyticsManager.sendEvent("ValidatePromoCodeSuccess");
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingId.getId());
        analyticsManager.sendEvent("GetDiscount", bundle);
        showLoading();
        presenter.getBookingDiscountDetail(bookingId.getId());
    }

    @OnClick(R.id.tvPayButton)
    public void onPayButtonClicked() {
        if (bookingId == null || TextUtils.isEmpty(bookingId.getId())) return;

        if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Wallet) {
            // The balance is compared with totalPrice after MoneyUtils.getMultipliedPrice converts
            // it, so both sides must be in the unit that method returns.
            if(walletBalance.getBalance().intValue() < MoneyUtils.getMultipliedPrice(totalPrice)) {
                analyticsManager.sendEvent("InsufficientBalanceForBooking");
                // Offers three choices: top up the wallet for the total (request code 25), cancel
                // with no action, or change the payment method.
                showQuestionAlert(getLokaliseString(R.string.wallet_add_button),
                        getLokaliseString(R.string.checkout_wallet_insufficient_balance_alert),
                        getLokaliseString(R.string.checkout_wallet_recharge_button), getLokaliseString(R.string.common_cancel),
                        getLokaliseString(R.string.checkout_wallet_change_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(BookingCheckoutActivity.this, WalletDetailActivity.class);
                                // The amount is in hundredths, rounded to the nearest one, so
                                // 15.5 becomes 1550.
                                intent.putExtra("intent_amount", (int) Math.round(totalPrice * 100));
                                startActivityForResult(intent, 25);
                            }
                        },
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onCreditCardButtonClicked();
                            }
                        });
                // No payment is attempted with an insufficient balance.
                return;
            }
        }

        if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Other ||
                callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Klarna) {
            showLoading();
            presenter.createBookingPaymentIntent(bookingId.getId(), callSetup.getPaymentToken().getId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bookingId", bookingId.getId());
            bundle.putString("parkingId", parking.getId());
            bundle.putString("parkingName", parking.getName());
            bundle.putString("passId", bestPass.getId());
            analyticsManager.sendEvent("Pay", bundle);
            showLoading();
            presenter.paymentWithdraw(callSetup.getPaymentToken().getId(), bookingId.getId(), null);
        }
    }

    @OnClick(R.id.layoutGooglePayButton)
    public void onGooglePayButtonClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingId.getId());
        bundle.putString("parkingId", parking.getId());
        bundle.putString("parkingName", parking.getName());
        bundle.putString("passId", bestPass.getId());
        analyticsManager.sendEvent("Pay", bundle);
        showLoading();
        presenter.createBookingPaymentIntent(bookingId.getId(), callSetup.getPaymentToken().getId());
    }

    /**
     * Last payment intent from the presenter. The three Stripe result callbacks need its id and
     * treat null as an error.
     */
    BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo;

    @Override
    public void setBookingPaymentIntent(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo) {
        this.bookingPaymentIntentInfo = bookingPaymentIntentInfo;

        if(bookingPaymentIntentInfo != null) {
            try {
                if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Other) {
                    // Initializes the library configuration again with its current publishable key
                    // before presenting.
                    PaymentConfiguration.init(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());

                    final PaymentSheet.Configuration configuration =
                            new PaymentSheet.Configuration.Builder("Brilerel")
                                    .allowsDelayedPaymentMethods(false)
                                    .build();

                    paymentSheet.presentWithPaymentIntent(bookingPaymentIntentInfo.getClientSecret(), configuration);
                } else if (callSetup.getPaymentToken().getTPV() == PaymentMethod.TPVType.Klarna){
                    PaymentConfiguration.init(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());

                    // Klarna billing details carry the account username as email and the default
                    // locale's country as the address.
                    ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                            .createWithPaymentMethodCreateParams(
                                    PaymentMethodCreateParams.createKlarna(
                                            new com.stripe.android.model.PaymentMethod.BillingDetails.Builder()
                                                    .setEmail(basePresenter.getUser().getUsername())
                                                    .setAddress(
                                                            new Address.Builder()
                                                                    .setCountry(LanguageUtils.getDefaultLocaleCountry())
                                                                    .build()
                                                    )
                                                    .build()
                                    ),
                                    bookingPaymentIntentInfo.getClientSecret()
                            );

                    paymentLauncher.confirm(confirmParams);
                } else {
                    googlePayLauncher.presentForPaymentIntent(bookingPaymentIntentInfo.getClientSecret());
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                hideLoading();
                onStripePaymentError();
            }
        } else {
            hideLoading();
            onStripePaymentError();
        }
    }

    @Override
    protected void onStripePaymentNeedsConfirmation(String paymentIntentId) {
        showLoading();
        presenter.paymentWithdraw(callSetup.getPaymentToken() != null ? callSetup.getPaymentToken().getId() : null, bookingId.getId(), paymentIntentId);
    }

    @OnClick(R.id.ivServiceFeeInfo)
    public void onServiceFeeInfoClicked() {
        showInfoAlert(getLokaliseString(R.string.SERVICE_FEE_TEXT));
    }

    @Override
    protected void onStripePaymentSuccess() {
        confirmBookingSuccess();
    }

    @Override
    protected void onStripePaymentError() {
        confirmBookingError(null);
    }

    @OnClick(R.id.layoutPayment)
    public void onCreditCardButtonClicked() {
        analyticsManager.sendEvent("ChangePaymentMethod");
        presenter.viewGooglePayReminder();

        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "off street");
        bundle.putString("city", parking.getCity());
        bundle.putString("country", parking.getCountry());
        analyticsManager.sendScreenNameEvent("payment method", "checkout", bundle);

        Intent i = new Intent(this, PaymentSelectorActivity.class);
        // Uses the same rounding to hundredths as the wallet top-up, so 20.499 becomes 2050.
        i.putExtra("intent_amount", (int) Math.round(totalPrice * 100));
        i.putExtra("intent_google_pay", true);
        if (callSetup.getPaymentToken() != null) {
            i.putExtra("intent_selected_id", callSetup.getPaymentToken().getId());
        }
        startActivityForResult(i, 5);
    }

    /**
     * Handles three request codes: 7 from the extra-info screen, 5 from the payment selector and
     * 25 from the wallet top-up. The result is then passed to the base class in every case.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK && data.hasExtra("intent_call_setup")) {
                // The returned setup replaces the local one entirely. The chain then restarts from
                // the account, so needsExtraInfo is checked again.
                callSetup = (BookingCreationCallSetup) data.getSerializableExtra("intent_call_setup");

                if(callSetup != null && callSetup.getPaymentToken() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", callSetup.getPaymentToken().getTPV().name());
                    analyticsManager.sendEvent("SelectPaymentMethod", bundle);
                }

                showLoading();
                presenter.getUserAccount();
            } else {
                // Leaving the extra-info screen without a result closes checkout.
                finish();
            }
        } else if (requestCode == 5) {
            if (RESULT_OK == resultCode && data.hasExtra("intent_payment")) {
                // A new method restarts the chain. Because a method is now set, no favourite is
                // picked again, and unless more info is needed a new booking is created, which
                // applies any saved promo code again.
                callSetup.setPaymentToken((PaymentMethod) data.getSerializableExtra("intent_payment"));

                if(callSetup.getPaymentToken() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", callSetup.getPaymentToken().getTPV().name());
                    analyticsManager.sendEvent("SelectPaymentMethod", bundle);
                }

                showLoading();
                presenter.getUserAccount();
            }
        } else if(requestCode == 25) {
            if(resultCode == RESULT_OK) {
                showLoading();
                // After a top-up, payment methods are reloaded to refresh the balance, which again
                // leads to creating the booking when no extra info is needed.
                presenter.getPaymentTokensList();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    // -------------------------------------------
    //             Stripe external
    // -------------------------------------------


    PaymentLauncher paymentLauncher;
    PaymentSheet paymentSheet;
    GooglePayLauncher googlePayLauncher;

    /**
     * Handles Klarna confirmation results. Completed withdraws against the payment intent,
     * canceled only hides the loading indicator with no alert, and failed shows the library's
     * error message. Any other result uses the generic error.
     */
    PaymentLauncher.PaymentResultCallback paymentKlarnaResultCallback = new PaymentLauncher.PaymentResultCallback() {
        @Override
        public void onPaymentResult(@NonNull PaymentResult paymentResult) {
            if(bookingPaymentIntentInfo == null) {
                hideLoading();
                onStripePaymentError();
            } else if (paymentResult instanceof PaymentResult.Completed) {
                Debugger.i("Google Pay result is COMPLETED");
                analyticsManager.sendEvent("StripeExternalSuccess");
                presenter.paymentWithdraw(null, bookingId.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if(paymentResult instanceof PaymentResult.Canceled) {
                hideLoading();
                analyticsManager.sendEvent("StripeExternalUserCanceled");
                Debugger.i("Google Pay result is CANCELED");
            } else if(paymentResult instanceof  PaymentResult.Failed) {
                hideLoading();
                analyticsManager.sendEvent("StripeExternalError");
                showErrorAlert(((PaymentResult.Failed) paymentResult).getThrowable().getLocalizedMessage(), false);
                Debugger.i("Google Pay result is FAILED: " + ((PaymentResult.Failed) paymentResult).getThrowable().getLocalizedMessage());
            } else {
                hideLoading();
                onStripePaymentError();
            }
        }
    };

    /**
     * Handles results of the payment sheet used by the Other type, branching by result type
     * exactly as the Klarna callback does.
     */
    PaymentSheetResultCallback paymentSheetResultCallback = new PaymentSheetResultCallback() {
        @Override
        public void onPaymentSheetResult(@NonNull PaymentSheetResult paymentSheetResult) {
            if(bookingPaymentIntentInfo == null) {
                hideLoading();
                onStripePaymentError();
            } else if(paymentSheetResult instanceof PaymentSheetResult.Completed) {
                Debugger.i("Google Pay result is COMPLETED");
                analyticsManager.sendEvent("StripeExternalSuccess");
                presenter.paymentWithdraw(null, bookingId.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if(paymentSheetResult instanceof PaymentSheetResult.Canceled) {
                hideLoading();
                analyticsManager.sendEvent("StripeExternalUserCanceled");
                Debugger.i("Google Pay result is CANCELED");
            } else if(paymentSheetResult instanceof PaymentSheetResult.Failed) {
                hideLoading();
                analyticsManager.sendEvent("StripeExternalError");
                showErrorAlert(((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage(), false);
                Debugger.i("Google Pay result is FAILED: " + ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage());
            } else {
                hideLoading();
                onStripePaymentError();
            }
        }
    };

    // -------------------------------------------
    //             Google pay
    // -------------------------------------------

    GooglePayLauncher.ReadyCallback onGooglePayReady = new GooglePayLauncher.ReadyCallback() {
        // Readiness is only logged; the Google Pay button's visibility depends on the chosen
        // method alone.
        @Override
        public void onReady(boolean isReady) {
            Debugger.i("Google Pay is READY: " + isReady);
        }
    };

    /**
     * Handles Google Pay results, branching like the other two callbacks but with Google Pay
     * analytics event names.
     */
    GooglePayLauncher.ResultCallback onGooglePayResult = new GooglePayLauncher.ResultCallback() {
        @Override
        public void onResult(@NonNull GooglePayLauncher.Result result) {
            if(bookingPaymentIntentInfo == null) {
                hideLoading();
                onStripePaymentError();
            } else if(result instanceof GooglePayLauncher.Result.Completed) {
                Debugger.i("Google Pay result is COMPLETED");
                analyticsManager.sendEvent("GooglePaySuccess");
                presenter.paymentWithdraw(null, bookingId.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if(result instanceof GooglePayLauncher.Result.Canceled) {
                hideLoading();
                analyticsManager.sendEvent("GooglePayUserCanceled");
                Debugger.i("Google Pay result is CANCELED");
            } else if(result instanceof GooglePayLauncher.Result.Failed) {
                hideLoading();
                analyticsManager.sendEvent("GooglePayError");
                showErrorAlert(((GooglePayLauncher.Result.Failed) result).getError().getMessage(), false);
                Debugger.i("Google Pay result is FAILED: " + ((GooglePayLauncher.Result.Failed) result).getError().getMessage());
            } else {
                hideLoading();
                onStripePaymentError();
            }
        }
    };

}
