/*
 * Charges the user for time a booking ran past its end, then confirms the overstay. onCreate
 * builds three Stripe launchers and notifies the presenter, and initView starts a chain of
 * presenter calls: load payment methods, then booking detail, then create the overstay whose
 * prices fill the sheet. Pay goes one of two ways: a direct withdrawal, or a payment intent that
 * is first settled through the payment sheet, the Klarna confirm or Google Pay and then withdrawn
 * with its intent id. A successful withdrawal triggers confirmOverstay, and success returns the
 * booking id to the caller. The steps share the selected method, the booking detail, the overstay
 * info, the intent info and totalPrice, each set by an earlier callback.
 */
package com.brilerel.ui.booking;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.BookingOverstayModule;
import com.brilerel.di.core.booking.DaggerBookingOverstayComponent;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.booking.BookingOverstayPresenter;
import com.brilerel.presentation.booking.BookingOverstayView;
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

import javax.inject.Inject;

public class BookingOverstayActivity extends StripeBaseActivity implements BookingOverstayView {

    @Inject
    BookingOverstayPresenter presenter;

    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.layoutContent)
    View layoutContent;
    @BindView(R.id.tvParkingName)
    TextView tvParkingName;
    @BindView(R.id.tvOverstayTime)
    TextView tvOverstayTime;
    @BindView(R.id.tvOverstayDates)
    TextView tvOverstayDates;
    @BindView(R.id.tvTimeExceededPrice)
    TextView tvTimeExceededPrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvIVAPrice)
    TextView tvIVAPrice;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.layoutGooglePayButton)
    View layoutGooglePayButton;
    @BindView(R.id.tvPayButton)
    View tvPayButton;
    @BindView(R.id.ivPaymentIcon)
    ImageView ivPaymentIcon;
    @BindView(R.id.tvPaymentTitle)
    TextView tvPaymentTitle;
    @BindView(R.id.tvPaymentDescription)
    TextView tvPaymentDescription;
    @BindView(R.id.ivPaymentArrow)
    View ivPaymentArrow;

    /**
     * Overstay total copied from the create response. It stays 0 until that response arrives, and
     * it feeds the wallet check and the cent amounts sent to other screens.
     */
    double totalPrice = 0;

    private String bookingId;
    private PaymentMethod selectedPaymentMethod;
    private WalletBalance walletBalance;

    BookingOverstayInfo bookingOverstayInfo;
    BookingListDetail bookingListDetail;
    /**
     * Set in setBookingPaymentIntent before any launcher runs; the three result callbacks read its
     * payment intent id.
     */
    BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo;

    PaymentLauncher paymentLauncher;
    GooglePayLauncher googlePayLauncher;
    PaymentSheet paymentSheet;
    PaymentWithdrawResponse paymentWithdrawResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Suppresses the system enter transition; the content sheet animates itself in
        // initOverstayInfo.
        overridePendingTransition(0, 0);

        // The launchers are created during onCreate because they register for activity results,
        // which the platform allows only before the activity is started.
        paymentLauncher = PaymentLauncher.Companion.create(
                this,
                PaymentConfiguration.getInstance(this).getPublishableKey(),
                PaymentConfiguration.getInstance(this).getStripeAccountId(),
                paymentKlarnaResultCallback
        );

        googlePayLauncher = new GooglePayLauncher(
                this,
                new GooglePayLauncher.Config(
                        GooglePayEnvironment.Production,
                        "ES",
                        "Brilerel"),
                onGooglePayReady,
                onGooglePayResult
        );

        // Payment sheet used for the Other method type; its result goes to
        // paymentSheetResultCallback.
        paymentSheet = new PaymentSheet(this, paymentSheetResultCallback);

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the generated component from the app component and this screen's modules, and
        // injects the presenter through it.
        DaggerBookingOverstayComponent.builder()
                .brilerelComponent(brilerelComponent)
                .bookingOverstayModule(new BookingOverstayModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_booking_overstay;
    }

    @Override
    public void initView() {
        bindData();

        showLoading();
        presenter.getPaymentTokensList();
    }

    private void bindData() {
        bookingId = getIntent().getStringExtra("intent_booking");
    }

    /**
     * Fills the bottom payment row for the selected method; with no selection the row is left as
     * the layout has it. Every branch starts from the pay button shown and the Google Pay button
     * hidden, and only the Google Pay branch swaps them.
     */
    private void initPaymentToken() {
        if (selectedPaymentMethod == null) return;

        layoutBottom.setVisibility(View.VISIBLE);
        ivPaymentArrow.setVisibility(View.VISIBLE);
        tvPayButton.setVisibility(View.VISIBLE);
        layoutGooglePayButton.setVisibility(View.GONE);

        if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Paypal) {
            tvPaymentTitle.setText(selectedPaymentMethod.getDetails().getPaypalEmail());
            ivPaymentIcon.setImageResource(R.drawable.ic_paypal);
        } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Stripe) {
            tvPaymentTitle.setText(String.format(getLokaliseString(R.string.card_number_text), selectedPaymentMethod.getDetails().getLastFourDigits()));
            // With an alias, the alias becomes the title and the masked card text moves down to
            // the description; without one the description is hidden.
            if (TextUtils.isEmpty(selectedPaymentMethod.getAlias())) {
                tvPaymentDescription.setVisibility(View.GONE);
            } else {
                tvPaymentDescription.setVisibility(View.VISIBLE);
                tvPaymentDescription.setText(tvPaymentTitle.getText());
                tvPaymentTitle.setText(selectedPaymentMethod.getAlias());
            }
            ivPaymentIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(
                    selectedPaymentMethod.getDetails()
            ));
        } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.GooglePay) {
            tvPaymentTitle.setText(getLokaliseString(R.string.google_pay));
            ivPaymentIcon.setImageResource(R.drawable.ic_google_pay);
            layoutGooglePayButton.setVisibility(View.VISIBLE);
            tvPayButton.setVisibility(View.GONE);
        } else if (
                selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Other
                || selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Klarna
        ) {
            tvPaymentTitle.setText(selectedPaymentMethod.getAlias());
            // Looks up a drawable named after the method id, so id 7 would look for ic_payment_7.
            // A result of 0 means no such drawable exists, and the default icon is used.
            int resId = ApplicationUtils.getResourceId(
                    this,
                    "ic_payment_" + selectedPaymentMethod.getId(),
                    "drawable",
                    getPackageName()
            );
            if (resId != 0) {
                ivPaymentIcon.setImageResource(resId);
            } else {
                ivPaymentIcon.setImageResource(R.drawable.ic_payment_default);
            }
        } else {
            // Any method type not matched above is shown as the wallet, so walletBalance must
            // already be set; paymentTokensListSuccess stores it before calling here.
            tvPaymentTitle.setText(MoneyUtils
                    .init(walletBalance.getBalance(), true)
                    .setPrefix(getLokaliseString(R.string.ticket_wallet_text) + ": ")
                    .build()
            );
            ivPaymentIcon.setImageResource(R.drawable.ic_wallet);
        }
    }

    @Override
    public void paymentTokensListError() {
        hideLoading();
        onCreditCardButtonClicked();
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance) {
        // A selection already made is kept, so after the selector returns a choice, the reload
        // does not fall back to the favourite.
        if (selectedPaymentMethod == null && paymentMethodsList != null && paymentMethodsList.getItems() != null && paymentMethodsList.getItems().size() > 0) {
            // Take the first method, replaced by any favourite found later in the list
            for (PaymentMethod item : paymentMethodsList.getItems()) {
                // For items [A, B fav, C fav], A is taken first, then B, then C, so the last
                // favourite in the list wins.
                if (item.getFavourite() || null == selectedPaymentMethod) {
                    selectedPaymentMethod = item;
                }
            }
        }

        this.walletBalance = walletBalance;

        initPaymentToken();

        // Every list load, including the reloads from onActivityResult, runs the whole chain
        // again: booking detail, then a new createBookingOverstay call.
        presenter.getBookingDetail(bookingId);
    }

    void initOverstayInfo() {
        tvParkingName.setText(bookingListDetail.getItem().getParking().getName());
        // The overstay time is multiplied by 60 × 1000 before formatting, so 45 becomes 2,700,000,
        // and it is shown with a leading plus.
        tvOverstayTime.setText("+" + DateUtils.getRemainingTime(this, bookingOverstayInfo.getOverstayTotalTime() * 60 * 1000, false, false, false, false));
        // Both dates are converted from the API format to hours and minutes and joined with a
        // dash; if either fails to parse, the dates line keeps its previous text.
        try {
            tvOverstayDates.setText(DateUtils.stringToOtherDateString(
                    bookingOverstayInfo.getOverstayStartDate(),
                    com.brilerel.domain.DateUtils.getFormatAPI(),
                    com.brilerel.domain.DateUtils.getFormat_HH_MM())
                    + " - "
                    + DateUtils.stringToOtherDateString(
                    bookingOverstayInfo.getOverstayEndDate(),
                    com.brilerel.domain.DateUtils.getFormatAPI(),
                    com.brilerel.domain.DateUtils.getFormat_HH_MM())
            );
        } catch (ParseException e) { }
        tvTimeExceededPrice.setText(MoneyUtils.init(bookingOverstayInfo.getNetPrice(), false).build());
        tvIVAPrice.setText(MoneyUtils.init(bookingOverstayInfo.getVatPrice(), false).build());
        tvTotalPrice.setText(MoneyUtils.init(bookingOverstayInfo.getTotalPrice(), false).build());

        // The slide-in only runs the first time; later calls after a reload update the texts
        // without replaying it.
        if (layoutContent.getVisibility() != View.VISIBLE) {
            layoutContent.setVisibility(View.VISIBLE);

            // The sheet moves up from one of its own heights below to its place while fading from
            // 0 to 1, both over 150 ms.
            AnimationSet animationSet = new AnimationSet(true);

            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(150);
            AlphaAnimation animation2 = new AlphaAnimation(0, 1);
            animation2.setDuration(150);
            animationSet.addAnimation(animation);
            animationSet.addAnimation(animation2);

            layoutContent.startAnimation(animationSet);
        }
    }

    @Override
    public void getBookingDetailError() {
        showErrorAlert(getLokaliseString(R.string.booking_detail_error_alert), true);
    }

    @Override
    public void getBookingDetailSuccess(BookingListDetail bookingListDetail) {
        this.bookingListDetail = bookingListDetail;

        presenter.createBookingOverstay(bookingListDetail.getId(), bookingListDetail.getToken());
    }

    @Override
    public void createBookingOverstaySuccess(BookingOverstayInfo response) {
        hideLoading();

        bookingOverstayInfo = response;
        totalPrice = response.getTotalPrice();

        initOverstayInfo();
    }

    @OnClick(R.id.tvPayButton)
    public void onPayButtonClicked() {
        // Does nothing without a booking id, and also expects the selected method and overstay
        // info to be loaded.
        if (!TextUtils.isEmpty(bookingId)) {
            // A wallet whose balance is below the price from
            // MoneyUtils.getMultipliedPrice(totalPrice) does not pay; instead a three-button alert
            // offers a top-up, cancel (no listener) or a change of method.
            if (
                    selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Wallet
                    && walletBalance.getBalance() < MoneyUtils.getMultipliedPrice(totalPrice)
            ) {
                analyticsManager.sendEvent("InsufficientBalanceForBooking");

                showQuestionAlert(
                        getLokaliseString(R.string.wallet_add_button),
                        getLokaliseString(R.string.checkout_wallet_insufficient_balance_alert),
                        getLokaliseString(R.string.checkout_wallet_recharge_button),
                        getLokaliseString(R.string.common_cancel),
                        getLokaliseString(R.string.checkout_wallet_change_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(BookingOverstayActivity.this, WalletDetailActivity.class);
                                // The amount goes out in cents, rounded to the nearest cent, so
                                // 12.34 becomes 1234.
                                intent.putExtra("intent_amount", (int) Math.round(totalPrice * 100));
                                // Request code 25 is handled in onActivityResult by reloading the
                                // list, which also refreshes the wallet balance.
                                startActivityForResult(intent, 25);
                            }
                        },
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onCreditCardButtonClicked();
                            }
                        }
                );
            } else if (
                selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Other
                || selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Klarna
            ) {
                // Other and Klarna first need a payment intent from the server;
                // setBookingPaymentIntent continues from there.
                showLoading();

                presenter.createBookingPaymentIntent(bookingOverstayInfo.getId(), selectedPaymentMethod.getId());
            } else {
                // Every remaining case, including a wallet with enough balance, withdraws directly
                // with no payment intent id.
                showLoading();

                presenter.paymentWithdraw(
                        selectedPaymentMethod.getId(),
                        bookingOverstayInfo.getId(),
                        null
                );
            }
        }
    }

    @OnClick(R.id.layoutGooglePayButton)
    public void onGooglePayButtonClicked() {
        // Google Pay also starts from a server payment intent, and setBookingPaymentIntent sends
        // it to the Google Pay launcher.
        showLoading();

        presenter.createBookingPaymentIntent(bookingOverstayInfo.getId(), selectedPaymentMethod.getId());
    }

    @Override
    public void setBookingPaymentIntent(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo) {
        // Stored before launching, since the result callbacks read the intent id from this field.
        this.bookingPaymentIntentInfo = bookingPaymentIntentInfo;

        try {
            // Other opens the payment sheet, Klarna is confirmed through the payment launcher, and
            // any other type goes to Google Pay.
            if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Other) {
                // Re-initialises the library's shared configuration with the publishable key it
                // already holds, at application scope.
                PaymentConfiguration.init(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());

                PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Brilerel")
                        .allowsDelayedPaymentMethods(false)
                        .build();
                paymentSheet.presentWithPaymentIntent(
                        bookingPaymentIntentInfo.getClientSecret(),
                        configuration
                );
            } else if (selectedPaymentMethod.getTPV() == PaymentMethod.TPVType.Klarna) {
                PaymentConfiguration.init(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());

                // Klarna billing details carry the user's username as the email and the default
                // locale's country as the address.
                ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                        PaymentMethodCreateParams.createKlarna(
                                new com.stripe.android.model.PaymentMethod.BillingDetails.Builder()
                                        .setEmail(basePresenter.getUser().getUsername())
                                        .setAddress(new Address.Builder().setCountry(LanguageUtils.getDefaultLocaleCountry()).build())
                                        .build()
                        ),
                        bookingPaymentIntentInfo.getClientSecret()
                );

                paymentLauncher.confirm(confirmPaymentIntentParams);
            } else {
                googlePayLauncher.presentForPaymentIntent(bookingPaymentIntentInfo.getClientSecret());
            }
        } catch (IllegalStateException e) {
            onStripePaymentError();
        }
    }

    @Override
    protected void onStripePaymentNeedsConfirmation(String paymentIntentId) {
        showLoading();
        // Repeats the withdrawal for the same method and overstay, this time passing the payment
        // intent id.
        presenter.paymentWithdraw(selectedPaymentMethod.getId(), bookingOverstayInfo.getId(), paymentIntentId);
    }

    @Override
    protected void onStripePaymentSuccess() {
        confirmOverstaySuccess();
    }

    @Override
    protected void onStripePaymentError() {
        confirmOverstayError(null);
    }

    @Override
    public void paymentWithdrawSuccess(PaymentWithdrawResponse response) {
        this.paymentWithdrawResponse = response;

        presenter.confirmOverstay(
                bookingListDetail.getId(),
                bookingOverstayInfo.getId(),
                bookingListDetail.getToken(),
                response.getPaymentTransactionToken()
        );
    }

    @Override
    public void paymentWithdrawError() {
        confirmOverstayError(null);
    }

    @Override
    public void confirmOverstaySuccess() {
        hideLoading();

        showInfoAlert(
                getLokaliseString(R.string.BOOKING_OVERSTAY_SUCCESS_TITLE),
                getLokaliseString(R.string.BOOKING_OVERSTAY_SUCCESS_DESCRIPTION),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.putExtra("intent_id", bookingListDetail.getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public void confirmOverstayError(String error) {
        hideLoading();

        showErrorAlert(error == null ? getLokaliseString(R.string.checkout_confirm_error_alert) : error, false);
    }

    @OnClick(R.id.tvPaymentSelector)
    public void onCreditCardButtonClicked() {
        Intent intent = new Intent(BookingOverstayActivity.this, PaymentSelectorActivity.class);
        // The amount is sent rounded to cents, e.g. 7.5 becomes 750; before the overstay loads it
        // is 0.
        intent.putExtra("intent_amount", (int) Math.round(totalPrice * 100));
        intent.putExtra("intent_google_pay", true);
        // Passes the current method id, if there is one, so the selector can mark it.
        if (selectedPaymentMethod != null) intent.putExtra("intent_selected_id", selectedPaymentMethod.getId());
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 5 only changes anything when RESULT_OK comes with intent_payment; the new method
        // is then kept through the reload because it is no longer null.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("intent_payment")) {
                    selectedPaymentMethod = (PaymentMethod) data.getSerializableExtra("intent_payment");
                    showLoading();
                    presenter.getPaymentTokensList();
                }
            }
        } else if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                showLoading();
                presenter.getPaymentTokensList();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        if (layoutContent.getVisibility() == View.VISIBLE) {
            AnimationSet animationSet = new AnimationSet(true);

            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(150);
            AlphaAnimation animation2 = new AlphaAnimation(1, 0);
            animation2.setDuration(150);

            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    BookingOverstayActivity.super.finish();
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });

            animationSet.addAnimation(animation);
            animationSet.addAnimation(animation2);

            layoutContent.startAnimation(animationSet);
        } else {
            super.finish();
            overridePendingTransition(0, 0);
        }
    }

    @OnClick({R.id.layoutRoot, R.id.layoutContent})
    void onRootLayoutClicked() {
        if (layoutContent.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    /**
     * Handles the Klarna confirm from the payment launcher. Without stored intent info it fails
     * with the generic error, and a completed payment is followed by a withdrawal with no method
     * id and the stored intent id.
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

                presenter.paymentWithdraw(null, bookingOverstayInfo.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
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
     * Same handling as the Klarna callback, applied to payment sheet results for the Other type.
     */
    PaymentSheetResultCallback paymentSheetResultCallback = new PaymentSheetResultCallback() {
        @Override
        public void onPaymentSheetResult(PaymentSheetResult paymentResult) {
            if (bookingPaymentIntentInfo == null) {
                hideLoading();
                onStripePaymentError();
            } else if (paymentResult instanceof PaymentSheetResult.Completed) {
                Debugger.i("Google Pay result is COMPLETED");

                analyticsManager.sendEvent("StripeExternalSuccess");

                presenter.paymentWithdraw(null, bookingOverstayInfo.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if (paymentResult instanceof PaymentSheetResult.Canceled) {
                hideLoading();

                analyticsManager.sendEvent("StripeExternalUserCanceled");

                Debugger.i("Google Pay result is CANCELED");
            } else if (paymentResult instanceof PaymentSheetResult.Failed) {
                hideLoading();

                analyticsManager.sendEvent("StripeExternalError");

                showErrorAlert(((PaymentSheetResult.Failed) paymentResult).getError().getMessage(), false);

                Debugger.i("Google Pay result is FAILED: " + ((PaymentSheetResult.Failed) paymentResult).getError().getMessage());
            } else {
                hideLoading();

                onStripePaymentError();
            }
        }
    };

    /**
     * Only logs readiness; the Google Pay button's visibility depends on the selected method, not
     * on this value.
     */
    GooglePayLauncher.ReadyCallback onGooglePayReady = new GooglePayLauncher.ReadyCallback() {
        @Override
        public void onReady(boolean isReady) {
            Debugger.i("Google Pay is READY: " + isReady);
        }
    };

    GooglePayLauncher.ResultCallback onGooglePayResult = new GooglePayLauncher.ResultCallback() {
        @Override
        public void onResult(GooglePayLauncher.Result result) {
            if (result instanceof GooglePayLauncher.Result.Completed) {
                // The loading indicator stays up through the withdrawal that follows. That
                // withdrawal sends the overstay id and the payment intent id, with no method id.
                Debugger.i("Google Pay result is COMPLETED");

                analyticsManager.sendEvent("GooglePaySuccess");

                presenter.paymentWithdraw(null, bookingOverstayInfo.getId(), bookingPaymentIntentInfo.getPaymentIntentId());
            } else if (result instanceof GooglePayLauncher.Result.Canceled) {
                hideLoading();

                analyticsManager.sendEvent("GooglePayUserCanceled");

                Debugger.i("Google Pay result is CANCELED");
            } else if (result instanceof GooglePayLauncher.Result.Failed) {
                hideLoading();

                analyticsManager.sendEvent("GooglePayError");

                showErrorAlert(((GooglePayLauncher.Result.Failed) result).getError().getMessage(), false);

                Debugger.i("Google Pay result is FAILED: " + ((GooglePayLauncher.Result.Failed) result).getError().getMessage());
            }
        }
    };

}
