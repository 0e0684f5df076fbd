/*
 * Lets the user pick the payment method for a booking or on-street extra-info flow and hands the
 * choice to the host activity. onAttach injects the presenter through the host activity's
 * component, and onCreateView binds views and then notifies the presenter. initView asks for the
 * saved methods, and paymentTokensListSuccess splits them into default and card lists.
 * updatePaymentsListView then rebuilds every section from those lists plus a remote-config list of
 * other methods. Every selection, whether by click, favourite change, card add or Continue, goes
 * through selectPaymentToken, and each add or delete reloads the list so the sections are rebuilt.
 */
package com.brilerel.ui.payment.list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.UserCanceledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.R;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.payment.OtherPaymentMethod;
import com.brilerel.domain.entities.api.payment.OtherPaymentMethodByCountry;
import com.brilerel.domain.entities.api.payment.OtherPaymentMethodList;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.presentation.payment.PaymentSelectorView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;
import com.brilerel.ui.payment.AddCreditCardActivity;
import com.brilerel.ui.payment.list.adapter.PaymentsListAdapter;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingExtraInfoPaymentFragment extends BaseFragment implements PaymentSelectorView, DropInListener {

    /**
     * Both flags go into the arguments Bundle, which Android keeps across fragment recreation.
     * bindData reads "intent_onstreet" from it.
     */
    public static BookingExtraInfoPaymentFragment getInstance(boolean intent_selection, boolean intent_onstreet){
        BookingExtraInfoPaymentFragment fragment = new BookingExtraInfoPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_selection", intent_selection);
        bundle.putBoolean("intent_onstreet", intent_onstreet);
        fragment.setArguments(bundle);

        return fragment;
    }

    // Injected views
    @BindView(R.id.layoutRoot) View layoutRoot;
    /**
     * The list panel and the add panel are swapped by togglePaymentAddLayout, which leaves one
     * visible and hides the other once its animation ends.
     */
    @BindView(R.id.layoutPaymentList) View layoutPaymentsList;
    @BindView(R.id.layoutPaymentsAdd) View layoutPaymentsAdd;
    @BindView(R.id.lvDefaultPaymentMethods) ListView lvPayments;
    @BindView(R.id.svPaymentsList) ScrollView svPaymentsList;
    @BindView(R.id.tvAddPayment) DesignSystemButton tvAddPayment;
    @BindView(R.id.layoutCreditCards) View layoutCreditCards;
    @BindView(R.id.lvCreditCards) ListView lvCreditCards;
    @BindView(R.id.layoutOtherCreditCardsButton) View layoutOtherCreditCardsButton;
    @BindView(R.id.ivOtherCreditCardsArrow) ImageView ivOtherCreditCardsArrow;
    @BindView(R.id.layoutOtherPaymentMethods) View layoutOtherPaymentMethods;
    @BindView(R.id.layoutOtherPaymentMethodsVisible) LinearLayout layoutOtherPaymentMethodsVisible;
    @BindView(R.id.layoutOtherPaymentMethodsNotVisible) LinearLayout layoutOtherPaymentMethodsNotVisible;
    @BindView(R.id.layoutOtherPaymentMethodsNotVisibleList) LinearLayout layoutOtherPaymentMethodsNotVisibleList;
    @BindView(R.id.ivOtherPaymentMethodsArrow) ImageView ivOtherPaymentMethodsArrow;
    @BindView(R.id.layoutOnstreetPaymentWarning) View layoutOnstreetPaymentWarning;
    @BindView(R.id.layoutGooglePay) View layoutGooglePay;
    /**
     * These rows live inside included layouts that reuse the same child ids, so they are found
     * with findViewById scoped to each container in onCreateView rather than bound by ButterKnife.
     */
    ImageView ivGPayPaymentCheck, ivGPayPaymentIcon;
    View llGPayRoot;
    TextView tvGPayPaymentTitle;
    @BindView(R.id.layoutFavoriteCreditCard) View layoutFavoriteCreditCard;
    View llFavoriteCreditCardRoot;
    ImageView ivFavoriteCreditCardCheck, ivFavoriteCreditCardIcon;
    TextView tvFavoriteCreditCardTitle, tvFavoriteCreditCardDescription;

    //Lists adapters
    private PaymentsListAdapter defaultPaymentMethodsAdapter;
    private PaymentsListAdapter creditCardsAdapter;

    protected DropInClient dropInClient;

    List<PaymentMethod> defaultPaymentMethodsList = new ArrayList<>();
    List<PaymentMethod> creditCardPaymentMethodsList = new ArrayList<>();
    /**
     * The current choice: defaulted in updatePaymentsListView, replaced by row clicks, and read by
     * Continue, the delete callbacks and favouriteClickCallback's success path. It is null until
     * the first list load or click.
     */
    PaymentMethod selectedPaymentToken;
    protected String paypalEmail;
    /**
     * Passed to both list adapters for display. It keeps its previous value when the presenter
     * reports a null balance.
     */
    protected int walletBalance;
    boolean hasPaypalPaymentMethod = false;
    /**
     * Set by receivedAddCreditCard so that the next rebuild auto-selects the card when exactly one
     * card exists.
     */
    boolean addedCard = false;
    /**
     * Product total in hundredths, or -1 when unknown. Any value of 0 or less turns off the
     * minimum-amount filter for other payment methods.
     */
    protected int amount = -1;
    /**
     * The card shown in the dedicated favourite row. It is recomputed on each rebuild and captured
     * by that row's click listener.
     */
    PaymentMethod favoriteCreditCard = null;

    boolean isOnstreetFlow;

    @Inject PaymentSelectorPresenter presenter;

    /**
     * The bounds check ignores clicks on positions the adapter no longer has, for example after
     * the list was replaced.
     */
    BaseActivity.GenericAdapterClickCallback itemClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(BaseAdapter adapter, int position) {
            if(adapter!=null && adapter.getCount()>position) {
                selectedPaymentToken = (PaymentMethod) adapter.getItem(position);

                selectPaymentToken(selectedPaymentToken);
            }
        }
    };

    /**
     * Asks for confirmation before calling the presenter. The tapped card is stored in
     * selectedPaymentToken so that favoritePaymentTokenSuccess can select it once the server
     * accepts the change.
     */
    BaseActivity.GenericAdapterClickCallback favoriteClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(BaseAdapter adapter, int position) {
            ((BaseActivity) getActivity()).showQuestionAlert(getLokaliseString(R.string.payment_method_favorite_alert), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bundle eventParams = new Bundle();
                    eventParams.putString("type", PaymentMethod.TPVType.Stripe.name());
                    ((BaseActivity) getActivity()).sendAnalyticsEvent("MarkPaymentMethodAsDefault", eventParams);
                    showLoading();
                    selectedPaymentToken = (PaymentMethod) adapter.getItem(position);
                    presenter.setFavoritePaymentToken(selectedPaymentToken.getId());
                }
            });
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
    }

    /**
     * Only the two known host activities supply a component. Under any other host the presenter
     * stays null.
     */
    public void setupComponent(){
        if (getActivity() instanceof BookingExtraInfoActivity){
            ((BookingExtraInfoActivity)getActivity()).getComponent().plus(new PaymentListFragmentModule(this)).inject(this);
        }
        else if (getActivity() instanceof OnstreetExtraInfoActivity){
            ((OnstreetExtraInfoActivity)getActivity()).getComponent()
                    .plus(new PaymentListFragmentModule(this))
                    .inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created in onCreate with the listener attached, so results from launchDropIn reach
        // onDropInSuccess and onDropInFailure.
        dropInClient = new DropInClient(this, getString(R.string.braintree_tokenization_key));
        dropInClient.setListener(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_extra_info_payment, container, false);
        ButterKnife.bind(this, view);

        // Reads the on-street flag before any code that depends on it. initView reads it again.
        bindData();

        ivGPayPaymentCheck = layoutGooglePay.findViewById(R.id.ivPaymentCheck);
        ivGPayPaymentIcon = layoutGooglePay.findViewById(R.id.ivPaymentIcon);
        tvGPayPaymentTitle = layoutGooglePay.findViewById(R.id.tvPaymentTitle);
        llGPayRoot = layoutGooglePay.findViewById(R.id.llPaymentRoot);

        ivFavoriteCreditCardCheck = layoutFavoriteCreditCard.findViewById(R.id.ivPaymentCheck);
        ivFavoriteCreditCardIcon = layoutFavoriteCreditCard.findViewById(R.id.ivPaymentIcon);
        tvFavoriteCreditCardTitle = layoutFavoriteCreditCard.findViewById(R.id.tvPaymentTitle);
        tvFavoriteCreditCardDescription = layoutFavoriteCreditCard.findViewById(R.id.tvPaymentDescription);
        llFavoriteCreditCardRoot = layoutFavoriteCreditCard.findViewById(R.id.llPaymentRoot);

        // Called only after every row view is looked up, so any rebuild it leads to finds those
        // fields non-null.
        presenter.onViewCreated();

        return view;
    }

    @Override
    public void initView() {
        bindData();

        if (getActivity() instanceof BookingExtraInfoActivity) {
            BookingCreationCallSetup callSetup = ((BookingExtraInfoActivity) getActivity()).callSetup;
            if (callSetup != null && callSetup.getProduct() != null) {
                // The cast truncates the scaled total: 12.5 becomes 1250, and 9.999 becomes 999
                // (999.9 truncated). On-street hosts leave amount at -1.
                amount = (int) (callSetup.getProduct().getTotal()*100.0);
            }
        }

        tvAddPayment.setVisibility(View.GONE);
        showLoading();
        presenter.getPaymentMethodsList();
    }

    private void bindData(){
        // Assumes the arguments were set by getInstance. Without them getArguments returns null
        // and this call throws.
        isOnstreetFlow = getArguments().getBoolean("intent_onstreet");
    }

    /**
     * Wallet is always a default type, and Paypal is added only outside the on-street flow.
     * paymentTokensListSuccess uses these types to filter the default list.
     */
    protected List<PaymentMethod.TPVType> getDefaultPaymentTypes() {
        List<PaymentMethod.TPVType> defaultPaymentMethods = new ArrayList<>();
        defaultPaymentMethods.add(PaymentMethod.TPVType.Wallet);
        if (!isOnstreetFlow) {
            defaultPaymentMethods.add(PaymentMethod.TPVType.Paypal);
        }
        return defaultPaymentMethods;
    }

    /**
     * Rebuilds every section from the two lists: it picks the default selection, the default list,
     * the favourite-card row with the collapsible remaining cards, and the Google Pay row with the
     * remote-config methods. It runs after every list reload.
     */
    private void updatePaymentsListView(){
        if (defaultPaymentMethodsList != null) {
            //Search first default payment otherwise prioritize card and then default token
            PaymentMethod defaultPaymentToken = null;
            for(int i=0;i<defaultPaymentMethodsList.size();i++){
                if(defaultPaymentMethodsList.get(i).getFavourite()){
                    defaultPaymentToken = defaultPaymentMethodsList.get(i);
                    break;
                }
            }

            //No default payment in default list - search it in cards list
            if(defaultPaymentToken==null){
                for(int i=0;i<creditCardPaymentMethodsList.size();i++){
                    if(creditCardPaymentMethodsList.get(i).getFavourite()){
                        defaultPaymentToken = creditCardPaymentMethodsList.get(i);
                        break;
                    }
                }
            }

            // Without any favourite, the first card is preferred, then the first default method.
            if(defaultPaymentToken!=null){
                selectedPaymentToken = defaultPaymentToken;
            }else{
                if(creditCardPaymentMethodsList.size()>0){
                    selectedPaymentToken = creditCardPaymentMethodsList.get(0);
                }else{
                    selectedPaymentToken = defaultPaymentMethodsList.get(0);
                }
            }

            lvPayments.setVisibility(View.VISIBLE);
            // The warning row is only ever made visible here and is never hidden.
            if(isOnstreetFlow) layoutOnstreetPaymentWarning.setVisibility(View.VISIBLE);
            // The selected id lets the adapter draw the check mark on the matching row.
            defaultPaymentMethodsAdapter = new PaymentsListAdapter(getContext(), defaultPaymentMethodsList, itemClickCallback, favoriteClickCallback, null, null, true, false, paypalEmail, walletBalance, selectedPaymentToken.getId());
            lvPayments.setAdapter(defaultPaymentMethodsAdapter);

            if(creditCardPaymentMethodsList!=null && creditCardPaymentMethodsList.size()>0){
                // Right after adding the first card, that card is chosen and forwarded to the host
                // without a tap.
                if(addedCard && creditCardPaymentMethodsList.size()==1){
                    selectPaymentToken(creditCardPaymentMethodsList.get(0));
                }

                layoutCreditCards.setVisibility(View.VISIBLE);

                // Takes the first card, then replaces it with any favourite card. For cards [A,
                // B*, C] with B the favourite, it picks A at i=0 and B at i=1, then keeps B, so
                // the position is 1. With no favourite it picks A at position 0. With two
                // favourites the later one wins.
                int favoritePosition = -1;
                favoriteCreditCard = null;
                for(int i=0; i<creditCardPaymentMethodsList.size(); i++){
                    PaymentMethod card = creditCardPaymentMethodsList.get(i);
                    if(favoriteCreditCard == null || card.getFavourite()){
                        favoriteCreditCard = card;
                        favoritePosition = i;
                    }
                }

                if(favoriteCreditCard!=null){
                    layoutFavoriteCreditCard.setVisibility(View.VISIBLE);
                    ivFavoriteCreditCardIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(favoriteCreditCard.getDetails()));
                    tvFavoriteCreditCardTitle.setText(String.format(getLokaliseString(R.string.card_number_text), favoriteCreditCard.getDetails().getLastFourDigits()));
                    // With an alias, the alias becomes the title and the formatted
                    // last-four-digits text moves down to the description.
                    if(TextUtils.isEmpty(favoriteCreditCard.getAlias())){
                        tvFavoriteCreditCardDescription.setVisibility(View.GONE);
                    }else{
                        tvFavoriteCreditCardDescription.setVisibility(View.VISIBLE);
                        tvFavoriteCreditCardDescription.setText(tvFavoriteCreditCardTitle.getText());
                        tvFavoriteCreditCardTitle.setText(favoriteCreditCard.getAlias());
                    }

                    // TextUtils.equals compares the ids and tolerates null ids, which plain equals
                    // would not.
                    if(TextUtils.equals(selectedPaymentToken.getId(), favoriteCreditCard.getId())) {
                        ivFavoriteCreditCardCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
                    }else{
                        ivFavoriteCreditCardCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);
                    }
                    ivFavoriteCreditCardCheck.setVisibility(View.VISIBLE);

                    llFavoriteCreditCardRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedPaymentToken = favoriteCreditCard;
                            selectPaymentToken(selectedPaymentToken);
                        }
                    });
                }

                // With more than one card, the favourite is removed from the shared list so it is
                // not listed twice. This mutates creditCardPaymentMethodsList, which is replaced
                // on the next reload. With one card, only the favourite row is shown.
                if(creditCardPaymentMethodsList.size()>1) {

                    if(favoritePosition!=-1){
                        creditCardPaymentMethodsList.remove(favoritePosition);
                    }

                    creditCardsAdapter = new PaymentsListAdapter(getContext(), creditCardPaymentMethodsList, itemClickCallback, favoriteClickCallback, null, null, true, false, paypalEmail, walletBalance, selectedPaymentToken.getId());
                    layoutOtherCreditCardsButton.setVisibility(View.VISIBLE);
                    lvCreditCards.setAdapter(creditCardsAdapter);
                }else{
                    lvCreditCards.setVisibility(View.GONE);
                    layoutOtherCreditCardsButton.setVisibility(View.GONE);
                }
            }else{
                layoutCreditCards.setVisibility(View.GONE);
            }

            if(!isOnstreetFlow){
                layoutGooglePay.setVisibility(View.VISIBLE);
                ivGPayPaymentIcon.setImageResource(R.drawable.ic_google_pay);
                tvGPayPaymentTitle.setText(getLokaliseString(R.string.google_pay));
                ivGPayPaymentCheck.setVisibility(View.VISIBLE);
                ivGPayPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);
                llGPayRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Google Pay has no saved token, so a transient PaymentMethod is built
                        // with the GooglePay type and an id from CreditCardUtils.
                        selectedPaymentToken = new PaymentMethod();
                        selectedPaymentToken.setTPV(PaymentMethod.TPVType.GooglePay.name());
                        selectedPaymentToken.setId(CreditCardUtils.getGooglePayId());
                        selectPaymentToken(selectedPaymentToken);
                    }
                });

                // The remote-config value is JSON for OtherPaymentMethodList. If it is malformed,
                // the catch leaves paymentMethodList null and no other methods are shown.
                String remoteConfigStrResponse = FirebaseRemoteConfig.getInstance().getString("stripe_external_payment_methods");

                Gson gson = new Gson();
                OtherPaymentMethodList paymentMethodList = null;
                try {
                    paymentMethodList = gson.fromJson(remoteConfigStrResponse, OtherPaymentMethodList.class);
                } catch (JsonSyntaxException e){
                    // Malformed remote config: no other payment methods are shown
                }

                OtherPaymentMethodByCountry paymentMethodByCountry = null;
                if(paymentMethodList!=null && paymentMethodList.getItems()!=null){
                    for(int i=0; i<paymentMethodList.getItems().size(); i++){
                        OtherPaymentMethodByCountry item = paymentMethodList.getItems().get(i);
                        // The lower-cased default-locale country must equal the item's country
                        // exactly, so configured countries must be lower case. If several items
                        // match, the last one wins.
                        if(LanguageUtils.getDefaultLocaleCountry().toLowerCase().equals(item.getCountry())){
                            paymentMethodByCountry = item;
                        }
                    }
                }
                // The containers are emptied first because this method runs after every reload,
                // and re-adding would otherwise duplicate rows.
                layoutOtherPaymentMethodsVisible.removeAllViews();
                layoutOtherPaymentMethodsNotVisibleList.removeAllViews();
                if(paymentMethodByCountry!=null && paymentMethodByCountry.getPaymentMethods()!=null && paymentMethodByCountry.getPaymentMethods().size()>0) {

                    for(int i=0; i<paymentMethodByCountry.getPaymentMethods().size(); i++) {
                        final OtherPaymentMethod otherPaymentMethod = paymentMethodByCountry.getPaymentMethods().get(i);

                        // A method is shown when it has no minimum, when its minimum is at most
                        // amount, or when amount is unknown. With a minimum of 3500 it is hidden
                        // for amount 1250 but shown for amount -1.
                        if(otherPaymentMethod.getMinAmount()==null || otherPaymentMethod.getMinAmount()<=amount || amount<=0) {
                            // Methods marked visible go straight into the top container. The
                            // others go into the collapsible list under the "not visible" header.
                            if(otherPaymentMethod.getVisible()) {
                                addPaymentMethodToLayout(layoutOtherPaymentMethodsVisible, otherPaymentMethod);
                                layoutOtherPaymentMethodsVisible.setVisibility(View.VISIBLE);
                            }else{
                                addPaymentMethodToLayout(layoutOtherPaymentMethodsNotVisibleList, otherPaymentMethod);
                                layoutOtherPaymentMethodsNotVisible.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // This section is shown whenever the country has methods, even if the amount
                    // filter removed all of them.
                    layoutOtherPaymentMethods.setVisibility(View.VISIBLE);
                }

            }else{
                layoutGooglePay.setVisibility(View.GONE);
                layoutOtherPaymentMethods.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.layoutOtherCreditCardsButton)
    void onOtherCreditCardsButtonClicked(){
        if(lvCreditCards.getVisibility()==View.VISIBLE){
            lvCreditCards.setVisibility(View.GONE);
            ivOtherCreditCardsArrow.setImageResource(R.drawable.ic_arrow_down);
        }else{
            lvCreditCards.setVisibility(View.VISIBLE);
            ivOtherCreditCardsArrow.setImageResource(R.drawable.ic_arrow_up);
        }
    }

    @OnClick(R.id.layoutOtherPaymentMethodsNotVisible)
    void onOtherPaymentMethodsNotVisibleClicked(){
        if(layoutOtherPaymentMethodsNotVisibleList.getVisibility()==View.VISIBLE){
            layoutOtherPaymentMethodsNotVisibleList.setVisibility(View.GONE);
            ivOtherPaymentMethodsArrow.setImageResource(R.drawable.ic_arrow_down);
        }else{
            layoutOtherPaymentMethodsNotVisibleList.setVisibility(View.VISIBLE);
            ivOtherPaymentMethodsArrow.setImageResource(R.drawable.ic_arrow_up);
            // The scroll is posted so it runs after layout has measured the newly shown list. An
            // immediate fullScroll would stop at the old bottom.
            svPaymentsList.post(new Runnable() {
                @Override
                public void run() {
                    svPaymentsList.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Inflates one payment row for a remote-config method and appends it to the given container.
     * Clicking the row builds a transient PaymentMethod and selects it.
     */
    void addPaymentMethodToLayout(LinearLayout linearLayout, final OtherPaymentMethod otherPaymentMethod) {
        View itemView = getLayoutInflater().inflate(R.layout.item_list_payment, null);
        View llRoot = itemView.findViewById(R.id.llPaymentRoot);
        ImageView ivIcon = itemView.findViewById(R.id.ivPaymentIcon);
        ImageView ivCheck = itemView.findViewById(R.id.ivPaymentCheck);
        TextView tvTitle = itemView.findViewById(R.id.tvPaymentTitle);

        // Looks up a drawable named "ic_payment_" plus the method's name, for example
        // "ic_payment_klarna". A result of 0 means no such resource, so the generic icon is used.
        int resId = ApplicationUtils.getResourceId(getContextNullSafety(), "ic_payment_" + otherPaymentMethod.getStripeName(), "drawable", getContextNullSafety().getPackageName());
        if(resId != 0){
            ivIcon.setImageResource(resId);
        }else{
            ivIcon.setImageResource(R.drawable.ic_payment_default);
        }
        tvTitle.setText(otherPaymentMethod.getDisplayName());
        ivCheck.setVisibility(View.VISIBLE);
        ivCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);

        // Only the "klarna" name gets the Klarna type, and every other name gets Other. Both types
        // carry the name as id and the display name as alias.
        if("klarna".equals(otherPaymentMethod.getStripeName())) {
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPaymentToken = new PaymentMethod();
                    selectedPaymentToken.setTPV(PaymentMethod.TPVType.Klarna.name());
                    selectedPaymentToken.setId(otherPaymentMethod.getStripeName());
                    selectedPaymentToken.setAlias(otherPaymentMethod.getDisplayName());
                    selectPaymentToken(selectedPaymentToken);
                }
            });
        }else{
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPaymentToken = new PaymentMethod();
                    selectedPaymentToken.setTPV(PaymentMethod.TPVType.Other.name());
                    selectedPaymentToken.setId(otherPaymentMethod.getStripeName());
                    selectedPaymentToken.setAlias(otherPaymentMethod.getDisplayName());
                    selectPaymentToken(selectedPaymentToken);
                }
            });
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds 15dp, converted to pixels, below each row so the rows are spaced apart.
        params.bottomMargin = NumberUtils.DpToPx(getResources(),15);
        linearLayout.addView(itemView, params);
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance) {
        // A reply can arrive after the fragment is detached, when its views and context are no
        // longer usable.
        if(getActivity()==null || !isAdded()) return;
        if(paymentMethodsList.hasPaypal()){
            this.paypalEmail = paymentMethodsList.getPaypalPaymentMethod().getDetails().getPaypalEmail();
        }
        if(walletBalance!=null){
            this.walletBalance = walletBalance.getBalance();
        }

        hideLoading();
        defaultPaymentMethodsList = paymentMethodsList.getCustomList(getDefaultPaymentTypes());
        creditCardPaymentMethodsList = paymentMethodsList.getCustomList(PaymentMethod.TPVType.Stripe);
        // When this is true, the add button skips the chooser and opens card entry directly.
        hasPaypalPaymentMethod = paymentMethodsList.getPaypalPaymentMethod()!=null;

        layoutPaymentsList.setVisibility(View.VISIBLE);
        updatePaymentsListView();
    }

    @Override
    public void paymentTokensListError() {
        if(getActivity()==null || !isAdded()) return;
        hideLoading();
        ((BaseActivity) getActivity()).showErrorAlert(getLokaliseString(R.string.cards_get_error_alert), true);
    }

    @Override
    public void addPaypalPaymentTokenError() {
        if((BaseActivity) getActivity()==null) return;
        ((BaseActivity) getActivity()).sendAnalyticsEvent("AddPayPalFailed");
        hideLoading();
        ((BaseActivity)getActivity()).showInfoAlert(getLokaliseString(R.string.paypal_add_error_alert));
    }

    @Override
    public void addPaypalPaymentTokenSuccess() {
        if(getActivity()!=null) ((BaseActivity) getActivity()).sendAnalyticsEvent("AddPayPalSuccess");
        showLoading();
        presenter.getPaymentMethodsList();
    }

    @Override
    public void favoritePaymentTokenError() {
        ((BaseActivity) getActivity()).sendAnalyticsEvent("MarkPaymentMethodAsDefaultFailed");
        hideLoading();
        ((BaseActivity)getActivity()).showErrorAlert(getLokaliseString(R.string.cards_mark_default_error_alert), false);
    }

    @Override
    public void favoritePaymentTokenSuccess() {
        ((BaseActivity) getActivity()).sendAnalyticsEvent("MarkPaymentMethodAsDefaultSuccess");
        selectPaymentToken(selectedPaymentToken);
    }

    @Override
    public void deletePaymentTokenError() {
        // The analytics event depends on the type of the current selection, so
        // selectedPaymentToken must be non-null here.
        if(selectedPaymentToken.getTPV()== PaymentMethod.TPVType.Paypal){
            ((BaseActivity) getActivity()).sendAnalyticsEvent("DeletePayPalFailed");
        }else {
            ((BaseActivity) getActivity()).sendAnalyticsEvent("DeleteCardFailed");
        }
        hideLoading();
        ((BaseActivity)getActivity()).showErrorAlert(getLokaliseString(R.string.cards_delete_error_alert), false);
    }

    @Override
    public void deletePaymentTokenSuccess() {
        if(selectedPaymentToken.getTPV()== PaymentMethod.TPVType.Paypal){
            ((BaseActivity) getActivity()).sendAnalyticsEvent("DeletePayPalSuccess");
        }else {
            ((BaseActivity) getActivity()).sendAnalyticsEvent("DeleteCardSuccess");
        }

        // Reloads so the deleted method disappears and a new default is picked.
        showLoading();
        presenter.getPaymentMethodsList();
    }

    @Override
    public void paymentTokenAliasSuccess() {

    }

    @Override
    public void paymentTokenAliasError() {

    }

    @Override
    public void refreshTokenError() {
        ((BaseActivity) getActivity()).refreshTokenError();
    }

    @OnClick(R.id.tvAddPayment)
    public void onAddPaymentButtonClicked(){
        // With Paypal already saved, or in the on-street flow, only cards can be added, so the
        // chooser panel is skipped.
        if(hasPaypalPaymentMethod || isOnstreetFlow) {
            //Add credit card
            onAddCreditCardButtonClicked();
        }else{
            togglePaymentAddLayout(true);
        }
    }

    @OnClick(R.id.tvAddCreditCard)
    public void onAddCreditCardButtonClicked(){
        ((BaseActivity) getActivity()).sendAnalyticsEvent("AddCard");
        Intent intent = new Intent(getActivity(), AddCreditCardActivity.class);
        // Started from the activity, so the result for request code 5 goes to the host activity's
        // onActivityResult, not this fragment.
        getActivity().startActivityForResult(intent, 5);
        togglePaymentAddLayout(false);
    }

    @OnClick(R.id.tvAddPaypal)
    public void onAddPaypalButtonClicked(){
        ((BaseActivity) getActivity()).sendAnalyticsEvent("AddPayPal");
        showLoading();
        togglePaymentAddLayout(false);

        // Only the PayPal option is enabled in the drop-in UI. The outcome arrives in
        // onDropInSuccess or onDropInFailure.
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.setGooglePayDisabled(true);
        dropInRequest.setPayPalDisabled(false);
        dropInRequest.setVenmoDisabled(true);
        dropInRequest.setCardDisabled(true);
        dropInClient.launchDropIn(dropInRequest);
    }

    @OnClick(R.id.tvDone)
    public void onContinueButtonClicked(){
        // Forwards whatever is currently selected. This requires a prior list load or click,
        // because selectPaymentToken reads the token's type.
        selectPaymentToken(selectedPaymentToken);
    }

    //Close activity if viewing from menu and send selected token if creating booking
    private void selectPaymentToken(PaymentMethod paymentToken){
        // Analytics treats every type other than Paypal as a card, including Wallet, GooglePay,
        // Klarna and Other.
        if(paymentToken.getTPV()== PaymentMethod.TPVType.Paypal){
            ((BaseActivity) getActivity()).sendAnalyticsEvent("PaymentInfoSelectPayPal");
        }else {
            ((BaseActivity) getActivity()).sendAnalyticsEvent("PaymentInfoSelectCard");
        }
        if(getActivity() instanceof BookingExtraInfoActivity){
            ((BookingExtraInfoActivity)getActivity()).setPaymentToken(paymentToken);
        }else if(getActivity() instanceof OnstreetExtraInfoActivity){
            ((OnstreetExtraInfoActivity)getActivity()).setPaymentToken(paymentToken);
        }else{
            // Under any other host, the choice goes back as an activity result under
            // "intent_payment" and the activity finishes.
            Intent intent = new Intent();
            intent.putExtra("intent_payment", paymentToken);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void receivedAddCreditCard(Intent data) {
        // Reloads so the new card shows. addedCard makes the rebuild auto-select it when it is the
        // only card.
        showLoading();
        addedCard = true;
        presenter.getPaymentMethodsList();
    }

    @Override
    public void onDropInSuccess(DropInResult result) {
        // The nonce string from the drop-in result is sent to the server through
        // receivedPaypalFuturePaymentResponse.
        receivedPaypalFuturePaymentResponse(result.getPaymentMethodNonce().getString());
    }

    @Override
    public void onDropInFailure(Exception error) {
        // A cancel only clears the loading state. Any other error goes through the add-Paypal
        // error path, which logs it and shows an alert.
        if (error instanceof UserCanceledException) {
            // the user canceled
            hideLoading();
        } else {
            addPaypalPaymentTokenError();
        }
    }

    public void receivedPaypalFuturePaymentResponse(String authCode) {
        showLoading();
        presenter.addPaypalPaymentToken(authCode);
    }

    /**
     * Slides the current panel out over 150ms. When that ends, it swaps visibility and slides the
     * other panel in. The early returns make a call that targets the panel already shown do
     * nothing.
     */
    void togglePaymentAddLayout(boolean open){
        if(open){
            if(layoutPaymentsAdd.getVisibility()==View.VISIBLE) return;

            Animation out_animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
            out_animation.setDuration(150);
            out_animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    layoutPaymentsAdd.setVisibility(View.VISIBLE);
                    layoutPaymentsList.setVisibility(View.GONE);

                    Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
                    inAnimation.setDuration(150);
                    layoutPaymentsAdd.startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }
            });

            layoutPaymentsList.startAnimation(out_animation);
        }else{
            if(layoutPaymentsList.getVisibility()==View.VISIBLE) return;

            Animation out_animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
            out_animation.setDuration(150);
            out_animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    layoutPaymentsAdd.setVisibility(View.GONE);
                    layoutPaymentsList.setVisibility(View.VISIBLE);

                    Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                    inAnimation.setDuration(150);
                    layoutPaymentsList.startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }
            });

            layoutPaymentsAdd.startAnimation(out_animation);
        }
    }

    public boolean onBackPressed(){
        // Returns true when the back press closed the add panel, so the caller should not handle
        // it further.
        if(layoutPaymentsAdd.getVisibility()==View.VISIBLE){
            togglePaymentAddLayout(false);
            return true;
        }else{
            return false;
        }
    }
}
