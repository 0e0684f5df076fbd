/*
 * Lets the user review and pay for a change to an existing booking, with two tabs that compare the
 * previous booking against the proposed pass. The booking, the modification and the pass arrive as
 * intent extras. The presenter then loads the saved payment methods and the wallet balance, and
 * the screen picks a method and fills in the price rows. Pressing modify takes one of three paths:
 * it confirms at once when nothing is owed, it withdraws straight from the chosen method, or it
 * first creates a payment intent that a Stripe launcher completes. A withdrawal then leads to
 * confirmModifyBooking, and bookingModifySuccess returns the new booking id to the caller.
 */
package com.brilerel.ui.booking.modify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brilerel.di.core.booking.modify.BookingModifyModule;
import com.brilerel.di.core.booking.modify.DaggerBookingModifyComponent;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingInfoParking;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.booking.modify.BookingModifyPresenter;
import com.brilerel.presentation.booking.modify.BookingModifyView;
import com.brilerel.ui.base.StripeBaseActivity;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.ui.wallet.WalletDetailActivity;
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

import java.text.ParseException;
import java.util.Calendar;

import javax.inject.Inject;

public class BookingModifyActivity extends StripeBaseActivity implements BookingModifyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutRoot)
    View layoutRoot;

    @BindView(R.id.layoutTabPreviousBooking)
    View layoutTabPreviousBooking;
    @BindView(R.id.layoutTabNewBooking)
    View layoutTabNewBooking;
    @BindView(R.id.tvTabPreviousBooking)
    TextView tvTabPreviousBooking;
    @BindView(R.id.tvTabNewBooking)
    TextView tvTabNewBooking;

    @BindView(R.id.tvDuration)
    TextView tvDuration;

    @BindView(R.id.tvPassPrice)
    TextView tvPassPrice;
    @BindView(R.id.tvManagementPrice)
    TextView tvManagementPrice;
    @BindView(R.id.tvRefund)
    TextView tvRefund;

    @BindView(R.id.llPaypal)
    View llPaypal;
    @BindView(R.id.tvPaypalAmount)
    TextView tvPaypalAmount;

    @BindView(R.id.tvModifyPassPrice)
    TextView tvModifyPassPrice;
    @BindView(R.id.tvModifyManagementPrice)
    TextView tvModifyManagementPrice;

    @BindView(R.id.llModifyPaypal)
    View llModifyPaypal;
    @BindView(R.id.tvModifyPaypalAmount)
    TextView tvModifyPaypalAmount;

    @BindView((R.id.tvModifyValueTitle))
    TextView tvModifyValueTitle;

    @BindView(R.id.tvModifyValue)
    TextView tvModifyValue;

    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.tvModifyButton)
    View tvModifyButton;

    @BindView(R.id.layoutPaymentRoot)
    View layoutPaymentRoot;
    @BindView(R.id.ivPaymentIcon)
    ImageView ivPaymentIcon;
    @BindView(R.id.tvPaymentTitle)
    TextView tvPaymentTitle;
    @BindView(R.id.tvPaymentDescription)
    TextView tvPaymentDescription;
    @BindView(R.id.ivPaymentArrow)
    View ivPaymentArrow;

    @BindView(R.id.layoutGooglePayButton)
    View layoutGooglePayButton;

    @Inject
    BookingModifyPresenter presenter;

    /**
     * Set only by setBookingPaymentIntent. Every launcher callback reads its payment intent id
     * when reporting a completed payment.
     */
    BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo;
    /**
     * Read from intent extras in bindData. Its id and token identify the change when paying and
     * confirming, and its payment and refund amounts pick the branches in initBookingInfo and
     * onModifyButtonClicked.
     */
    BookingModification bookingModification;
    /**
     * The proposed pass, also read from intent extras. It supplies every "new booking" price, the
     * PayPal fee, the total sent to the payment selector and the dates used for the new
     * notifications.
     */
    ParkingPass modificationBestPass;
    WalletBalance walletBalance;
    /**
     * Stays null until paymentTokensListSuccess picks a default or the payment selector returns
     * one. A non-null value is kept across list reloads.
     */
    PaymentMethod selectedPaymentMethod;
    GooglePayLauncher googlePayLauncher;
    PaymentLauncher paymentLauncher;
    PaymentSheet paymentSheet;

    /**
     * 0 shows the previous booking tab and any other value shows the new booking tab. Starting at
     * 1 opens the screen on the new booking.
     */
    int selectedTab = 1;
    /**
     * Recomputed by initPaymentToken each time a payment row is shown. It is added to the
     * displayed total and shown as an extra row on the new booking tab.
     */
    double paypalFee = 0;

    private BookingInfoParking parking;
    private BookingListDetail previousBookingDetail;

    /**
     * Handles the outcome of the payment sheet that setBookingPaymentIntent opens for the Other
     * TPV type. Without stored intent info the result is treated as an error, even when it
     * completed.
     */
    PaymentSheetResultCallback paymentSheetResultCallback = new PaymentSheetResultCallback() {
        @Override
        public void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
            if (bookingPaymentIntentInfo == null) {
                hideLoading();
                onStripePaymentError();
            } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
                Debugger.i("Google Pay result is COMPLETED");
                analyticsManager.sendEvent("StripeExternalSuccess");
                presenter.paymentWithdraw(null, bookingModification.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
                hideLoading();
                analyticsManager.sendEvent("StripeExternalUserCanceled");
                Debugger.i("Google Pay result is CANCELED");
            } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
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

    /**
     * Same handling as the payment sheet callback, for PaymentLauncher.confirm in the Klarna
     * branch of setBookingPaymentIntent. The failure message comes from the throwable instead of
     * an error object.
     */
    PaymentLauncher.PaymentResultCallback paymentKlarnaResultCallback = new PaymentLauncher.PaymentResultCallback() {
        @Override
        public void onPaymentResult(PaymentResult paymentResult) {
            if (bookingPaymentIntentInfo == null) {
                hideLoading();
                onStripePaymentError();
            } else if (paymentResult instanceof PaymentResult.Completed) {
                Debugger.i("Google Pay result is COMPLETED");
                analyticsManager.sendEvent("StripeExternalSuccess");
                presenter.paymentWithdraw(null, bookingModification.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if (paymentResult instanceof PaymentResult.Canceled) {
                hideLoading();
                analyticsManager.sendEvent("StripeExternalUserCanceled");
                Debugger.i("Google Pay result is CANCELED");
            } else if (paymentResult instanceof PaymentResult.Failed) {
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
     * Readiness is only logged. The Google Pay button's visibility depends on the selected method
     * in initPaymentToken, not on this flag.
     */
    GooglePayLauncher.ReadyCallback onGooglePayReady = (isReady) -> {
        Debugger.i("Google Pay is READY: " + isReady);
    };

    /**
     * Result of presentForPaymentIntent, which setBookingPaymentIntent reaches for every method
     * that is neither Other nor Klarna. A completed result reports the intent id to the withdraw
     * step without a method id.
     */
    GooglePayLauncher.ResultCallback onGooglePayResult = result -> {
        if (result instanceof GooglePayLauncher.Result.Completed) {
            Debugger.i("Google Pay result is COMPLETED");
            analyticsManager.sendEvent("GooglePaySuccess");
            presenter.paymentWithdraw(null, bookingModification.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
        } else if (result instanceof GooglePayLauncher.Result.Canceled) {
            hideLoading();
            analyticsManager.sendEvent("GooglePayUserCanceled");
            Debugger.i("Google Pay result is CANCELED");
        } else if (result instanceof GooglePayLauncher.Result.Failed) {
            hideLoading();
            analyticsManager.sendEvent("GooglePayError");
            showErrorAlert(((GooglePayLauncher.Result.Failed) result).getError().getMessage(), false);
            Debugger.i("Google Pay result is FAILED: " + ((GooglePayLauncher.Result.Failed) result).getError().getMessage());
        } else {
            hideLoading();
            onStripePaymentError();
        }
    };

    /**
     * The three Stripe launchers are built here, before the presenter starts, because they
     * register for activity results, and Android allows that only before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentLauncher = PaymentLauncher.Companion.create(this, PaymentConfiguration.getInstance(this).getPublishableKey(),
                PaymentConfiguration.getInstance(this).getStripeAccountId(), paymentKlarnaResultCallback);
        googlePayLauncher = new GooglePayLauncher(this, new GooglePayLauncher.Config(
                GooglePayEnvironment.Production,
                "ES",
                "Brilerel"
        ), onGooglePayReady, onGooglePayResult);
        paymentSheet = new PaymentSheet(this, paymentSheetResultCallback);
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // The status and location parameters are fixed strings, so every screen view is reported
        // the same way apart from the booking id.
        Bundle params = new Bundle();
        params.putString("bookingId", previousBookingDetail.getId());
        params.putString("bookingStatus", "active");
        params.putString("parkingLocation", "off street");
        analyticsManager.sendScreenNameEvent("bookings - booking change", "bookings", params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_booking_modify;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's dependency graph and injects the presenter. This activity is passed
        // as the view to the modify module and three times to the base module.
        DaggerBookingModifyComponent.builder()
                .brilerelComponent(brilerelComponent)
                .bookingModifyModule(new BookingModifyModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    /**
     * Called back through the presenter. Loading stays shown until paymentTokensListSuccess or
     * paymentTokensListError answers getPaymentTokensList.
     */
    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();
        showLoading();
        presenter.getPaymentTokensList();
    }

    /**
     * The three extras are read with casts and no checks, so this screen expects its caller to
     * send all of them under these keys.
     */
    private void bindData() {
        previousBookingDetail = (BookingListDetail) getIntent().getSerializableExtra("intent_booking");
        bookingModification = (BookingModification) getIntent().getSerializableExtra("intent_booking_modification");
        modificationBestPass = (ParkingPass) getIntent().getSerializableExtra("intent_booking_pass");
        // parking stays null when the booking has no item. bookingModifySuccess then creates no
        // local notifications.
        if (previousBookingDetail.getItem() != null) {
            parking = previousBookingDetail.getItem().getParking();
        }
    }

    /**
     * When no saved method is available, the payment selector opens straight away instead of
     * showing an empty payment row.
     */
    @Override
    public void paymentTokensListError() {
        hideLoading();
        onCreditCardButtonClicked();
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance balance) {
        hideLoading();
        if (selectedPaymentMethod == null && paymentMethodsList != null && paymentMethodsList.getItems() != null && paymentMethodsList.getItems().size() > 0) {
            // Take a favourite method if there is one, otherwise the first one
            for (PaymentMethod paymentMethod : paymentMethodsList.getItems()) {
                // The first item is taken because the selection is still null, and every favourite
                // after it replaces the selection. With items [A, B*, C*], where * marks a
                // favourite, the choice ends as C, and with no favourites it stays A.
                if (paymentMethod.getFavourite() || selectedPaymentMethod == null) {
                    selectedPaymentMethod = paymentMethod;
                }
            }
        }
        // Stored before initBookingInfo runs, because the wallet branch of initPaymentToken and
        // the balance check on modify both read it.
        walletBalance = balance;
        if (selectedPaymentMethod == null) {
            paymentTokensListError();
        } else {
            initBookingInfo();
        }
    }

    /**
     * The network call's stats are passed to New Relic by hand, then the transaction token from
     * the withdrawal completes the modification.
     */
    @Override
    public void paymentWithdrawSuccess(PaymentWithdrawResponse paymentWithdrawResponse) {
        PaymentWithdrawResponse.ResponseStats nrStat = paymentWithdrawResponse.getResponseStats();
        NewRelic.noticeHttpTransaction(nrStat.getUrl(), nrStat.getHttpMethod(), nrStat.getStatusCode(), nrStat.getStartTimeMs(), nrStat.getEndTimeMs(), nrStat.getBytesSent(), nrStat.getBytesReceived(), nrStat.getResponseBody(), nrStat.getParams());
        presenter.confirmModifyBooking(bookingModification.getId(), bookingModification.getToken(), previousBookingDetail.getId(), paymentWithdrawResponse.getPaymentTransactionToken());
    }

    /**
     * Fills the payment row for the selected method and sets paypalFee. It always resets the
     * buttons first, so switching away from Google Pay brings the modify button back.
     */
    private void initPaymentToken() {
        layoutBottom.setVisibility(View.VISIBLE);
        ivPaymentArrow.setVisibility(View.VISIBLE);
        tvModifyButton.setVisibility(View.VISIBLE);
        layoutGooglePayButton.setVisibility(View.GONE);

        if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Paypal) {
            tvPaymentTitle.setText(selectedPaymentMethod.getDetails().getPaypalEmail());
            ivPaymentIcon.setImageResource(R.drawable.ic_paypal);
        } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Stripe) {
            // For a card with an alias, the formatted card text is moved into the description
            // before the alias replaces the title. Swapping these steps would lose the card text.
            tvPaymentTitle.setText(String.format(getLokaliseString(R.string.card_number_text), selectedPaymentMethod.getDetails().getLastFourDigits()));
            if (TextUtils.isEmpty(selectedPaymentMethod.getAlias())) {
                tvPaymentDescription.setVisibility(View.GONE);
            } else {
                tvPaymentDescription.setVisibility(View.VISIBLE);
                tvPaymentDescription.setText(tvPaymentTitle.getText());
                tvPaymentTitle.setText(selectedPaymentMethod.getAlias());
            }
            ivPaymentIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(selectedPaymentMethod.getDetails()));
        } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.GooglePay) {
            tvPaymentTitle.setText(getLokaliseString(R.string.google_pay));
            ivPaymentIcon.setImageResource(R.drawable.ic_google_pay);
            // Google Pay is paid through its own button, which leads to onGooglePayButtonClicked,
            // so the plain modify button is hidden.
            layoutGooglePayButton.setVisibility(View.VISIBLE);
            tvModifyButton.setVisibility(View.GONE);
        } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Other || selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Klarna) {
            tvPaymentTitle.setText(selectedPaymentMethod.getAlias());
            // The icon is looked up by the name "ic_payment_" plus the method id. A result of 0
            // means no such drawable, and the default icon is used.
            int iconResourceId = ApplicationUtils.getResourceId(this, "ic_payment_" + selectedPaymentMethod.getId(), "drawable", getPackageName());
            if (iconResourceId != 0) {
                ivPaymentIcon.setImageResource(iconResourceId);
            } else {
                ivPaymentIcon.setImageResource(R.drawable.ic_payment_default);
            }
        } else {
            // Any remaining TPV type is shown as the wallet, with the integer part of the balance
            // as its title.
            tvPaymentTitle.setText(MoneyUtils.init(walletBalance.getBalance().intValue(), true).setPrefix(getLokaliseString(R.string.ticket_wallet_text) + ": ").build());
            ivPaymentIcon.setImageResource(R.drawable.ic_wallet);
        }

        // A fee is charged only when the selected method is PayPal and the pass gives a positive
        // possible fee. A null or non-positive fee counts as 0.
        if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Paypal && modificationBestPass.getPassModificationPrices().getTotalPossiblePaypalFee() != null && modificationBestPass.getPassModificationPrices().getTotalPossiblePaypalFee() > 0) {
            paypalFee = modificationBestPass.getPassModificationPrices().getTotalPossiblePaypalFee();
        } else {
            paypalFee = 0;
        }
    }

    /**
     * Lays out the new booking figures after a method has been chosen. When nothing is owed the
     * payment row is hidden and paypalFee is not recomputed.
     */
    private void initBookingInfo() {
        if (bookingModification.getModifiedPaymentAmount() > 0) {
            initPaymentToken();
        } else {
            tvModifyButton.setVisibility(View.VISIBLE);
            layoutGooglePayButton.setVisibility(View.GONE);
            layoutPaymentRoot.setVisibility(View.GONE);
        }

        if (paypalFee > 0) {
            llModifyPaypal.setVisibility(View.VISIBLE);
            tvModifyPaypalAmount.setText(MoneyUtils.init(paypalFee, false).build());
        } else {
            llModifyPaypal.setVisibility(View.GONE);
        }

        // The title depends on the refund amount alone, while the value below is the absolute pass
        // total. For example, a total to pay of -8.5 with no fee shows 8.5 under the refund title
        // when the refund amount is positive.
        if (bookingModification.getModifiedRefundAmount() > 0) {
            tvModifyValueTitle.setText(getLokaliseString(R.string.BOOKING_MODIFY_REFUND_AMOUNT));
            tvRefund.setVisibility(View.VISIBLE);
        } else {
            tvModifyValueTitle.setText(getLokaliseString(R.string.BOOKING_MODIFY_PAY_AMOUNT));
            tvRefund.setVisibility(View.GONE);
        }
        tvModifyValue.setText(MoneyUtils.init(Math.abs(modificationBestPass.getPassModificationPrices().getTotalAmountToPay()) + paypalFee, false).build());

        tvModifyPassPrice.setText(MoneyUtils.init(modificationBestPass.getPassModificationPrices().getTotalPrice(), false).build());
        tvModifyManagementPrice.setText(MoneyUtils.init(modificationBestPass.getPassModificationPrices().getTotalAdministrationFee(), false).build());

        // Runs after paypalFee is set, because the new booking tab shows that fee.
        updateTabs();

        layoutRoot.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Re-renders the shared price rows and the duration for the current tab. The PayPal row is
     * hidden first, so it stays visible only when the branch for that tab shows it again.
     */
    void updateTabs() {
        llPaypal.setVisibility(View.GONE);

        if (selectedTab == 0) {
            tvTabPreviousBooking.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
            tvTabNewBooking.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
            layoutTabPreviousBooking.setBackgroundResource(R.drawable.selector_gray_6_rounded_12_top);
            layoutTabNewBooking.setBackgroundResource(R.drawable.selector_white_rounded_12_top);

            tvPassPrice.setText(MoneyUtils.init(modificationBestPass.getPassModificationPrices().getPreviousPrice(), false).build());
            tvManagementPrice.setText(MoneyUtils.init(modificationBestPass.getPassModificationPrices().getPreviousAdministrationFee(), false).build());

            // The previous booking shows its own stored PayPal fee, and only if it was paid with
            // PayPal and the fee is positive.
            if (previousBookingDetail.getPaymentDetails() != null && previousBookingDetail.getPaymentDetails().getTPV() == PaymentMethod.TPVType.Paypal
                    && previousBookingDetail.getPaypalFee() != null && previousBookingDetail.getPaypalFee() > 0) {
                llPaypal.setVisibility(View.VISIBLE);
                tvPaypalAmount.setText(MoneyUtils.init(previousBookingDetail.getPaypalFee(), false).build());
            }

            // If either API date fails to parse, the exception is printed and the duration keeps
            // its earlier text.
            try {
                Calendar calendarStart = DateUtils.stringToCalendar(previousBookingDetail.getStartBookingDate(), DateUtils.getFormatAPI());
                Calendar calendarEnd = DateUtils.stringToCalendar(previousBookingDetail.getEndBookingDate(), DateUtils.getFormatAPI());
                String duration = DateUtils.getElapsedTime(this, calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis(), true, true);
                tvDuration.setText(duration);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            tvTabPreviousBooking.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
            tvTabNewBooking.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
            layoutTabNewBooking.setBackgroundResource(R.drawable.selector_gray_6_rounded_12_top);
            layoutTabPreviousBooking.setBackgroundResource(R.drawable.selector_white_rounded_12_top);

            // The new booking tab shows the fee worked out for the method selected now, not the
            // one the previous booking paid with.
            if (paypalFee > 0) {
                llPaypal.setVisibility(View.VISIBLE);
                tvPaypalAmount.setText(MoneyUtils.init(paypalFee, false).build());
            }

            tvPassPrice.setText(MoneyUtils.init(modificationBestPass.getPassModificationPrices().getCurrentPrice(), false).build());
            tvManagementPrice.setText(MoneyUtils.init(modificationBestPass.getPassModificationPrices().getCurrentAdministrationFee(), false).build());

            try {
                Calendar calendarStart = DateUtils.stringToCalendar(modificationBestPass.getPassFrom(), DateUtils.getFormatAPI());
                Calendar calendarEnd = DateUtils.stringToCalendar(modificationBestPass.getPassTo(), DateUtils.getFormatAPI());
                String duration = DateUtils.getElapsedTime(this, calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis(), true, true);
                tvDuration.setText(duration);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Answer to createBookingPaymentIntent. The TPV type of the selected method decides which
     * Stripe launcher completes the intent, and a null intent ends in the generic modification
     * error.
     */
    @Override
    public void setBookingPaymentIntent(BookingListDetail.BookingPaymentIntentInfo paymentIntentInfo) {
        this.bookingPaymentIntentInfo = paymentIntentInfo;

        if (bookingPaymentIntentInfo != null) {
            try {
                if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Other) {
                    // PaymentConfiguration is initialised again on the application context with
                    // the key already set, before the sheet is shown.
                    PaymentConfiguration.init(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());
                    PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Brilerel")
                            .allowsDelayedPaymentMethods(false)
                            .build();
                    paymentSheet.presentWithPaymentIntent(bookingPaymentIntentInfo.getClientSecret(), configuration);
                } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Klarna) {
                    PaymentConfiguration.init(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());
                    // The payment method is built from the user's username as email and the
                    // default locale country as the billing address, then confirmed against the
                    // intent's client secret.
                    ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                            PaymentMethodCreateParams.createKlarna(new com.stripe.android.model.PaymentMethod.BillingDetails.Builder()
                                    .setEmail(basePresenter.getUser().getUsername())
                                    .setAddress(new Address.Builder()
                                            .setCountry(LanguageUtils.getDefaultLocaleCountry())
                                            .build())
                                    .build()),
                            bookingPaymentIntentInfo.getClientSecret()
                    );
                    paymentLauncher.confirm(confirmPaymentIntentParams);
                } else {
                    googlePayLauncher.presentForPaymentIntent(bookingPaymentIntentInfo.getClientSecret());
                }
            } catch (IllegalStateException e) {
                hideLoading();
                onStripePaymentError();
            }
        } else {
            hideLoading();
            onStripePaymentError();
        }
    }

    /**
     * Hook from StripeBaseActivity. It retries the withdrawal with the intent id that needs
     * confirmation, and sends the method id only when one is selected.
     */
    @Override
    protected void onStripePaymentNeedsConfirmation(String paymentIntentId) {
        showLoading();
        presenter.paymentWithdraw(selectedPaymentMethod != null ? selectedPaymentMethod.getId() : null, bookingModification.getId(), paymentIntentId);
    }

    @OnClick(R.id.ivServiceFeeHelp)
    public void onServiceFeeInfoClicked() {
        showInfoAlert(getLokaliseString(R.string.SERVICE_FEE_TEXT));
    }

    /**
     * Also called directly from onModifyButtonClicked when nothing is owed. In that case the
     * booking is confirmed with no transaction token.
     */
    @Override
    protected void onStripePaymentSuccess() {
        presenter.confirmModifyBooking(bookingModification.getId(), bookingModification.getToken(), previousBookingDetail.getId(), null);
    }

    /**
     * Every Stripe or launcher failure in this screen uses the same analytics event and error
     * alert as a failed confirmation.
     */
    @Override
    protected void onStripePaymentError() {
        bookingModifyError();
    }

    @OnClick(R.id.layoutPayment)
    public void onCreditCardButtonClicked() {
        Intent intent = new Intent(this, PaymentSelectorActivity.class);
        // The amount is sent in hundredths, rounded to the nearest one, so a total of 12.5
        // becomes 1250.
        intent.putExtra("intent_amount", (int) Math.round(modificationBestPass.getTotal() * 100));
        // The flag lets the selector offer Google Pay. The current id is passed only when a method
        // is already chosen, and request code 5 is handled in onActivityResult.
        intent.putExtra("intent_google_pay", true);
        if (selectedPaymentMethod != null) {
            intent.putExtra("intent_selected_id", selectedPaymentMethod.getId());
        }
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.layoutTabPreviousBooking)
    void onPreviousBookingTabButtonClicked() {
        selectedTab = 0;
        updateTabs();
    }

    @OnClick(R.id.layoutTabNewBooking)
    void onNewBookingTabButtonClicked() {
        selectedTab = 1;
        updateTabs();
    }

    /**
     * Both the agree text and the modify button start the same flow. Nothing after the analytics
     * event runs when the modification has no id.
     */
    @OnClick({R.id.tvModifyAgree, R.id.tvModifyButton})
    void onModifyButtonClicked() {
        Bundle params = new Bundle();
        params.putString("bookingId", previousBookingDetail.getId());
        analyticsManager.sendEvent("ModifyBooking", params);
        if (bookingModification != null && !TextUtils.isEmpty(bookingModification.getId())) {
            if (bookingModification.getModifiedPaymentAmount() > 0) {
                // The wallet is rejected when the integer balance is below the amount as converted
                // by MoneyUtils.getMultipliedPrice. The recharge screen gets the amount rounded to
                // hundredths, so 4.5 is sent as 450.
                if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Wallet && walletBalance.getBalance().intValue() < MoneyUtils.getMultipliedPrice(bookingModification.getModifiedPaymentAmount())) {
                    analyticsManager.sendEvent("InsufficientBalanceForBooking");
                    showQuestionAlert(
                            getLokaliseString(R.string.wallet_add_button),
                            getLokaliseString(R.string.checkout_wallet_insufficient_balance_alert),
                            getLokaliseString(R.string.checkout_wallet_recharge_button),
                            getLokaliseString(R.string.common_cancel),
                            getLokaliseString(R.string.checkout_wallet_change_button),
                            (dialog, which) -> {
                                Intent intent = new Intent(BookingModifyActivity.this, WalletDetailActivity.class);
                                intent.putExtra("intent_amount", (int) Math.round(bookingModification.getModifiedPaymentAmount() * 100));
                                startActivityForResult(intent, 25);
                            },
                            null,
                            (dialog, which) -> onCreditCardButtonClicked());
                } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Other || selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Klarna) {
                    showLoading();
                    presenter.createBookingPaymentIntent(bookingModification.getId(), selectedPaymentMethod.getId());
                } else {
                    // Cards, PayPal and a wallet with enough balance are charged directly, with no
                    // payment intent id.
                    showLoading();
                    presenter.paymentWithdraw(selectedPaymentMethod.getId(), bookingModification.getId(), null);
                }
            } else {
                showLoading();
                onStripePaymentSuccess();
            }
        }
    }

    /**
     * The old booking's scheduled pushes are always cancelled. New local notifications for the
     * returned id are created only when bindData found a parking.
     */
    @Override
    public void bookingModifySuccess(BookingId bookingId) {
        cancelScheduledPushNotificationFromBooking(previousBookingDetail.getId());
        if (parking != null) {
            createLocalNotificationsFromBooking(parking.getName(), bookingId.getId(), parking.getId(), modificationBestPass.getPassFrom(), modificationBestPass.getPassTo());
        }

        Bundle params = new Bundle();
        params.putString("bookingId", bookingId.getId());
        analyticsManager.sendEvent("ModifyBookingSuccess", params);
        hideLoading();

        // The activity closes only when the user dismisses the success alert, and it returns the
        // new booking id to the caller with RESULT_OK.
        showInfoAlert(getLokaliseString(R.string.booking_modification_title), getLokaliseString(R.string.booking_modification_success), (dialog, which) -> {
            Intent intent = new Intent();
            intent.putExtra("intent_id", bookingId.getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Reported under the previous booking id, with one generic message whatever the failing step
     * was.
     */
    @Override
    public void bookingModifyError() {
        Bundle params = new Bundle();
        params.putString("bookingId", previousBookingDetail.getId());
        analyticsManager.sendEvent("ModifyBookingError", params);
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.booking_modification_error), false);
    }

    /**
     * Google Pay always goes through a payment intent. The result arrives in
     * setBookingPaymentIntent, which uses googlePayLauncher for this TPV type.
     */
    @OnClick(R.id.layoutGooglePayButton)
    public void onGooglePayButtonClicked() {
        showLoading();
        presenter.createBookingPaymentIntent(bookingModification.getId(), selectedPaymentMethod.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A method picked in the selector replaces the current one before the reload, and
        // paymentTokensListSuccess keeps a non-null selection. If the extra holds null, the reload
        // picks the default again.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK && intent.hasExtra("intent_payment")) {
                selectedPaymentMethod = (PaymentMethod) intent.getSerializableExtra("intent_payment");
                if (selectedPaymentMethod != null) {
                    Bundle params = new Bundle();
                    params.putString("type", selectedPaymentMethod.getTPV().name());
                    analyticsManager.sendEvent("SelectPaymentMethod", params);
                }
                showLoading();
                presenter.getPaymentTokensList();
            }
        } else if (requestCode == 25 && resultCode == RESULT_OK) {
            showLoading();
            presenter.getPaymentTokensList();
        }
        // Called for every request code, so results the base activity expects still reach it.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
