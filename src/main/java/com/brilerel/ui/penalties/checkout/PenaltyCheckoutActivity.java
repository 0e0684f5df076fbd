/*
 * Shows one penalty and lets the user pay it with a saved card or the wallet. The historic flag
 * read in onCreate decides which layout getContentView returns. initView then asks the presenter
 * for the penalty, and getPenaltySuccess fills the screen. For an unpaid penalty,
 * getPenaltySuccess also requests the payment methods, and paymentTokensListSuccess picks one for
 * initPaymentToken to draw. Paying goes through presenter.updatePenaltyPayment, and the Stripe
 * callbacks end in payPenaltySuccess or payPenaltyFailed. currentPenalty, paymentToken and
 * walletBalance are shared by all these callbacks and by the wallet-recharge (25) and
 * method-selection (5) activity results.
 */
package com.brilerel.ui.penalties.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.penalties.checkout.DaggerPenaltyCheckoutComponent;
import com.brilerel.di.core.penalties.checkout.PenaltyCheckoutModule;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutPresenter;
import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutView;
import com.brilerel.ui.base.StripeBaseActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity;
import com.brilerel.ui.main.MainActivityProperties;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.ui.wallet.WalletDetailActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.text.ParseException;

import javax.inject.Inject;

public class PenaltyCheckoutActivity extends StripeBaseActivity implements PenaltyCheckoutView {

    @Inject PenaltyCheckoutPresenter presenter;

    @Nullable @BindView(R.id.toolbar) Toolbar toolbar;

    @Nullable @BindView(R.id.layoutPenalty) View layoutPenalty;
    @Nullable @BindView(R.id.layoutCostIdentifier) View layoutCostIdentifier;
    @Nullable @BindView(R.id.layoutMaxTime) View layoutMaxTime;
    @Nullable @BindView(R.id.layoutPayDate) View layoutPayDate;
    @Nullable @BindView(R.id.layoutBottom) View layoutBottom;
    @Nullable @BindView(R.id.layoutStatus) View layoutStatus;

    @Nullable @BindView(R.id.tvIdentifier) TextView tvIdentifier;
    @Nullable @BindView(R.id.tvZone) TextView tvZone;
    @Nullable @BindView(R.id.tvCity) TextView tvCity;
    @Nullable @BindView(R.id.tvVehicle) TextView tvVehicle;
    @Nullable @BindView(R.id.tvPrice) TextView tvPrice;
    @Nullable @BindView(R.id.tvPriceTitle) TextView tvPriceTitle;
    @Nullable @BindView(R.id.tvCostIdentifier) TextView tvCostIdentifier;
    @Nullable @BindView(R.id.tvMaxTime) TextView tvMaxTime;
    @Nullable @BindView(R.id.tvPayDate) TextView tvPayDate;
    @Nullable @BindView(R.id.tvStatus) TextView tvStatus;

    @Nullable @BindView(R.id.ivPaymentIcon) ImageView ivPaymentIcon;
    @Nullable @BindView(R.id.ivPaymentArrow) View ivPaymentArrow;
    @Nullable @BindView(R.id.tvPaymentTitle) TextView tvPaymentTitle;
    @Nullable @BindView(R.id.tvPaymentDescription) TextView tvPaymentDescription;
    @Nullable @BindView(R.id.tvPayButton) DesignSystemButton tvPayButton;

    /**
     * currentPenalty is set only in getPenaltySuccess, and initPaymentToken, the pay button and
     * the method selector dereference it, so they must not run before the penalty has loaded.
     */
    private String currentPenaltyId;
    private Penalty currentPenalty;
    private CityListDetail city;
    /**
     * The method the penalty will be paid with. paymentTokensListSuccess only picks a default when
     * this is null, so a method chosen in the selector survives later token refreshes.
     */
    private PaymentMethod paymentToken;
    private WalletBalance walletBalance;
    private boolean isHistoric = false;
    /**
     * isTimeAlertShown keeps the deadline alert to one showing per screen. walletAddFund is set
     * after a successful wallet recharge and picks the success message.
     */
    private boolean isTimeAlertShown = false;
    private boolean walletAddFund = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read ahead of super.onCreate so the flag is already set when getContentView chooses the
        // paid or unpaid layout.
        isHistoric = getIntent().getBooleanExtra("intent_historic", false);

        super.onCreate(savedInstanceState);

        // Called after super.onCreate, by which point setupComponent must have injected presenter.
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {

        if (isHistoric) {
            return R.layout.activity_penalty_checkout_payed;
        } else {
            return R.layout.activity_penalty_checkout;
        }
    }

    @Override
    protected void initialAnalyticsScreenView() {

        analyticsManager.sendScreenNameEvent("penalty checkout", "penalty");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {

        // Builds the screen's Dagger component from the app component, with this activity as the
        // view for the module and the base module, then injects presenter and the base fields.
        DaggerPenaltyCheckoutComponent.builder()
                .brilerelComponent(brilerelComponent)
                .penaltyCheckoutModule(new PenaltyCheckoutModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    // INIT VIEW

    @Override
    public void initView() {

        initToolbar(toolbar);

        // bindData must run before getPenalty, which passes the currentPenaltyId read from the
        // intent.
        bindData();

        showLoading();

        getPenalty();
    }

    private void bindData() {

        currentPenaltyId = getIntent().getStringExtra("intent_penalty");
        // city may be absent from the intent; getPenaltySuccess then looks it up in the
        // presenter's saved cities.
        city = (CityListDetail) getIntent().getSerializableExtra("intent_city");
    }

    /**
     * Draws the selected payment method. For a penalty not yet paid, it also shows the pay bar
     * and, once, an alert about the payment deadline.
     */
    private void initPaymentToken() {

        hideLoading();

        ivPaymentArrow.setVisibility(View.VISIBLE);
        if (paymentToken != null) {
            // Only Stripe and Wallet are handled; any other type leaves the title and icon as they
            // were.
            switch (paymentToken.getTPV()) {
                case Stripe:
                    if (paymentToken.getDetails() != null) {
                        tvPaymentTitle.setText(paymentToken.getDetails().getLastFourDigits());
                        // With an alias, the alias becomes the title and the last four digits move
                        // to the description, e.g. alias "Work" with digits "4242" gives title
                        // "Work" and description "4242".
                        if (TextUtils.isEmpty(paymentToken.getAlias())) {
                            tvPaymentDescription.setVisibility(View.GONE);
                        } else {
                            tvPaymentDescription.setVisibility(View.VISIBLE);
                            // Copies the digits out of the title before the next line overwrites
                            // it with the alias.
                            tvPaymentDescription.setText(tvPaymentTitle.getText());
                            tvPaymentTitle.setText(paymentToken.getAlias());
                        }
                        ivPaymentIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(paymentToken.getDetails()));
                    }
                    break;
                case Wallet:
                    if (walletBalance != null) {
                        // The balance is passed to MoneyUtils as its int value, so any fractional
                        // part is dropped before formatting.
                        tvPaymentTitle.setText(MoneyUtils.init(walletBalance.getBalance().intValue(), true)
                                .setPrefix(getLokaliseString(R.string.ticket_wallet_text) + ": ").build());
                    } else {
                        tvPaymentTitle.setText(getLokaliseString(R.string.ticket_wallet_text));
                    }
                    ivPaymentIcon.setImageResource(R.drawable.ic_wallet);
                    break;
            }
        } else {
            tvPaymentTitle.setText("-");
        }

        // A status of "RPS confirmed" marks an already paid penalty; only other statuses get the
        // pay bar.
        if (!TextUtils.equals("RPS confirmed", currentPenalty.getStatus())) {
            layoutBottom.setVisibility(View.VISIBLE);

            if (currentPenalty.hasMaxEndDate() && !isTimeAlertShown) {

                try {
                    // Example: a deadline 90 minutes ahead gives millis = 5,400,000, which
                    // DateUtils.getTimeString formats into the info alert; a deadline already
                    // passed shows the unavailable error instead.
                    if (System.currentTimeMillis() < currentPenalty.getMaxEndDate().getCalendar().getTimeInMillis()) {

                        long millis = currentPenalty.getMaxEndDate().getCalendar().getTimeInMillis() - System.currentTimeMillis();

                        showInfoAlert(String.format(getLokaliseString(R.string.penalty_payment_limit_time_alert),
                                DateUtils.getTimeString(this, millis, true, true)));
                    } else {
                        showErrorAlert(getLokaliseString(R.string.penalty_payment_unavailable_alert), true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Set even when parsing failed, so the alert is never retried on later redraws.
                isTimeAlertShown = true;
            }
        }

        layoutPenalty.setVisibility(View.VISIBLE);
    }

    // TOKENS

    @Override
    public void paymentTokensListError() {

        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.cards_get_error_alert), true);
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList tokens, WalletBalance savedWalletBalance) {

        this.walletBalance = savedWalletBalance;

        // A null list or null items counts as a failure and goes to the error path below.
        if (tokens != null && tokens.getItems() != null) {

            if (paymentToken == null) {
                // The loop does not break, so when several favourites match, the last favourite
                // Stripe or Wallet method in the list wins.
                for (PaymentMethod paymentMethod : tokens.getItems()) {
                    if (paymentMethod.getFavourite() && (paymentMethod.getTPV() == PaymentMethod.TPVType.Stripe
                            || paymentMethod.getTPV() == PaymentMethod.TPVType.Wallet)) {
                        paymentToken = paymentMethod;
                    }
                }
            }

            if (paymentToken == null) {
                // Falls back to the wallet method. If that is also null, initPaymentToken shows
                // "-" as the title.
                paymentToken = tokens.getWalletPaymentMethod();
            }

            initPaymentToken();
        } else {
            paymentTokensListError();
        }
    }

    // PENALTY

    private void getPenalty() {

        showLoading();

        presenter.getPenalty(currentPenaltyId);
    }

    @Override
    public void getPenaltyError() {

        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalty_payment_error_alert),
                true);
    }

    @Override
    public void getPenaltySuccess(Penalty penalty) {

        currentPenalty = penalty;

        tvIdentifier.setText(currentPenalty.getExpedient());

        // Without a city from the intent, the first saved city whose discriminator matches the
        // penalty's is used.
        if (city == null && presenter.getSavedCitiesList() != null && presenter.getSavedCitiesList().getItems() != null) {

            for (CityListDetail cityListDetail : presenter.getSavedCitiesList().getItems()) {
                if (TextUtils.equals(cityListDetail.getDiscriminator(), currentPenalty.getDiscriminator())) {
                    city = cityListDetail;
                    break;
                }
            }
        }

        if (city != null) {
            // Both views start with the city name. A matched zone then replaces tvZone, e.g.
            // external id "12" and name "Centre" give "12 - Centre", with the city name shown
            // below it.
            tvZone.setText(city.getName());
            tvCity.setText(city.getName());

            tvZone.setVisibility(View.VISIBLE);

            String zoneStr = "";
            if(!TextUtils.isEmpty(currentPenalty.getZoneId())) {

                for (ZoneArea zone : city.getZones()) {
                    if (TextUtils.equals(zone.getId(), currentPenalty.getZoneId())) {
                        zoneStr = zone.getExternalId() + " - " + zone.getName();
                        break;
                    }
                }

                if(!TextUtils.isEmpty(zoneStr)) {
                    tvZone.setText(zoneStr);
                    tvCity.setVisibility(View.VISIBLE);
                } else {
                    tvCity.setVisibility(View.GONE);
                }

            } else {
                tvCity.setVisibility(View.GONE);
            }
        } else {
            tvZone.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
        }

        // Starts with the bare plate; a saved vehicle with the same plate upgrades it to "plate -
        // brand model".
        tvVehicle.setText(currentPenalty.getLicensePlate());

        if(presenter.getSavedVehiclesList() != null && presenter.getSavedVehiclesList().getItems() != null) {

            for(VehicleListDetail vehicle : presenter.getSavedVehiclesList().getItems()) {
                if(TextUtils.equals(vehicle.getLicensePlate(), currentPenalty.getLicensePlate())) {
                    tvVehicle.setText(vehicle.getLicensePlate() + " - " + vehicle.getBrand() + " " + vehicle.getModel());
                    break;
                }
            }
        }

        // The price goes to MoneyUtils as its int value, so any fraction is dropped on both the
        // label and the button.
        tvPrice.setText(MoneyUtils.init(currentPenalty.getPrice().intValue(), true).build());

        //BUTTON
        tvPayButton.setText(MoneyUtils.init(currentPenalty.getPrice().intValue(), true)
                .setPrefix(getLokaliseString(R.string.checkout_pay_button) + " ")
                .build());

        // For unpaid penalties the else branch below hides this layout again, so the VAT number
        // stays visible only for paid ones.
        if (!TextUtils.isEmpty(currentPenalty.getVatNumber())) {
            layoutCostIdentifier.setVisibility(View.VISIBLE);
            tvCostIdentifier.setText(currentPenalty.getVatNumber());
        } else {
            layoutCostIdentifier.setVisibility(View.GONE);
        }

        // Paid penalty: shows the method stored on the penalty, the status and the payment date,
        // and hides the pay bar and the deadline.
        if (TextUtils.equals("RPS confirmed", currentPenalty.getStatus())) {
            tvPriceTitle.setText(getLokaliseString(R.string.penalty_total_amount_paid_text));

            if (currentPenalty.getPaymentToken() != null) {
                paymentToken = currentPenalty.getPaymentToken();
            }

            initPaymentToken();

            // Must follow initPaymentToken, which sets the arrow to VISIBLE. INVISIBLE keeps the
            // arrow's space in the row.
            ivPaymentArrow.setVisibility(View.INVISIBLE);

            layoutStatus.setVisibility(View.VISIBLE);

            if (currentPenalty.getPaymentDate() != null) {
                layoutPayDate.setVisibility(View.VISIBLE);
                try {
                    // Shows time, then date, joined by " - ". On a parse error the date text is
                    // left unset while its layout stays visible.
                    tvPayDate.setText(DateUtils.calendarToDateString(currentPenalty.getPaymentDate().getCalendar(), com.brilerel.domain.DateUtils.getFormat_HH_MM())
                            + " - " + DateUtils.calendarToDateString(currentPenalty.getPaymentDate().getCalendar(), DateUtils.getFormat_DD_MM_YYYY()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                layoutPayDate.setVisibility(View.GONE);
            }

            layoutBottom.setVisibility(View.GONE);

            layoutPenalty.setVisibility(View.VISIBLE);

            layoutMaxTime.setVisibility(View.GONE);

            hideLoading();

        } else {

            // Unpaid penalty: the loading indicator stays up until the token list callback calls
            // initPaymentToken or the error alert.
            layoutStatus.setVisibility(View.GONE);

            layoutPayDate.setVisibility(View.GONE);

            layoutMaxTime.setVisibility(View.VISIBLE);
            try {
                tvMaxTime.setText(DateUtils.calendarToDateString(currentPenalty.getMaxEndDate().getCalendar(), com.brilerel.domain.DateUtils.getFormat_HH_MM()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            layoutCostIdentifier.setVisibility(View.GONE);

            tvPriceTitle.setText(getLokaliseString(R.string.penalty_total_amount_text));

            presenter.getPaymentTokensList();
        }
    }

    @Override
    public void payPenaltySuccess() {

        // Flags the main screen to refresh its unpaid penalties.
        MainActivityProperties.getInstance().updateUnpaidPenalties = true;

        analyticsManager.sendEvent("PayPenaltySuccess");

        Intent intent = new Intent(this, SuccessMessageInfoActivity.class);
        intent.putExtra("intent_title", getLokaliseString(R.string.penalty_payment_success_title));

        if (walletAddFund) {
            intent.putExtra("intent_description", getLokaliseString(R.string.successful_paid_fine_wallet_recharge));
        } else {
            intent.putExtra("intent_description", getLokaliseString(R.string.successful_paid_fine));
        }

        // Opens the success screen, then closes this one with RESULT_OK for the caller.
        startActivity(intent);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void payPenaltyFailed() {

        analyticsManager.sendEvent("PayPenaltyFailed");

        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalty_payment_error_alert), false);
    }

    @Override
    protected void onStripePaymentNeedsConfirmation(String paymentIntentID) {

        // Stripe needs another step: the payment is sent again with the Stripe intent id, which
        // needs paymentToken still set.
        showLoading();

        presenter.updatePenaltyPayment(currentPenaltyId, paymentToken.getId(), paymentIntentID);
    }

    @Override
    protected void onStripePaymentSuccess() {
        // Both Stripe outcomes reuse the presenter's success and failure handlers.
        this.payPenaltySuccess();
    }

    @Override
    protected void onStripePaymentError() {
        this.payPenaltyFailed();
    }

    @OnClick(R.id.tvPayButton)
    public void onPayButtonClicked() {

        // The wallet balance is compared as ints. Example: price 30 against balance 20 prompts a
        // recharge instead of paying; with no balance loaded, the payment goes ahead.
        if (paymentToken != null && paymentToken.getTPV() == PaymentMethod.TPVType.Wallet && walletBalance != null
                && currentPenalty.getPrice().intValue() > walletBalance.getBalance().intValue()) {

            String rechargeMsg = String.format(getLokaliseString(R.string.penalty_wallet_insufficient_balance_alert),
                    MoneyUtils.init(currentPenalty.getPrice().intValue(), true).changeDecimalsSize(false).build());

            showQuestionAlert(rechargeMsg,
                    getLokaliseString(R.string.checkout_wallet_recharge_button),
                    getLokaliseString(R.string.common_cancel),
                    (dialog, which) -> {

                        Intent intent = new Intent(PenaltyCheckoutActivity.this, WalletDetailActivity.class);
                        intent.putExtra("intent_amount", currentPenalty.getPrice());
                        // The result comes back to onActivityResult under request code 25.
                        startActivityForResult(intent, 25);
                    },
                    (dialog, which) -> {});
        } else {

            // Without a payment method, the selector is opened instead of paying.
            if (paymentToken == null) {
                onPaymentButtonClicked();
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("penaltyId", currentPenaltyId);
            analyticsManager.sendEvent("PayPenalty", bundle);

            showLoading();

            // A null intent id marks the first payment attempt; onStripePaymentNeedsConfirmation
            // resends it with an id.
            presenter.updatePenaltyPayment(currentPenaltyId, paymentToken.getId(), null);
        }
    }

    @OnClick(R.id.layoutPaymentMethod)
    public void onPaymentButtonClicked() {

        // Paid penalties cannot change their method, so the row does nothing for them.
        if (!TextUtils.equals("RPS confirmed", currentPenalty.getStatus())) {

            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "on street");
            bundle.putString("city", city != null ? city.getName() : null);
            analyticsManager.sendScreenNameEvent("payment method", "my profile", bundle);

            Intent intent = new Intent(this, PaymentSelectorActivity.class);

            // Cards and wallet are offered, PayPal is not. The current method id is passed so the
            // selector can mark it.
            intent.putExtra("intent_selection", false);
            intent.putExtra("intent_credit_cards", true);
            intent.putExtra("intent_paypal", false);
            intent.putExtra("intent_wallet", true);

            intent.putExtra("intent_amount", currentPenalty.getPrice());
            if (paymentToken != null) {
                intent.putExtra("intent_selected_id", paymentToken.getId());
            }

            startActivityForResult(intent, 5);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // After a successful recharge the tokens are reloaded so the new balance shows. The kept
        // paymentToken stays selected, and the success message mentions the recharge.
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                showLoading();
                walletAddFund = true;
                presenter.getPaymentTokensList();
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // data is read only on RESULT_OK. The method is drawn at once, before the refresh
                // below.
                if (data.hasExtra("intent_payment")) {
                    analyticsManager.sendEvent("PenaltyPaymentMethodSelected");
                    paymentToken = (PaymentMethod) data.getSerializableExtra("intent_payment");
                    initPaymentToken();
                }
            }
            // Reloads tokens whatever the result, so balance and method data are refreshed even
            // after a cancel.
            presenter.getPaymentTokensList();
        }

        // Every result, including codes 5 and 25, is also passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
