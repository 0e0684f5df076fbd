/*
 * Lists and manages a user's payment methods and serves as a base for screens that show them.
 * onCreate builds a Braintree Drop-in client and tells the presenter the view exists; initView
 * then reads the intent flags and requests the list. Results come back through the
 * PaymentSelectorView callbacks. The success callback splits the list into a PayPal/Wallet list
 * and a Stripe card list, then calls the empty updatePaymentsListView hook. Adding, favouriting,
 * deleting and wallet recharge all end in a fresh presenter.getPaymentMethodsList call.
 * selectedPaymentToken is shared state that must be set before the favourite and delete paths run.
 */
package com.brilerel.ui.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.UserCanceledException;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.payment.DaggerPaymentBaseComponent;
import com.brilerel.di.core.payment.PaymentBaseModule;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.presentation.payment.PaymentSelectorView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.wallet.WalletDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentBaseActivity extends BaseActivity implements PaymentSelectorView, DropInListener {

    /**
     * Assigned by the component's inject(this) call in setupComponent.
     */
    @Inject
    PaymentSelectorPresenter presenter;

    @BindView(R.id.layoutPaymentList)                   protected View layoutPaymentList;
    @BindView(R.id.layoutPaymentsAdd)                   protected View layoutPaymentsAdd;
    @BindView(R.id.tvCommonPaymentMethods)              protected View tvCommonPaymentMethods;

    /**
     * Starts as an empty list rather than null, and is replaced on each successful load.
     * addPaymentMethod reads it to check whether a PayPal method already exists.
     */
    protected PaymentMethodsList paymentTokensList = new PaymentMethodsList();
    protected List<PaymentMethod> defaultPaymentItemsList = new ArrayList<>();
    protected List<PaymentMethod> creditCardPaymentItemsList = new ArrayList<>();

    /**
     * Set by favoriteClickCallback or by subclasses. markAsFavorite, onDeleteButtonClicked and the
     * favourite and delete callbacks dereference it without a null check.
     */
    protected PaymentMethod selectedPaymentToken;
    protected String paypalEmail;

    /**
     * These defaults are overwritten by bindData. showGooglePay starts true here, but bindData
     * resets it to false when the extra is absent.
     */
    protected boolean isSelectingPayment = false;
    protected boolean showCreditCards = true;
    protected boolean showPaypal = true;
    protected boolean showGooglePay = true;
    protected boolean showWallet = true;
    protected boolean addedCard = false;
    protected boolean addPaymentAtInit = false;
    protected boolean isTransparentBackground = false;

    /**
     * Keeps its previous value when a load returns a null WalletBalance.
     */
    protected int walletBalance;
    protected String selectPaymentTokenId;
    /**
     * Stays at -1 when the intent has no amount. It is passed unchanged to WalletDetailActivity.
     */
    protected int amount = -1;

    protected DropInClient dropInClient;


    @Override
    protected void setupComponent(BrilerelComponent appComponent) {
        DaggerPaymentBaseComponent.builder()
                .brilerelComponent(appComponent)
                .paymentBaseModule(new PaymentBaseModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_payments_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Drop-in client is built from the tokenization key resource, and this activity is
        // registered as its listener so that onDropInSuccess and onDropInFailure receive the
        // PayPal outcome.
        String payPalClientToken = getString(R.string.braintree_tokenization_key);
        dropInClient = new DropInClient(this, payPalClientToken);
        dropInClient.setListener(this);

        presenter.onViewCreated();
    }

    @Override
    public void initView() {
        // bindData runs first so that the show flags are set before paymentTokensListSuccess uses
        // them to filter the loaded list.
        bindData();
        getPaymentsList();
    }

    protected void getPaymentsList(){
        showLoading(isTransparentBackground);
        presenter.getPaymentMethodsList();
    }

    protected void bindData(){
        // Each missing extra falls back to a default: selection false, add-at-init false, cards
        // true, PayPal true, Google Pay false, wallet true.
        isSelectingPayment = getIntent().getBooleanExtra("intent_selection", false);
        addPaymentAtInit = getIntent().getBooleanExtra("intent_add_payment", false);

        showCreditCards = getIntent().getBooleanExtra("intent_credit_cards", true);
        showPaypal = getIntent().getBooleanExtra("intent_paypal", true);
        showGooglePay = getIntent().getBooleanExtra("intent_google_pay", false);
        showWallet = getIntent().getBooleanExtra("intent_wallet", true);

        // Null when the caller passes no selected id.
        selectPaymentTokenId = getIntent().getStringExtra("intent_selected_id");

        amount = getIntent().getIntExtra("intent_amount", -1);
    }

    /**
     * The alias result callbacks are empty here, so any handling after the alias is set belongs to
     * subclasses.
     */
    protected void updatePaymentTokenAlias(String paymentTokenId, String alias){
        showLoading();
        presenter.setPaymentTokenAlias(paymentTokenId, alias);
    }

    protected void rechargeWallet(){
        sendAnalyticsEvent("WalletDetail");

        Intent intent = new Intent(PaymentBaseActivity.this,WalletDetailActivity.class);
        intent.putExtra("intent_amount",amount);
        // Request code 25 is matched in onActivityResult, which reloads the list after a
        // successful recharge.
        startActivityForResult(intent, 25);
    }

    protected void markAsFavorite(){
        analyticsManager.sendScreenNameEvent("payment methods \u2013 change favourite", "payment methods");
        // The presenter is called only after the user confirms the alert, using
        // selectedPaymentToken's id. The analytics type is always Stripe, whatever the token's
        // actual type.
        showQuestionAlert(getLokaliseString(R.string.payment_method_favorite_alert), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putString("type", PaymentMethod.TPVType.Stripe.name());
                sendAnalyticsEvent("MarkPaymentMethodAsDefault", bundle);

                showLoading(isTransparentBackground);
                presenter.setFavoritePaymentToken(selectedPaymentToken.getId());
            }
        });
    }

    /**
     * Builds the PayPal/Wallet filter from the flags. For example, showPaypal true and showWallet
     * false gives [Paypal]; both false gives an empty list, so the default list comes out empty.
     */
    List<PaymentMethod.TPVType> getDefaultPaymentTypes(){
        List<PaymentMethod.TPVType> types = new ArrayList<>();

        if(showPaypal) types.add(PaymentMethod.TPVType.Paypal);
        if(showWallet) types.add(PaymentMethod.TPVType.Wallet);

        return types;
    }

    /**
     * Returns [Stripe] only when cards are shown; otherwise the list is empty, so
     * creditCardPaymentItemsList comes out empty too.
     */
    List<PaymentMethod.TPVType> getCreditCardPaymentTypes(){
        List<PaymentMethod.TPVType> types = new ArrayList<>();

        if(showCreditCards) types.add(PaymentMethod.TPVType.Stripe);

        return types;
    }



    /* PresenterView Callbacks */

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance walletBalance) {
        hideLoading();

        // paypalEmail is only overwritten when the new list holds a PayPal method; otherwise it
        // keeps any earlier value.
        if(paymentTokensList.hasPaypal()) paypalEmail = paymentTokensList.getPaypalPaymentMethod().getDetails().getPaypalEmail();
        if(walletBalance != null) this.walletBalance = walletBalance.getBalance();
        this.paymentTokensList = paymentTokensList;
        // Both lists are rebuilt from the fresh result on every load, so earlier contents never
        // carry over.
        defaultPaymentItemsList = paymentTokensList.getCustomList(getDefaultPaymentTypes());
        creditCardPaymentItemsList = paymentTokensList.getCustomList(getCreditCardPaymentTypes());

        // When add-at-init is requested and both filtered lists are empty, the add flow opens
        // without animation and the list view is not refreshed.
        if(addPaymentAtInit && paymentTokensList != null && defaultPaymentItemsList.isEmpty() && creditCardPaymentItemsList.isEmpty()){
            addPaymentMethod(false);
        } else {
            updatePaymentsListView();

            // The header is hidden only when there are no PayPal/Wallet items and exactly one
            // card. For example, 0 and 1 hides it, while 0 and 2 or 1 and 1 show it.
            if(defaultPaymentItemsList.isEmpty() && creditCardPaymentItemsList.size() == 1) tvCommonPaymentMethods.setVisibility(View.GONE);
            else tvCommonPaymentMethods.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void paymentTokensListError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.cards_get_error_alert),true);
    }


    @Override
    public void addPaypalPaymentTokenError() {
        // Also reached from onDropInFailure for any error other than a user cancel, which is what
        // hides the loading indicator shown when Drop-in was launched.
        sendAnalyticsEvent("AddPayPalFailed");
        analyticsManager.sendScreenNameEvent("payment methods - add paypal - error", "payment methods");
        hideLoading();
        showInfoAlert(getLokaliseString(R.string.paypal_add_error_alert));
    }

    @Override
    public void addPaypalPaymentTokenSuccess() {
        sendAnalyticsEvent("AddPayPalSuccess");
        analyticsManager.sendScreenNameEvent("payment methods - add paypal - success", "payment methods");
        // Returns to the list view before reloading, so the newly added PayPal method appears in
        // the refreshed list.
        togglePaymentAddLayout(false, true);

        showLoading(isTransparentBackground);
        presenter.getPaymentMethodsList();
    }

    @Override
    public void paymentTokenAliasError() {

    }

    @Override
    public void paymentTokenAliasSuccess() {

    }

    @Override
    public void favoritePaymentTokenError() {
        sendAnalyticsEvent("MarkPaymentMethodAsDefaultFailed");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.cards_mark_default_error_alert),false);
    }

    @Override
    public void favoritePaymentTokenSuccess() {
        sendAnalyticsEvent("MarkPaymentMethodAsDefaultSuccess");
        // In selection mode, the new favourite is returned to the caller and the screen finishes
        // without reloading; otherwise the list is fetched again to show the change.
        if(isSelectingPayment){
            selectPaymentToken(selectedPaymentToken);
        } else {
            showLoading(isTransparentBackground);
            presenter.getPaymentMethodsList();
        }
    }

    @Override
    public void deletePaymentTokenError() {
        // The analytics label depends on the selected token: PayPal gets its own event, and every
        // other type is counted as a card.
        if (selectedPaymentToken.getTPV() == PaymentMethod.TPVType.Paypal){
            sendAnalyticsEvent("DeletePayPalFailed");
        } else {
            sendAnalyticsEvent("DeleteCardFailed");
        }
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.cards_delete_error_alert),false);
    }

    @Override
    public void deletePaymentTokenSuccess() {
        if (selectedPaymentToken.getTPV() == PaymentMethod.TPVType.Paypal){
            sendAnalyticsEvent("DeletePayPalSuccess");
        } else {
            sendAnalyticsEvent("DeleteCardSuccess");
        }
        showLoading(isTransparentBackground);
        presenter.getPaymentMethodsList();
    }


    /* PaymentBase Callbacks */

    @OnClick(R.id.layoutAddCardButton)
    public void onAddCreditCardButtonClicked(){
        sendAnalyticsEvent("AddCard");

        Intent intent = new Intent(PaymentBaseActivity.this, AddCreditCardActivity.class);
        // Request code 5 is matched in onActivityResult, which returns to the list and reloads it
        // when the card screen reports RESULT_OK.
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.layoutAddPaypalButton)
    public void onAddPaypalButtonClicked(){
        sendAnalyticsEvent("AddPayPal");
        // The loading indicator stays up while Drop-in is open. It is cleared by onDropInFailure
        // or by the presenter callbacks that follow onDropInSuccess.
        showLoading(isTransparentBackground);

        // Every Drop-in option except PayPal is disabled, so the sheet can only produce a PayPal
        // nonce.
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.setGooglePayDisabled(true);
        dropInRequest.setPayPalDisabled(false);
        dropInRequest.setVenmoDisabled(true);
        dropInRequest.setCardDisabled(true);
        dropInClient.launchDropIn(dropInRequest);
    }

    @Override
    public void onDropInSuccess(DropInResult dropInResult) {
        // The Drop-in nonce string is what gets sent to the presenter as the consent code.
        String nonce = dropInResult.getPaymentMethodNonce().getString();
        receivedPaypalFuturePaymentResponse(nonce);
    }

    @Override
    public void onDropInFailure(Exception error) {
        // A user cancel only hides the loading indicator, with no alert and no failure analytics.
        if (error instanceof UserCanceledException) {
            hideLoading();
        } else {
            addPaypalPaymentTokenError();
        }
    }

    public void receivedPaypalFuturePaymentResponse(String consentCode){
        showLoading();
        presenter.addPaypalPaymentToken(consentCode);
    }

    protected void addPaymentMethod(boolean animated){
        sendAnalyticsEvent("PickAdd");
        // The card screen opens when only cards are enabled, or when the loaded list already holds
        // a PayPal method. If only PayPal is enabled, Drop-in opens. Any other mix, including both
        // flags false, shows the in-screen chooser.
        if((showCreditCards && !showPaypal) || (paymentTokensList != null && paymentTokensList.getPaypalPaymentMethod() != null)){
            onAddCreditCardButtonClicked();
        } else if(!showCreditCards && showPaypal){
            onAddPaypalButtonClicked();
        } else {
            togglePaymentAddLayout(true, animated);
        }
    }

    public void onCancelButtonClicked(){

    }

    public void onDeleteButtonClicked(){
        if (selectedPaymentToken.getTPV() == PaymentMethod.TPVType.Paypal){
            sendAnalyticsEvent("DeletePayPal");
        } else {
            sendAnalyticsEvent("DeleteCard");
        }

        showLoading(isTransparentBackground);
        // The same presenter call is used for cards and for PayPal; only the analytics event
        // differs.
        presenter.deletePaypalPaymentToken(selectedPaymentToken.getId());
    }

    /**
     * An empty hook that subclasses override to redraw their lists from the two filtered lists.
     */
    protected void updatePaymentsListView(){

    }

    protected void togglePaymentAddLayout(boolean enable, boolean animated){
        if(enable){
            // The add layout's visibility acts as the state flag, so asking for a layout that is
            // already showing does nothing.
            if(layoutPaymentsAdd.getVisibility() == View.VISIBLE) return;

            setTitle(getLokaliseString(R.string.new_payment_method_title));
            analyticsManager.sendScreenNameEvent("payment methods \u2013 add", "payment methods");
            if(!animated){
                layoutPaymentsAdd.setVisibility(View.VISIBLE);
                layoutPaymentList.setVisibility(View.GONE);
            } else {
                // Animated switch: the list slides out left over 150 ms. Only when that ends are
                // the visibilities swapped and the add layout slid in from the right, so the whole
                // switch takes about 300 ms.
                Animation animOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
                animOut.setDuration(150);
                animOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        layoutPaymentsAdd.setVisibility(View.VISIBLE);
                        layoutPaymentList.setVisibility(View.GONE);
                        Animation animIn = AnimationUtils.loadAnimation(PaymentBaseActivity.this, R.anim.slide_in_right);
                        animIn.setDuration(150);
                        layoutPaymentsAdd.startAnimation(animIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                layoutPaymentList.startAnimation(animOut);
            }

        } else {
            // Mirrors the enable branch: a call is ignored when the add layout is already gone.
            if(layoutPaymentsAdd.getVisibility() == View.GONE) return;

            setTitle(getLokaliseString(R.string.cards_title));
            analyticsManager.sendScreenNameEvent("payment methods - home", "payment methods");
            if(!animated){
                layoutPaymentsAdd.setVisibility(View.GONE);
                layoutPaymentList.setVisibility(View.VISIBLE);
            } else {
                // Reverse of the enable animation: the add layout slides out right, then the list
                // slides in from the left, each over 150 ms.
                Animation animOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                animOut.setDuration(150);
                animOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        layoutPaymentsAdd.setVisibility(View.GONE);
                        layoutPaymentList.setVisibility(View.VISIBLE);
                        Animation animIn = AnimationUtils.loadAnimation(PaymentBaseActivity.this, R.anim.slide_in_left);
                        animIn.setDuration(150);
                        layoutPaymentList.startAnimation(animIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                layoutPaymentsAdd.startAnimation(animOut);
            }
        }
    }

    /**
     * Analytics follow the token type: PayPal and Stripe get their own events, and every other
     * type is logged as a wallet pick.
     */
    protected void selectPaymentToken(PaymentMethod paymentToken){
        if (paymentToken.getTPV() == PaymentMethod.TPVType.Paypal){
            sendAnalyticsEvent("PaymentInfoSelectPayPal");
            sendAnalyticsEvent("PickPayPal");
        } else if (paymentToken.getTPV() == PaymentMethod.TPVType.Stripe){
            sendAnalyticsEvent("PaymentInfoSelectCard");
            sendAnalyticsEvent("PickCard");
        } else {
            sendAnalyticsEvent("PickWallet");
        }

        // The chosen method goes back to the caller under intent_payment with RESULT_OK, and the
        // activity finishes.
        Intent intent = new Intent();
        intent.putExtra("intent_payment", paymentToken);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Used by subclass adapters. It takes the clicked item as selectedPaymentToken before
     * markAsFavorite, which reads it once the user confirms.
     */
    protected GenericAdapterClickCallback favoriteClickCallback = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(BaseAdapter adapter, int position) {
            selectedPaymentToken = (PaymentMethod) adapter.getItem(position);
            markAsFavorite();
        }
    };

    /**
     * The clicked position is ignored; any click starts a wallet recharge.
     */
    protected GenericAdapterClickCallback rechargeWalletClickCallback = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            rechargeWallet();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // After a card is added, addedCard is set to true; nothing here resets it.
        if(requestCode == 5 && resultCode == RESULT_OK){
            togglePaymentAddLayout(false, true);

            showLoading(isTransparentBackground);
            addedCard = true;
            presenter.getPaymentMethodsList();
        }

        // After a wallet recharge, the reload uses the plain loading indicator rather than the
        // isTransparentBackground variant.
        if(requestCode == 25 && resultCode == RESULT_OK){
            showLoading();
            presenter.getPaymentMethodsList();
        }

        // The superclass is called last, after this activity has handled its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
