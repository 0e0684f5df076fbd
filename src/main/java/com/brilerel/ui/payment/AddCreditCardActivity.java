/*
 * Collects a card in a Stripe CardInputWidget, optionally filled by a camera scan, and saves it
 * through a Stripe setup intent. Pressing save with complete card data creates the Stripe client
 * and asks the presenter for a setup intent. getClientSecretSuccess stores the client secret and
 * creates a payment method from the card, then confirmSetupIntent confirms the intent. That step
 * may open further screens, and its outcome returns in onActivityResult, which also handles
 * card-scan results. On success the presenter stores the card, and addCardSuccess either sets the
 * alias or shows a confirmation and finishes with RESULT_OK.
 */
package com.brilerel.ui.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.getbouncer.cardscan.ui.CardScanActivity;
import com.getbouncer.cardscan.ui.CardScanActivityResult;
import com.getbouncer.cardscan.ui.CardScanActivityResultHandler;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.payment.AddCreditCardModule;
import com.brilerel.di.core.payment.DaggerAddCreditCardComponent;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;
import com.brilerel.presentation.payment.AddCreditCardPresenter;
import com.brilerel.presentation.payment.AddCreditCardView;
import com.brilerel.ui.base.BaseActivity;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

public class AddCreditCardActivity extends BaseActivity implements AddCreditCardView, CardScanActivityResultHandler {

    private static final String BOUNCER_CARD_SCAN_API_KEY = "<your_api_key_here>";

    /**
     * Bundle key under which paymentMethodId survives recreation.
     */
    private static final String STATE_PAYMENT_METHOD_ID = "state_payment_method_id";

    @BindView(R.id.cardInputWidget)
    CardInputWidget cardInputWidget;

    @BindView(R.id.tvSaveButton)
    View tvSaveButton;

    @BindView(R.id.etCardAlias)
    EditText etCardAlias;

    @Inject
    AddCreditCardPresenter presenter;

    /**
     * Set when Stripe creates the payment method. It is saved in onSaveInstanceState and sent to
     * the presenter once the setup intent succeeds.
     */
    private String paymentMethodId;
    /**
     * Created on each save press, or on restore when an id was pending. It stays null otherwise,
     * and onActivityResult then reports a generic error.
     */
    private Stripe mStripe;
    /**
     * Filled by getClientSecretSuccess and read by confirmSetupIntent; it is not kept in the saved
     * state.
     */
    private StripeClientSecret stripeClientSecret;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CardScanActivity.warmUp(this, getString(R.string.stripe_key), true);

        // A confirmation may still be pending when the activity is recreated.
        if (savedInstanceState != null) {
            paymentMethodId = savedInstanceState.getString(STATE_PAYMENT_METHOD_ID);
            // The Stripe client is rebuilt only when an id was pending; without it,
            // onActivityResult could not read the returning setup result.
            if (paymentMethodId != null) {
                mStripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());
            }
        }

        presenter.onViewCreated();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is stored as null, so a restore after no pending save rebuilds nothing.
        outState.putString(STATE_PAYMENT_METHOD_ID, paymentMethodId);
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("payment methods – add card", "payment methods");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerAddCreditCardComponent.builder()
                .brilerelComponent(brilerelComponent)
                .addCreditCardModule(new AddCreditCardModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        bindData();

        // Only the CVC callback acts. It enables the save button and hides the keyboard;
        // addCreditCard still rechecks getCardParams and does nothing when it is null.
        cardInputWidget.setCardInputListener(new CardInputListener() {
            @Override
            public void onFocusChange(FocusField focusField) {

            }

            @Override
            public void onCardComplete() {

            }

            @Override
            public void onExpirationComplete() {

            }

            @Override
            public void onCvcComplete() {
                tvSaveButton.setEnabled(true);
                GenericUtils.hideKeyboard(AddCreditCardActivity.this);
            }

            @Override
            public void onPostalCodeComplete() {

            }
        });

        cardInputWidget.requestFocus();
    }

    @Override
    protected void setupWindowAnimations() {
        // Removes the enter transition; finish removes the exit one.
        overridePendingTransition(0, 0);
    }

    @Override
    public void addCardSuccess(PaymentMethodId paymentMethod) {
        analyticsManager.sendEvent("SaveCardSuccess");
        analyticsManager.sendScreenNameEvent("payment methods – add card - success", "payment methods");

        // With an id and a non-empty alias, only the presenter call happens. Loading stays shown
        // and the screen stays open.
        if(paymentMethod != null && !TextUtils.isEmpty(etCardAlias.getText())) {
            presenter.setCardAlias(paymentMethod.getId(), etCardAlias.getText().toString());
        }else{
            hideLoading();

            // With card data still present, the alert shows its last four digits, and RESULT_OK is
            // set only when the user taps the dialog button.
            if (cardInputWidget.getCardParams() != null) {
                showInfoAlert(String.format(getLokaliseString(R.string.cards_alert_new_card), cardInputWidget.getCardParams().getLast4()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void addCardError(String errorMessage) {
        analyticsManager.sendEvent("SaveCardFailed");
        analyticsManager.sendScreenNameEvent("payment methods – add card - error", "payment methods");

        hideLoading();

        // A null message, for example from a failed setup status or a missing Stripe client, falls
        // back to the localized generic text.
        showErrorAlert((errorMessage == null) ? getLokaliseString(R.string.cards_add_error_alert) : errorMessage, false);
    }

    @Override
    public void getClientSecretSuccess(StripeClientSecret stripeClientSecret) {
        this.stripeClientSecret = stripeClientSecret;

        // The card is read again here. If it is now incomplete, the flow ends through
        // addCardError(null) with the generic message.
        if (cardInputWidget.getCardParams() != null) {
            final PaymentMethodCreateParams params = PaymentMethodCreateParams.createCard(cardInputWidget.getCardParams());
            mStripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
                @Override
                public void onSuccess(PaymentMethod paymentMethod) {
                    // The id is stored before confirming, so it is already in the saved state if
                    // the activity is recreated during confirmation.
                    paymentMethodId = paymentMethod.id;

                    confirmSetupIntent(paymentMethodId);
                }

                @Override
                public void onError(Exception error) {
                    addCardError(error.getLocalizedMessage());
                }
            });
        } else {
            addCardError(null);
        }
    }

    @Override
    public void getClientSecretError() {
        // Also reached from confirmSetupIntent when no client secret is held.
        analyticsManager.sendEvent("SaveCardFailed");

        hideLoading();

        showErrorAlert(getLokaliseString(R.string.cards_add_error_alert), true);
    }

    @OnClick(R.id.btnClose)
    public void onCloseButtonClicked(){
        analyticsManager.sendEvent("AddCardBack");
        finish();
    }

    @OnClick(R.id.tvSaveButton)
    public void onSaveButtonClicked(){
        addCreditCard();
    }

    /**
     * Does nothing while the widget holds no complete card. PaymentConfiguration.getInstance needs
     * PaymentConfiguration to have been initialised earlier in the app.
     */
    private void addCreditCard() {
        if (cardInputWidget.getCardParams() != null) {
            analyticsManager.sendEvent("SaveCard");
            GenericUtils.hideKeyboard(this);

            showLoading();

            mStripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());

            // The answer comes back through getClientSecretSuccess or getClientSecretError.
            presenter.setupStripeIntent();
        }
    }

    private void confirmSetupIntent(String paymentMethodId) {
        if (stripeClientSecret != null && stripeClientSecret.getClientSecret() != null) {
            ConfirmSetupIntentParams params = ConfirmSetupIntentParams.create(paymentMethodId, stripeClientSecret.getClientSecret());

            PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build();

            // Sets the process-wide 3-D Secure 2 configuration, with a timeout of 5 and default UI
            // customization, again before every confirmation.
            PaymentAuthConfig.init(
                    new PaymentAuthConfig.Builder()
                            .set3ds2Config(
                                    new PaymentAuthConfig.Stripe3ds2Config.Builder()
                                            .setTimeout(5)
                                            .setUiCustomization(uiCustomization)
                                            .build()
                            )
                            .build()
            );

            // Stripe reports the result through onActivityResult, where mStripe.onSetupResult
            // reads it.
            mStripe.confirmSetupIntent(this, params);
        } else {
            getClientSecretError();
        }
    }

    @OnClick(R.id.tvPhotoButton)
    public void onPhotoButtonClicked(){
        analyticsManager.sendEvent("AddByCamera");
        // The scan result returns in onActivityResult, and parseScanResult calls cardScanned or
        // one of the failure callbacks below.
        CardScanActivity.start(this, getString(R.string.stripe_key), false, true, false);
    }

    @Override
    public void enterManually(String s) {

    }

    @Override
    public void cardScanned(String s, CardScanActivityResult cardScanActivityResult) {
        analyticsManager.sendEvent("AddByCameraOk");
        cardInputWidget.setCardNumber(cardScanActivityResult.getPan());

        // A month or year that does not parse, such as "ab", leaves the expiry unset while the
        // number and CVC are still filled.
        try {
            cardInputWidget.setExpiryDate(Integer.parseInt(cardScanActivityResult.getExpiryMonth()), Integer.parseInt(cardScanActivityResult.getExpiryYear()));
        }catch (NumberFormatException ignored) {}

        cardInputWidget.setCvcCode(cardScanActivityResult.getCvc());
    }

    @Override
    public void userCanceled(String s) {
        // This callback and the three after it all log the same cancel event and leave the form as
        // it was.
        analyticsManager.sendEvent("AddByCameraCancel");
    }

    @Override
    public void cameraError(String s) {
        analyticsManager.sendEvent("AddByCameraCancel");
    }

    @Override
    public void analyzerFailure(String s) {
        analyticsManager.sendEvent("AddByCameraCancel");
    }

    @Override
    public void canceledUnknown(String s) {
        analyticsManager.sendEvent("AddByCameraCancel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Scan results are told apart by request code; every other result is treated as a
        // setup-intent result.
        if (CardScanActivity.isScanResult(requestCode)) {
            CardScanActivity.parseScanResult(resultCode, data, this);
        } else {
            if (mStripe != null) {
                mStripe.onSetupResult(
                        requestCode,
                        data,
                        new ApiResultCallback<SetupIntentResult>() {
                            @Override
                            public void onSuccess(SetupIntentResult result) {
                                SetupIntent setupIntent = result.getIntent();
                                StripeIntent.Status status = setupIntent.getStatus();
                                // Succeeded stores the card, passing null for an empty alias. An
                                // intent that still requires confirmation only hides loading and
                                // leaves the user on the form. Every other status reports the
                                // generic error.
                                if (status == StripeIntent.Status.Succeeded) {
                                    presenter.addCreditCard(paymentMethodId, !TextUtils.isEmpty(etCardAlias.getText()) ? etCardAlias.getText().toString() : null);
                                } else if (setupIntent.requiresConfirmation()) {
                                    hideLoading();
                                } else {
                                    addCardError(null);
                                }
                            }

                            @Override
                            public void onError(Exception error) {
                                error.printStackTrace();

                                addCardError(error.getLocalizedMessage());
                            }
                        }
                );
            } else {
                // No Stripe client exists in this instance, so the result cannot be read.
                addCardError(null);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so that every exit, including the dialog and close paths,
        // skips the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The event is logged before the default back handling closes the screen.
        analyticsManager.sendEvent("AddCardBack");

        super.onBackPressed();
    }

    /**
     * Called from initView; it currently has no body.
     */
    private void bindData() {
    }
}
