/*
 * Runs the checkout screen for an on-street parking ticket, acting as the view that an injected
 * presenter calls back. initView reads the ticket id, address, preselected payment method and a
 * selector flag from the launching intent, then asks for the ticket; updateTicket stores it, and
 * updateTicketInfo and ticketInfoError both go on to request the payment methods, whose result
 * picks the method shown. The pay and start/stop buttons send start, pay-unpaid or stop requests.
 * Their callbacks, including those raised after a Stripe confirmation, set isStarted, isStopped
 * and isSuccess and reload the ticket. Results from child screens return through onActivityResult
 * by request code.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.ticket.DaggerOnstreetTicketBaseComponent;
import com.brilerel.di.core.onstreet.ticket.OnstreetTicketBaseModule;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.rate.SegmentRateListDetail;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBasePresenter;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBaseView;
import com.brilerel.ui.base.StripeBaseActivity;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.ui.utils.LocationUtils;
import com.brilerel.ui.wallet.WalletDetailActivity;

import javax.inject.Inject;

public class OnstreetTicketBaseActivity extends StripeBaseActivity implements OnstreetTicketBaseView {

    /**
     * Filled by the Dagger injection in setupComponent. onCreate calls presenter.onViewCreated
     * right after super.onCreate, so it relies on the field being set by then.
     */
    @Inject
    OnstreetTicketBasePresenter presenter;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOnstreetVehiclePlate)
    TextView tvOnstreetVehiclePlate;
    /**
     * Tapping this row runs onPaymentButtonClicked. initPaymentToken disables it once the ticket
     * has any status other than NOT_STARTED or UNPAID.
     */
    @BindView(R.id.layoutOnstreetPayment)
    View layoutOnstreetPayment;
    @BindView(R.id.tvOnstreetPaymentBalance)
    TextView tvOnstreetPaymentBalance;
    @BindView(R.id.ivOnstreetPayment)
    ImageView ivOnstreetPayment;

    /**
     * The chosen payment method. It is seeded from the intent and replaced by the payment list
     * result or the selector result, and its id goes with every start and pay request. While it is
     * null, the pay and start buttons open the selector instead of sending a request.
     */
    protected PaymentMethod paymentToken;
    /**
     * When true, initTicket opens the payment selector as soon as the ticket is set up. Read from
     * the intent, default false.
     */
    protected boolean showPaymentMethods = false;
    /**
     * Set when the loaded ticket is ACTIVE or a start succeeds. It blocks payment changes, turns
     * the start/stop button into a stop, and decides whether Stripe results count as stop or start
     * outcomes.
     */
    protected boolean isStarted = false;
    /**
     * Set together with isSuccess when a stop or an unpaid payment succeeds, just before the
     * ticket is reloaded.
     */
    protected boolean isStopped = false;
    /**
     * Set after any successful start, stop or unpaid payment, before getTicket runs again.
     */
    protected boolean isSuccess = false;
    /**
     * Taken from the intent_ticket extra. It is sent with every presenter request and handed on to
     * follow-up screens.
     */
    protected String currentTicketId;
    /**
     * Null until updateTicket runs. initTicket, updateSelectedVehicle, onPayButtonClicked,
     * onStartStopButtonClicked and onPaymentButtonClicked dereference it without a check, so the
     * ticket must be loaded first.
     */
    protected Ticket currentTicket;
    protected SegmentRateListDetail segment;
    protected WalletBalance walletBalance;
    /**
     * Kept only when updateTicketInfo receives info for a ticket that is not UNPAID.
     */
    protected TicketModifierInfo currentTicketModifierInfo;
    /**
     * Integer amount used as the wallet threshold and sent as intent_amount to the wallet and
     * selector screens. -1 means not yet derived, so initTicket fills it only on its first
     * successful pass. updateTicketInfo overwrites it with the current price, except for unpaid
     * tickets.
     */
    private int minWalletAmount = -1;
    /**
     * Starts empty. onPaymentButtonClicked sends it as the screen type of the payment method
     * event.
     */
    protected String analyticsScreenType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is told about the view only after super.onCreate, so whatever the base
        // class prepares is already in place.
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_checkout;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the component with this activity passed to both modules, then injects the
        // presenter field.
        DaggerOnstreetTicketBaseComponent.builder()
                .brilerelComponent(brilerelComponent)
                .onstreetTicketBaseModule(new OnstreetTicketBaseModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The intent must be read first, because getTicket sends currentTicketId.
        bindData();

        getTicket();
    }

    protected void bindData() {
        // Recogemos datos del intent
        currentTicketId = getIntent().getStringExtra("intent_ticket");

        // A missing address extra yields null, which TextView shows as empty text.
        tvAddress.setText(getIntent().getStringExtra("intent_address"));

        // The method arrives as a Serializable extra. A missing extra gives null, so the cast
        // leaves paymentToken unset.
        paymentToken = (PaymentMethod)getIntent().getSerializableExtra("intent_payment");
        showPaymentMethods = getIntent().getBooleanExtra("intent_show_payment", false);
    }

    /**
     * Shows the chosen method in the payment row. A Stripe method with a known card type shows its
     * card image and digits or alias, and any other Stripe method shows the default card icon and
     * title. The wallet shows its balance with a label prefix once walletBalance is known, or just
     * the label. Other types leave the row as it was. With no method chosen, the row falls back to
     * the last four digits of the ticket's own token, or a dash.
     */
    protected void initPaymentToken() {
        if (paymentToken != null){
            switch (paymentToken.getTPV()){
                case Stripe:
                    if (paymentToken.getDetails().getCreditCardType() != PaymentMethodDetail.CreditCardType.UNDEFINED) {
                        ivOnstreetPayment.setImageResource(CreditCardUtils.getCreditCardImageResource(paymentToken.getDetails()));
                        tvOnstreetPaymentBalance.setText(paymentToken.getStripeDigitsOrAlias());
                    }else{
                        ivOnstreetPayment.setImageResource(R.drawable.ic_card_default);
                        tvOnstreetPaymentBalance.setText(R.string.cards_detail_title);
                    }
                    break;
                case Wallet:
                    if (walletBalance != null) {
                        tvOnstreetPaymentBalance.setText(MoneyUtils.init(walletBalance.getBalance().intValue(), true).setPrefix(getLokaliseString(R.string.ticket_wallet_text) + ": ").build());
                    }else{
                        tvOnstreetPaymentBalance.setText(getLokaliseString(R.string.ticket_wallet_text));
                    }
                    ivOnstreetPayment.setImageResource(R.drawable.ic_wallet);
                    break;
                default:
                    break;
            }

            // Si el ticket está activo no mostramos la flecha de editar el pago
            if (currentTicket != null && (currentTicket.getTicketStatus() != Ticket.TicketStatus.NOT_STARTED && currentTicket.getTicketStatus() != Ticket.TicketStatus.UNPAID)){
                // Clearing the compound drawables removes the edit arrow, and a disabled row does
                // not fire its click, so a ticket past NOT_STARTED or UNPAID keeps its payment
                // method.
                tvOnstreetPaymentBalance.setCompoundDrawables(null, null, null, null);
                layoutOnstreetPayment.setEnabled(false);
            }
        }else{
            if (currentTicket != null && currentTicket.getPaymentToken() != null && currentTicket.getPaymentToken().getDetails() != null){
                // Shown when no method is chosen but the ticket carries a token with details, for
                // example "*** 4242".
                tvOnstreetPaymentBalance.setText("*** " + currentTicket.getPaymentToken().getDetails().getLastFourDigits());
            }else{
                tvOnstreetPaymentBalance.setText("-");
            }
        }
    }

    /**
     * Sets up the screen once currentTicket is present, which it requires. On the first pass with
     * minWalletAmount at -1, a ticket with a summary that is UNPAID or in a prepaid city takes its
     * total gross price. Any other ticket takes the rate base's max block price. Example: an
     * ACTIVE ticket in a start_stop city with a summary and a max block price of 200 gets 200.
     * With neither source the value stays -1 and a later call tries again.
     */
    protected void initTicket(){
        if (currentTicket.getTicketStatus() == Ticket.TicketStatus.ACTIVE){
            isStarted = true;
        }

        if (minWalletAmount == -1){
            if (currentTicket.getSummary() != null && (currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID || basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid)){
                minWalletAmount = currentTicket.getSummary().getTotalGrossPrice();
            }else if (currentTicket.getRateBase() != null){
                minWalletAmount = currentTicket.getRateBase().getMaxBlockPrice();
            }
        }

        // The plate is refreshed before the selector may open, so the screen behind it is already
        // up to date.
        updateSelectedVehicle();

        if (showPaymentMethods){
            onPaymentButtonClicked();
        }
    }

    /**
     * If the ticket has no vehicle, the plate text keeps whatever it showed before.
     */
    protected void updateSelectedVehicle() {
        if (currentTicket.getVehicle() != null) {
            tvOnstreetVehiclePlate.setText(currentTicket.getVehicle().getLicensePlateOrAlias());
        }
    }

    @Override
    public void paymentTokensListError() {
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.cards_get_error_alert), true);
    }

    @Override
    public boolean paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance) {
        hideLoading();

        this.walletBalance = walletBalance;

        // Comprobamos que se ha enviado el listado de formas de pago
        if (paymentMethodsList != null && paymentMethodsList.getItems() != null && currentTicket != null){
            // Si el ticket está activo y tiene una forma de pago, mostramos dicha forma de pago
            if ((currentTicket.getTicketStatus() != Ticket.TicketStatus.ACTIVE && currentTicket.getTicketStatus() != Ticket.TicketStatus.FINISHED) || TextUtils.isEmpty(currentTicket.getPaymentTokenId())){
                // Comprobamos que la forma de pago seleccionada exista en la lista
                if (paymentToken != null && !paymentMethodsList.containsPaymentMethod(paymentToken.getId())){
                    paymentToken = null;
                }

                // Si no hay ninguna seleccionada y existe una favorita, la asignamos
                if (paymentToken == null){
                    // The loop has no break, so when several favourite Stripe or wallet items
                    // exist, the last one in list order is chosen.
                    for (PaymentMethod item:paymentMethodsList.getItems()) {
                        if(item.getFavourite() &&
                                (item.getTPV() == PaymentMethod.TPVType.Stripe
                                || item.getTPV() == PaymentMethod.TPVType.Wallet)){
                            paymentToken = item;
                        }
                    }
                }

                // Seleccionamos wallet si aún no hay una forma de pago elegida
                if (paymentToken == null){
                    // The wallet entry is the last fallback, used when there was no valid earlier
                    // choice and no favourite.
                    paymentToken = paymentMethodsList.getWalletPaymentMethod();
                }
            }else{
                // Comprobamos si está el token del ticket en el listado
                for (PaymentMethod item:paymentMethodsList.getItems()) {
                    // This branch only runs with a non-empty token id, so an item with a null id
                    // never matches here. A matching item replaces any earlier choice.
                    if (TextUtils.equals(item.getId(), currentTicket.getPaymentTokenId())){
                        paymentToken = item;
                    }
                }

                // Si no existe el token en el listado, intentamos cargarle otro no favorito para que no lo cambien por error, pero solo si es wallet o stripe
                if (paymentToken == null && currentTicket.getPaymentToken() != null){
                    switch (currentTicket.getPaymentToken().getTPV()){
                        case Stripe:
                            // Buscamos entre las tarjetas de Stripe una con el mismo número final
                            for (PaymentMethod item:paymentMethodsList.getItems()) {
                                // The first Stripe card whose last four digits equal those on the
                                // ticket's token is taken, and the break stops the search there.
                                if(item.getTPV() == PaymentMethod.TPVType.Stripe && currentTicket.getPaymentToken().getDetails() != null
                                        && TextUtils.equals(item.getDetails().getLastFourDigits(), currentTicket.getPaymentToken().getDetails().getLastFourDigits())){
                                    paymentToken = item;
                                    break;
                                }
                            }
                            break;
                        case Wallet:
                            paymentToken = paymentMethodsList.getWalletPaymentMethod();
                            break;
                        default:
                            break;
                    }
                }
            }

            // Runs even when paymentToken stayed null, so the row shows the ticket's digits or a
            // dash.
            initPaymentToken();

            return true;
        }else{
            paymentTokensListError();

            return false;
        }
    }

    /**
     * Shows loading before the request. Hiding it is left to later callbacks such as ticketError
     * or the payment list result.
     */
    protected void getTicket(){
        showLoading();

        presenter.getTicket(currentTicketId);
    }

    /**
     * Only stores the ticket. The screen is refreshed by the calls that follow, such as initTicket
     * in code built on this class.
     */
    @Override
    public void updateTicket(Ticket ticket) {
        this.currentTicket = ticket;
    }

    @Override
    public void ticketError() {
        hideLoading();
        // Reports a failed ticket load with the common error title. The true argument is passed on
        // to the base alert helper.
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_total_time_error_alert), true);
    }

    @Override
    public void ticketStartSuccess() {
        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
            analyticsManager.sendEvent("StartTicketSuccess");
        }else{
            analyticsManager.sendEvent("PayTicketSuccess");
        }

        isStarted = true;
        isSuccess = true;

        getTicket();
    }

    /**
     * The screen name follows the error key only when the error maps to a non-empty message;
     * otherwise the default name stays. Keys with no specific name are labelled stop or start from
     * isStarted. For example, wallet_reload_insufficient_card_funds_error_alert gives the
     * insufficient funds name. The city is added only when a ticket is loaded.
     */
    private void sendAnalyticsPurchaseError(DefaultApiError error) {
        String screenName = "on street payment error - default";
        String apiErrorString = ApplicationUtils.getApiErrorString(this, error);
        if (!TextUtils.isEmpty(apiErrorString)) {
            switch (error.getErrorKey()) {
                case "unpaid_tickets_alert":
                    screenName = "on street payment error - unpaid tickets";
                    break;
                case "ticket_pay_insufficient_card_funds_error_alert":
                case "wallet_reload_insufficient_card_funds_error_alert":
                    screenName = "on street payment error - insufficient funds";
                    break;
                case "checkout_wallet_insufficient_balance_alert":
                    screenName = "on street payment error - wallet balance";
                    break;
                default:
                    screenName = isStarted ? "on street payment error - stop" : "on street payment error - start";
                    break;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "on street");
        if (currentTicket != null)
            bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
        analyticsManager.sendScreenNameEvent(screenName, "checkout", bundle);
    }

    @Override
    public void ticketStartError(DefaultApiError error) {
        sendAnalyticsPurchaseError(error);

        if(currentTicket == null) {
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_pay_error_alert), false);
            return;
        }

        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
            analyticsManager.sendEvent("StartTicketFailed");
        }else{
            analyticsManager.sendEvent("PayTicketFailed");
        }

        hideLoading();

        String apiErrorString = ApplicationUtils.getApiErrorString(this, error);
        if (!TextUtils.isEmpty(apiErrorString)){
            // No tiene saldo en su wallet para pagar el ticket, le pedimos que la amplíe
            if (TextUtils.equals("checkout_wallet_insufficient_balance_alert", error.getErrorKey())){
                sendAnalyticsEvent("InsufficientBalanceForTicket");
                showQuestionAlert(getLokaliseString(R.string.wallet_add_button), (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid || currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID)
                        ? getLokaliseString(R.string.checkout_wallet_insufficient_balance_alert)
                        : String.format(getLokaliseString(R.string.ticket_wallet_insufficient_balance_alert), MoneyUtils.init(minWalletAmount, true).changeDecimalsSize(false).build()),
                        getLokaliseString(R.string.checkout_wallet_recharge_button), getLokaliseString(R.string.common_cancel), getLokaliseString(R.string.checkout_wallet_change_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendAnalyticsEvent("RechargeButton");
                                Intent intent = new Intent(OnstreetTicketBaseActivity.this, WalletDetailActivity.class);
                                intent.putExtra("intent_amount", minWalletAmount);
                                // Request 25 returns to onActivityResult, where an OK result
                                // reloads the payment methods so the new balance counts.
                                startActivityForResult(intent, 25);
                            }
                        }, null, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The change button reopens the payment selector, which is itself
                                // ignored once isStarted is true.
                                onPaymentButtonClicked();
                            }
                        });
            }else if (TextUtils.equals("ticket_pay_insufficient_card_funds_error_alert", error.getErrorKey())) {
                // A card with too little money gets its mapped message, and its OK button reopens
                // the selector to pick another method.
                showErrorAlert(null, apiErrorString, false, R.string.common_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onPaymentButtonClicked();
                    }
                });
            }else {
                showErrorAlert(apiErrorString, false);
            }
        }else{
            // Used when the error has no mapped message.
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_pay_error_alert), false);
        }
    }

    /**
     * Schedule data is not used by this screen.
     */
    @Override
    public void updateCitySchedules(CityScheduleRoot cityScheduleRoot) {

    }

    @Override
    public void citySchedulesError() {

    }

    @Override
    public void ticketStopSuccess() {
        analyticsManager.sendEvent("StopTicketSuccess");

        cancelScheduledPushNotificationFromTicket(currentTicketId);

        isStopped = true;
        isSuccess = true;

        getTicket();
    }

    @Override
    public void ticketStopError(DefaultApiError error) {
        sendAnalyticsPurchaseError(error);

        analyticsManager.sendEvent("StopTicketFailed");

        hideLoading();

        String apiErrorString = ApplicationUtils.getApiErrorString(this, error);
        if (!TextUtils.isEmpty(apiErrorString)){
            if (TextUtils.equals("ticket_pay_insufficient_card_funds_error_alert", error.getErrorKey()) || TextUtils.equals("checkout_wallet_insufficient_balance_alert", error.getErrorKey())){
                sendAnalyticsEvent("StopUnpaidTicket");
                Intent intent = new Intent(this, TicketPaymentErrorActivity.class);
                intent.putExtra("intent_ticket", currentTicketId);
                startActivity(intent);
                finish();
            }else{
                showErrorAlert(apiErrorString, false);
            }
        }else{
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_pay_error_alert), false);
        }
    }

    @Override
    public void ticketRateSuccess() {

    }

    @Override
    public void ticketRateError() {

    }

    @Override
    public void ticketUnpaidSuccess() {
        analyticsManager.sendEvent("PayUnpaidTicketSuccess");

        cancelScheduledPushNotificationFromTicket(currentTicketId);

        isStopped = true;
        isSuccess = true;

        getTicket();
    }

    @Override
    public void ticketUnpaidError(DefaultApiError error) {
        analyticsManager.sendEvent("PayUnpaidTicketFailed");

        hideLoading();

        String apiErrorString = ApplicationUtils.getApiErrorString(this, error);
        if (!TextUtils.isEmpty(apiErrorString)){
            // No tiene saldo en su wallet para pagar el ticket, le pedimos que la amplíe
            if (TextUtils.equals("checkout_wallet_insufficient_balance_alert", error.getErrorKey())){
                sendAnalyticsEvent("InsufficientBalanceForTicket");
                showQuestionAlert(getLokaliseString(R.string.wallet_add_button), (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid || currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID)
                        ? getLokaliseString(R.string.checkout_wallet_insufficient_balance_alert)
                        : String.format(getLokaliseString(R.string.ticket_wallet_insufficient_balance_alert), MoneyUtils.init(minWalletAmount, true).changeDecimalsSize(false).build()),
                        getLokaliseString(R.string.checkout_wallet_recharge_button), getLokaliseString(R.string.common_cancel), getLokaliseString(R.string.checkout_wallet_change_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendAnalyticsEvent("RechargeButton");
                                Intent intent = new Intent(OnstreetTicketBaseActivity.this, WalletDetailActivity.class);
                                intent.putExtra("intent_amount", minWalletAmount);
                                startActivityForResult(intent, 25);
                            }
                        }, null, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                onPaymentButtonClicked();
                            }
                        });
            }else {
                showErrorAlert(apiErrorString, false);
            }
        }else{
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.pay_unpaid_ticket_error_alert), false);
        }
    }

    @Override
    public void updateTicketInfo(TicketModifierInfo ticketModifierInfo) {
        // Se recogen los datos y se actualiza el precio, salvo en tickets impagados
        if (ticketModifierInfo != null && currentTicket.getTicketStatus() != Ticket.TicketStatus.UNPAID) {
            this.currentTicketModifierInfo = ticketModifierInfo;
            minWalletAmount = ticketModifierInfo.getCurrentPrice();
        }

        // Pedimos el listado de formas de pago
        showLoading();

        presenter.getPaymentTokensList();
    }

    @Override
    public void ticketInfoError() {
        // Pedimos el listado de formas de pago
        showLoading();

        presenter.getPaymentTokensList();
    }

    @OnClick(R.id.layoutOnstreetPayment)
    public void onPaymentButtonClicked(){
        // Si ya se ha comprado no se puede cambiar la forma de pago
        if (isStarted) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "on street");
        if (basePresenter.getCity(currentTicket.getDiscriminator()) != null)
            bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
        analyticsManager.sendScreenNameEvent("payment method", analyticsScreenType, bundle);

        sendAnalyticsEvent("ChangePaymentMethodButton");

        Intent intent = new Intent(this, PaymentSelectorActivity.class);
        intent.putExtra("intent_selection", false);
        intent.putExtra("intent_credit_cards", true);
        intent.putExtra("intent_paypal", false);
        intent.putExtra("intent_wallet", true);
        intent.putExtra("intent_amount", minWalletAmount);

        if (paymentToken != null) {
            intent.putExtra("intent_selected_id", paymentToken.getId());
        }

        // Request 5 returns to onActivityResult, which takes any returned method and reloads the
        // list.
        startActivityForResult(intent, 5);
    }

    @Override
    public void ticketCreatedError(DefaultApiError error) {
        analyticsManager.sendEvent("ExtendTicketFailed");

        hideLoading();
        String apiErrorString = ApplicationUtils.getApiErrorString(this, error);
        if (!TextUtils.isEmpty(apiErrorString)){
            if (TextUtils.equals("ticket_no_time_left_alert", error.getErrorKey())){
                Intent intent = new Intent(this, TicketMaxTimeActivity.class);
                intent.putExtra("intent_zone", currentTicket.getZone().getExternalId() + " - " + currentTicket.getZone().getName());
                intent.putExtra("intent_city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
                startActivityForResult(intent, 30);
            }else {
                showErrorAlert(getLokaliseString(R.string.common_error), apiErrorString, false);
            }
        }else{
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_create_error_alert), false);
        }
    }

    @Override
    public void ticketCreatedSuccess(String ticketId) {
        analyticsManager.sendEvent("ExtendTicketSuccess");

        Intent intent = new Intent(this, OnstreetRateWheelActivity.class);
        intent.putExtra("intent_ticket", ticketId);
        intent.putExtra("intent_payment", paymentToken);
        startActivity(intent);

        finish();
    }

    @Override
    protected void onStripePaymentNeedsConfirmation(String intentId) {
        if (currentTicket == null){
            onStripePaymentError();
            return;
        }
        showLoading();

        // Dependiendo del estado del ticket compramos el ticket o finalizamos su uso
        if (currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID){
            presenter.payUnpaidTicket(currentTicketId, paymentToken.getId(), intentId);
        }else if (isStarted){
            LocationUtils.LocationResult locationResult = new LocationUtils.LocationResult() {
                @Override
                public void locationFound(Location location) {
                    // The result is posted with runOnUiThread, so the presenter call and any
                    // dialog run on the UI thread whatever thread delivers the location.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (location != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ticketId", currentTicketId);
                                analyticsManager.sendEvent("StopTicket", bundle);

                                presenter.stopTicket(currentTicketId, location.getLatitude(), location.getLongitude(), intentId);
                            } else {
                                // A missing fix is reported through ticketStopError with no API
                                // error.
                                ticketStopError(null);
                            }
                        }
                    });
                }
            };
            // Pedimos la posición para finalizar el ticket
            if(!new LocationUtils().getLocation(this, locationResult)){
                hideLoading();

                showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.map_location_authorization_error), false);
            }
        }else{
            presenter.startTicket(currentTicketId, paymentToken.getId(), currentTicket.getLatitude(), currentTicket.getLongitude(), intentId);
        }
    }

    @Override
    protected void onStripePaymentSuccess() {
        // Stripe results for unpaid tickets go to the unpaid path. Otherwise they are routed by
        // isStarted, so it must still hold its value from before the confirmation.
        if (currentTicket != null && currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID){
            // The UNPAID check comes first, so an unpaid ticket never reaches the isStarted
            // routing.
            ticketUnpaidSuccess();
        }else if (isStarted){
            ticketStopSuccess();
        }else{
            ticketStartSuccess();
        }
    }

    @Override
    protected void onStripePaymentError() {
        if (currentTicket != null && currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID){
            ticketUnpaidError(null);
        }else if (isStarted){
            ticketStopError(null);
        }else{
            ticketStartError(null);
        }
    }

    /**
     * Ignored for a ticket in a start_stop city unless it is UNPAID. If the wallet is chosen, with
     * balance 300 and minWalletAmount 500, 500 > 300 shows the recharge dialog instead of sending.
     * If walletBalance is unknown, or minWalletAmount is still -1, the check lets the request
     * through. With no method it opens the selector; otherwise it pays or starts without a Stripe
     * intent id.
     */
    public void onPayButtonClicked() {
        if (currentTicket.getTicketStatus() != Ticket.TicketStatus.UNPAID && basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
            return;
        }

        // Comprobamos que existe dinero suficiente en la wallet si la forma de pago es esa
        if (paymentToken != null && paymentToken.getTPV() == PaymentMethod.TPVType.Wallet && walletBalance != null && minWalletAmount > walletBalance.getBalance().intValue()) {
            // Error alertando que no hay dinero suficiente y pidiendo que se amplie
            sendAnalyticsEvent("InsufficientBalanceForTicket");

            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "on street");
            bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
            // Unlike the server-side insufficient balance path, this local check sends its screen
            // event directly.
            analyticsManager.sendScreenNameEvent("on street payment error - wallet balance", "checkout", bundle);

            showQuestionAlert(getLokaliseString(R.string.wallet_add_button), (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid || currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID)
                            ? getLokaliseString(R.string.checkout_wallet_insufficient_balance_alert)
                            : String.format(getLokaliseString(R.string.ticket_wallet_insufficient_balance_alert), MoneyUtils.init(minWalletAmount, true).changeDecimalsSize(false).build()),
                    getLokaliseString(R.string.checkout_wallet_recharge_button), getLokaliseString(R.string.common_cancel), getLokaliseString(R.string.checkout_wallet_change_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            sendAnalyticsEvent("RechargeButton");
                            Intent intent = new Intent(OnstreetTicketBaseActivity.this, WalletDetailActivity.class);
                            intent.putExtra("intent_amount", minWalletAmount);
                            startActivityForResult(intent, 25);
                        }
                    }, null, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            onPaymentButtonClicked();
                        }
                    });
        }else if (paymentToken == null){
            onPaymentButtonClicked();
        }else{
            showLoading();

            if (currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID){
                analyticsManager.sendEvent("PayUnpaidTicket");

                presenter.payUnpaidTicket(currentTicketId, paymentToken.getId(), null);
            }else {
                analyticsManager.sendEvent("PayTicket");

                presenter.startTicket(currentTicketId, paymentToken.getId(), currentTicket.getLatitude(), currentTicket.getLongitude(), null);
            }
        }
    }

    /**
     * Ignored in prepaid cities. Before start it runs the same wallet check as onPayButtonClicked,
     * but the dialog offers only recharge and change and always formats the amount. Then it opens
     * the selector or sends the start. After start it asks for the location and stops the ticket
     * there.
     */
    public void onStartStopButtonClicked() {
        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid) {
            return;
        }

        if (!isStarted){
            // Comprobamos que existe dinero suficiente en la wallet si la forma de pago es esa
            if (paymentToken != null && paymentToken.getTPV() == PaymentMethod.TPVType.Wallet && walletBalance != null && minWalletAmount > walletBalance.getBalance().intValue()){
                // Error alertando que no hay dinero suficiente y pidiendo que se amplíe
                sendAnalyticsEvent("InsufficientBalanceForTicket");
                showQuestionAlert(String.format(getLokaliseString(R.string.ticket_wallet_insufficient_balance_alert), MoneyUtils.init(minWalletAmount, true).changeDecimalsSize(false).build()),
                        getLokaliseString(R.string.checkout_wallet_recharge_button), getLokaliseString(R.string.checkout_wallet_change_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendAnalyticsEvent("RechargeButton");
                                Intent intent = new Intent(OnstreetTicketBaseActivity.this, WalletDetailActivity.class);
                                intent.putExtra("intent_amount", minWalletAmount);
                                startActivityForResult(intent, 25);
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                onPaymentButtonClicked();
                            }
                        });
            }else if (paymentToken == null){
                onPaymentButtonClicked();
            }else {
                showLoading();

                Bundle bundle = new Bundle();
                bundle.putString("ticketId", currentTicketId);
                analyticsManager.sendEvent("StartTicket", bundle);

                // No Stripe intent id yet. If Stripe needs a confirmation,
                // onStripePaymentNeedsConfirmation resends the start with one.
                presenter.startTicket(currentTicketId, paymentToken.getId(), currentTicket.getLatitude(), currentTicket.getLongitude(), null);
            }
        }else{
            showLoading();

            LocationUtils.LocationResult locationResult = new LocationUtils.LocationResult() {
                @Override
                public void locationFound(Location location) {
                    // Posting to the UI thread keeps the presenter call and the error path on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (location != null){
                                Bundle bundle = new Bundle();
                                bundle.putString("ticketId", currentTicketId);
                                analyticsManager.sendEvent("StopTicket", bundle);

                                presenter.stopTicket(currentTicketId, location.getLatitude(), location.getLongitude(), null);
                            }else{
                                ticketStopError(null);
                            }
                        }
                    });
                }
            };
            // Pedimos la posición para finalizar el ticket
            if(!new LocationUtils().getLocation(this, locationResult)){
                hideLoading();

                showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.map_location_authorization_error), false);
            }
        }
    }

    /**
     * Empty hook. It runs when an unpaid ticket comes back from the selector without a new method.
     */
    protected void showPaymentTooltip() {}

    /**
     * Request 25 comes from the wallet screen and 5 from the selector. An OK result for 16 marks
     * this screen OK and closes it. An OK result for 30 passes the max-time screen's data up
     * before closing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Comprobamos el tipo de llamada
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                showLoading();

                presenter.getPaymentTokensList();
            }
        } else if(requestCode == 5){
            // A returned method replaces paymentToken and is drawn right away, before the list
            // reload checks it again.
            if (resultCode == RESULT_OK && data.hasExtra("intent_payment")){
                analyticsManager.sendEvent("ChangeCardForTicket");

                paymentToken = (PaymentMethod)data.getSerializableExtra("intent_payment");
                initPaymentToken();
            }else if (currentTicket != null && currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID){
                showPaymentTooltip();
            }
            // Runs for every request 5 result, including a cancel, and without showLoading.
            presenter.getPaymentTokensList();
        }else if (requestCode == 16) {
            if (resultCode == RESULT_OK) {
                // Finalizamos para que se cierren las demás pantallas
                setResult(RESULT_OK);
                finish();
            }
        } else if(requestCode == 30) {
            if (resultCode == RESULT_OK) {
                // Comunicamos que han cambiado el tiempo a la antigua llamada
                setResult(RESULT_OK, data);
                finish();
            }
        }

        // The base class sees every result after the local handling, including request codes not
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
