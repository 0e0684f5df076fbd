/*
 * Shows the payment methods a user can pick for a purchase and reports the choice through
 * selectPaymentToken, which comes from PaymentBaseActivity. The updatePaymentsListView override
 * builds several parts: the default list, a favourite card row with the other cards in a
 * collapsible list, and, when Google Pay is enabled, a Google Pay row plus extra methods read from
 * Firebase Remote Config for the device country. Every row compares its id with
 * selectPaymentTokenId to draw its check mark. Every click takes or builds a PaymentMethod, stores
 * it in selectedPaymentToken and passes it on. The back key closes the add-payment panel before it
 * leaves the screen.
 */
package com.brilerel.ui.payment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.R;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.payment.OtherPaymentMethod;
import com.brilerel.domain.entities.api.payment.OtherPaymentMethodByCountry;
import com.brilerel.domain.entities.api.payment.OtherPaymentMethodList;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.payment.list.adapter.PaymentsListAdapter;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class PaymentSelectorActivity extends PaymentBaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutRoot) View layoutRoot;
    @BindView(R.id.lvDefaultPaymentMethods) ListView lvPayments;
    @BindView(R.id.tvAddPayment) DesignSystemButton tvAddPayment;
    @BindView(R.id.svPaymentsList) ScrollView svPaymentsList;

    //ECOMMERCE
    @BindView(R.id.layoutCreditCards) View layoutCreditCards;
    @BindView(R.id.lvCreditCards) ListView lvCreditCards;
    @BindView(R.id.layoutFavoriteCreditCard) View layoutFavoriteCreditCard;
    /**
     * The unbound views here and below are set in initView by searching inside
     * layoutFavoriteCreditCard or layoutGooglePay, because both containers hold children with the
     * same ids.
     */
    ImageView ivFavoriteCreditCardCheck;
    ImageView ivFavoriteCreditCardIcon;
    TextView tvFavoriteCreditCardTitle;
    TextView tvFavoriteCreditCardDescription;
    View llFavoriteCreditCardRoot;
    @BindView(R.id.layoutOtherCreditCardsButton)  View layoutOtherCreditCardsButton;
    @BindView(R.id.ivOtherCreditCardsArrow)  ImageView ivOtherCreditCardsArrow;

    @BindView(R.id.layoutGooglePay) View layoutGooglePay;
    ImageView ivGPayPaymentCheck;
    ImageView ivGPayPaymentIcon;
    TextView tvGPayPaymentTitle;
    View llGPayRoot;

    @BindView(R.id.layoutOtherPaymentMethods) View layoutOtherPaymentMethods;
    @BindView(R.id.layoutOtherPaymentMethodsVisible) LinearLayout layoutOtherPaymentMethodsVisible;
    @BindView(R.id.layoutOtherPaymentMethodsNotVisible) LinearLayout layoutOtherPaymentMethodsNotVisible;
    @BindView(R.id.layoutOtherPaymentMethodsNotVisibleList)  LinearLayout layoutOtherPaymentMethodsNotVisibleList;
    @BindView(R.id.ivOtherPaymentMethodsArrow) ImageView ivOtherPaymentMethodsArrow;

    private PaymentsListAdapter defaultPaymentMethodsAdapter;
    private PaymentsListAdapter creditCardsAdapter;
    /**
     * Chosen again on every updatePaymentsListView call, and read by the favourite row's click
     * listener only when the row is clicked.
     */
    PaymentMethod favoriteCreditCard = null;

    @Override
    public void initView() {
        initToolbar(toolbar);
        super.initView();

        // Lookups are scoped to each container so that the two copies of ivPaymentIcon,
        // tvPaymentTitle and the other shared ids resolve to the right row.
        ivGPayPaymentCheck = layoutGooglePay.findViewById(R.id.ivPaymentCheck);
        ivGPayPaymentIcon = layoutGooglePay.findViewById(R.id.ivPaymentIcon);
        tvGPayPaymentTitle = layoutGooglePay.findViewById(R.id.tvPaymentTitle);
        llGPayRoot = layoutGooglePay.findViewById(R.id.llPaymentRoot);

        ivFavoriteCreditCardCheck = layoutFavoriteCreditCard.findViewById(R.id.ivPaymentCheck);
        ivFavoriteCreditCardIcon = layoutFavoriteCreditCard.findViewById(R.id.ivPaymentIcon);
        tvFavoriteCreditCardTitle = layoutFavoriteCreditCard.findViewById(R.id.tvPaymentTitle);
        tvFavoriteCreditCardDescription = layoutFavoriteCreditCard.findViewById(R.id.tvPaymentDescription);
        llFavoriteCreditCardRoot = layoutFavoriteCreditCard.findViewById(R.id.llPaymentRoot);

        // onBackPressed reads addPaymentAtInit, and itemClickCallback only selects a token while
        // isSelectingPayment is true.
        isSelectingPayment = true;
        addPaymentAtInit = true;

        analyticsManager.sendEvent("ShowPaymentMethodsSelector");

        // The add button wording depends on showPaypal, so one label covers wallet methods and the
        // other only cards.
        if(showPaypal) tvAddPayment.setText(getLokaliseString(R.string.wallet_payment_method_add_button));
        else tvAddPayment.setText(getLokaliseString(R.string.payment_method_selector_add_card_button));
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    @Override
    protected void updatePaymentsListView(){
        if(paymentTokensList.getItems() != null){
            lvPayments.setVisibility(View.VISIBLE);

            // The flag passed to the adapter is true only when an amount is known and the wallet
            // cannot cover it; for example amount 20 with walletBalance 5 gives true, while amount
            // -1 always gives false.
            defaultPaymentMethodsAdapter = new PaymentsListAdapter(this, defaultPaymentItemsList, itemClickCallback, favoriteClickCallback, null, rechargeWalletClickCallback, isSelectingPayment, (amount != -1 && walletBalance < amount), paypalEmail, walletBalance, selectPaymentTokenId);
            lvPayments.setAdapter(defaultPaymentMethodsAdapter);

            if(creditCardPaymentItemsList != null && creditCardPaymentItemsList.size() > 0){
                // Si s'ha afegit una targeta autoselecciono la targeta
                if(isSelectingPayment && addedCard){
                    // The newly added card is taken to be the last item of the list, and it is
                    // selected before the rows below draw their check marks.
                    selectPaymentToken(creditCardPaymentItemsList.get(creditCardPaymentItemsList.size() - 1));
                }
                layoutCreditCards.setVisibility(View.VISIBLE);

                // Targeta favorita
                int favoriteCreditCardPosition = -1;
                // While the field is null, the first card is taken. After that, a card replaces it
                // only when flagged favourite, so the last flagged card wins. The field is reset
                // on each call.
                this.favoriteCreditCard = null;
                for(int i=0; i<creditCardPaymentItemsList.size(); i++){
                    PaymentMethod creditCard = creditCardPaymentItemsList.get(i);
                    if(this.favoriteCreditCard == null || creditCard.getFavourite()){
                        this.favoriteCreditCard = creditCard;
                        favoriteCreditCardPosition = i;
                    }
                }

                // Because the loop takes the first card while the field is null, this is non-null
                // whenever the list has at least one card.
                if(favoriteCreditCard != null){
                    layoutFavoriteCreditCard.setVisibility(View.VISIBLE);

                    ivFavoriteCreditCardIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(favoriteCreditCard.getDetails()));
                    tvFavoriteCreditCardTitle.setText(String.format(getLokaliseString(R.string.card_number_text), favoriteCreditCard.getDetails().getLastFourDigits()));

                    // If alias isn't empty, we set it to title label and we show number as subtitle label
                    if(TextUtils.isEmpty(favoriteCreditCard.getAlias())) tvFavoriteCreditCardDescription.setVisibility(View.GONE);
                    else {
                        tvFavoriteCreditCardDescription.setVisibility(View.VISIBLE);
                        // The formatted card number is copied into the description before the
                        // title is overwritten by the alias, so this order must be kept.
                        tvFavoriteCreditCardDescription.setText(tvFavoriteCreditCardTitle.getText());
                        tvFavoriteCreditCardTitle.setText(favoriteCreditCard.getAlias());
                    }

                    ivFavoriteCreditCardCheck.setVisibility(View.VISIBLE);

                    if(TextUtils.equals(selectPaymentTokenId, favoriteCreditCard.getId())) ivFavoriteCreditCardCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
                    else ivFavoriteCreditCardCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);

                    llFavoriteCreditCardRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // favoriteCreditCard is read at click time, so a later refresh that
                            // picks another favourite also changes what this row selects.
                            selectedPaymentToken = favoriteCreditCard;
                            selectPaymentToken(selectedPaymentToken);
                        }
                    });
                }


                // The favourite is removed from the list itself, not from a copy, so it does not
                // appear twice; for example 3 cards with the favourite at index 1 leave 2 cards in
                // the collapsible list.
                if(creditCardPaymentItemsList.size() > 1){
                    if(favoriteCreditCardPosition != -1){
                        creditCardPaymentItemsList.remove(favoriteCreditCardPosition); // Treure targeta favorita de la llista
                    }

                    creditCardsAdapter = new PaymentsListAdapter(this, creditCardPaymentItemsList, itemClickCallback, favoriteClickCallback, null, rechargeWalletClickCallback, isSelectingPayment, (amount != -1 && walletBalance < amount), paypalEmail, walletBalance, selectPaymentTokenId);

                    layoutOtherCreditCardsButton.setVisibility(View.VISIBLE);
                    lvCreditCards.setAdapter(creditCardsAdapter);
                } else {
                    // With a single card, only the favourite row is shown and there is nothing to
                    // expand.
                    lvCreditCards.setVisibility(View.GONE);
                    layoutOtherCreditCardsButton.setVisibility(View.GONE);
                }
            } else {
                layoutCreditCards.setVisibility(View.GONE);
            }

            // The Remote Config methods are only loaded inside this branch, so with Google Pay off
            // neither the Google Pay row nor those methods appear.
            if(showGooglePay){
                layoutGooglePay.setVisibility(View.VISIBLE);
                ivGPayPaymentIcon.setImageResource(R.drawable.ic_google_pay);
                tvGPayPaymentTitle.setText(getLokaliseString(R.string.google_pay));
                ivGPayPaymentCheck.setVisibility(View.VISIBLE);

                if(TextUtils.equals(selectPaymentTokenId, CreditCardUtils.getGooglePayId())) ivGPayPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
                else ivGPayPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);

                llGPayRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The PaymentMethod is built on the spot with the Google Pay id, so that a
                        // later refresh matches it against selectPaymentTokenId in the check
                        // above.
                        selectedPaymentToken = new PaymentMethod();
                        selectedPaymentToken.setTPV(PaymentMethod.TPVType.GooglePay.name());
                        selectedPaymentToken.setId(CreditCardUtils.getGooglePayId());

                        selectPaymentToken(selectedPaymentToken);
                    }
                });

                OtherPaymentMethodByCountry otherPaymentMethodList = null;
                String otherPaymentMethodListStr = FirebaseRemoteConfig.getInstance().getString("stripe_external_payment_methods");
                Gson gson = new Gson();
                // A JsonSyntaxException is swallowed and leaves otherPaymentMethodList null, so
                // bad config just hides the extra methods.
                try {
                    OtherPaymentMethodList list = gson.fromJson(otherPaymentMethodListStr, OtherPaymentMethodList.class);
                    if(list != null && list.getItems() != null){
                        for(OtherPaymentMethodByCountry itemList : list.getItems()) {
                            // The device country is lower-cased before the comparison, so config
                            // entries must use lower-case codes. If several entries match, the
                            // last one wins.
                            if (LanguageUtils.getDefaultLocaleCountry().toLowerCase().equals(itemList.getCountry())) {
                                otherPaymentMethodList = itemList;
                            }
                        }
                    }
                } catch (JsonSyntaxException e){
                }

                // Both containers are cleared before rows are added, so repeated refreshes do not
                // stack duplicate rows.
                layoutOtherPaymentMethodsVisible.removeAllViews();
                layoutOtherPaymentMethodsNotVisibleList.removeAllViews();
                if(otherPaymentMethodList != null && otherPaymentMethodList.getPaymentMethods() != null && otherPaymentMethodList.getPaymentMethods().size() > 0){
                    for(final OtherPaymentMethod otherPaymentMethod : otherPaymentMethodList.getPaymentMethods()){
                        // Only Add items with minAmount <= total amount
                        if(otherPaymentMethod.getMinAmount() == null || otherPaymentMethod.getMinAmount() <= amount || amount <= 0){
                            // Visible methods go straight into the always-shown block, and the
                            // others go into the collapsible list, whose header is shown.
                            if(otherPaymentMethod.getVisible()){
                                addPaymentMethodToLayout(layoutOtherPaymentMethodsVisible, otherPaymentMethod);
                                layoutOtherPaymentMethodsVisible.setVisibility(View.VISIBLE);
                            } else {
                                addPaymentMethodToLayout(layoutOtherPaymentMethodsNotVisibleList, otherPaymentMethod);
                                layoutOtherPaymentMethodsNotVisible.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    layoutOtherPaymentMethods.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    BaseActivity.GenericAdapterClickCallback itemClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(BaseAdapter adapter, int position) {
            // The bounds check ignores clicks whose position is past the adapter's current item
            // count.
            if(adapter != null && adapter.getCount() > position) {
                selectedPaymentToken = (PaymentMethod) adapter.getItem(position);

                if (isSelectingPayment) {
                    selectPaymentToken(selectedPaymentToken);
                }
            }
        }
    };


    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance walletBalance) {
        super.paymentTokensListSuccess(paymentTokensList, walletBalance);

        // The layouts are revealed only after the base class has processed the loaded tokens and
        // wallet balance.
        layoutPaymentList.setVisibility(View.VISIBLE);
        layoutRoot.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvAddPayment)
    public void onAddPaymentButtonClicked(){
        super.addPaymentMethod(true);
    }

    @OnClick(R.id.ivCancel)
    public void onBackgroundClicked(){
        // The cancel icon goes through onBackPressed, so it follows the same rule for closing the
        // add-payment panel first.
        onBackPressed();
    }

    @OnClick(R.id.layoutOtherCreditCardsButton)
    void onOtherCreditCardsButtonClicked(){
        // The list's current visibility serves as the expanded state, and the arrow points up
        // while the list is expanded.
        if(lvCreditCards.getVisibility() == View.VISIBLE){
            lvCreditCards.setVisibility(View.GONE);
            ivOtherCreditCardsArrow.setImageResource(R.drawable.ic_arrow_down);
        } else {
            lvCreditCards.setVisibility(View.VISIBLE);
            ivOtherCreditCardsArrow.setImageResource(R.drawable.ic_arrow_up);
        }
    }

    @OnClick(R.id.layoutOtherPaymentMethodsNotVisible)
    void onOtherPaymentMethodsNotVisibleClicked(){
        if(layoutOtherPaymentMethodsNotVisibleList.getVisibility() == View.VISIBLE){
            layoutOtherPaymentMethodsNotVisibleList.setVisibility(View.GONE);
            ivOtherPaymentMethodsArrow.setImageResource(R.drawable.ic_arrow_down);
        } else {
            layoutOtherPaymentMethodsNotVisibleList.setVisibility(View.VISIBLE);
            ivOtherPaymentMethodsArrow.setImageResource(R.drawable.ic_arrow_up);

            // Fes scroll abaix per veure tots els elements
            svPaymentsList.post(new Runnable() {
                @Override
                public void run() {
                    svPaymentsList.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    void addPaymentMethodToLayout(LinearLayout layout, final OtherPaymentMethod otherPaymentMethod){
        // The row is inflated without a parent, so its XML root layout params are dropped;
        // explicit params are supplied when the row is added at the end.
        View contentLayout = getLayoutInflater().inflate(R.layout.item_list_payment, null);

        View llPaymentRoot = contentLayout.findViewById(R.id.llPaymentRoot);
        ImageView ivPaymentIcon = contentLayout.findViewById(R.id.ivPaymentIcon);
        ImageView ivPaymentCheck = contentLayout.findViewById(R.id.ivPaymentCheck);
        TextView tvPaymentTitle = contentLayout.findViewById(R.id.tvPaymentTitle);

        // The icon is found by name; for example stripeName "sofort" looks up drawable
        // ic_payment_sofort, and a result of 0 means it is not found, so the default icon is used.
        int imgResource = ApplicationUtils.getResourceId(this, "ic_payment_"+otherPaymentMethod.getStripeName(), "drawable", this.getPackageName());
        if(imgResource != 0) ivPaymentIcon.setImageResource(imgResource);
        else ivPaymentIcon.setImageResource(R.drawable.ic_payment_default);

        tvPaymentTitle.setText(otherPaymentMethod.getDisplayName());
        ivPaymentCheck.setVisibility(View.VISIBLE);
        // The check compares stripeName because the click handlers below use it as the token id.
        if(TextUtils.equals(selectPaymentTokenId, otherPaymentMethod.getStripeName())) ivPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
        else ivPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);

        // Only "klarna" gets the Klarna TPV type; every other method is tagged Other, and both
        // carry the display name as the alias.
        if("klarna".equals(otherPaymentMethod.getStripeName())){
            llPaymentRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPaymentToken = new PaymentMethod();
                    selectedPaymentToken.setTPV(PaymentMethod.TPVType.Klarna.name());
                    selectedPaymentToken.setId(otherPaymentMethod.getStripeName());
                    selectedPaymentToken.setAlias(otherPaymentMethod.getDisplayName());

                    selectPaymentToken(selectedPaymentToken);
                }
            });
        } else {
            llPaymentRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPaymentToken = new PaymentMethod();
                    selectedPaymentToken.setTPV(PaymentMethod.TPVType.Other.name());
                    selectedPaymentToken.setId(otherPaymentMethod.getStripeName());
                    selectedPaymentToken.setAlias(otherPaymentMethod.getDisplayName());

                    selectPaymentToken(selectedPaymentToken);
                }
            });
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 15 dp gap between rows is converted to pixels, because layout margins are set in
        // pixels.
        lp.bottomMargin = NumberUtils.DpToPx(getResources(), 15);
        layout.addView(contentLayout, lp);
    }

    @Override
    public void onBackPressed() {
        // The add panel is closed instead of leaving when it is open and either it was not opened
        // at start or there are default methods to go back to. If it was opened at start and the
        // list is empty, the activity finishes.
        if(layoutPaymentsAdd.getVisibility() == View.VISIBLE && (!addPaymentAtInit || (defaultPaymentItemsList != null && defaultPaymentItemsList.size() > 0))){
            this.togglePaymentAddLayout(false, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_payment_selector;
    }
}
