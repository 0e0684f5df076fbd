/*
 * Shows a wallet's balance, tops it up by hand and edits its auto-recharge settings, acting as the
 * view for a presenter that makes every server call and answers through the callback methods here.
 * Start-up loads the payment methods and balance, then the wallet settings, and
 * getWalletSettingSuccess picks the panel to show. A manual top-up goes from the fund carousel to
 * a confirmation panel, then to rechargeWallet, and ends in the success or error callbacks or the
 * Stripe hooks. Auto-recharge edits a working minimum balance, a carousel amount and a payment
 * method. sendWalletSetting saves them and reloads the settings, and fields such as
 * amountToRecharge carry state between these asynchronous steps.
 */
package com.brilerel.ui.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.wallet.DaggerWalletAddFundsComponent;
import com.brilerel.di.core.wallet.WalletAddFundsModule;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;
import com.brilerel.presentation.wallet.WalletDetailPresenter;
import com.brilerel.presentation.wallet.WalletDetailView;
import com.brilerel.ui.base.StripeBaseActivity;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.CreditCardUtils;
import com.brilerel.ui.wallet.adapter.WalletFundsPagerAdapter;
import com.brilerel.ui.wallet.adapter.WalletTransactionsListAdapter;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.crosswall.lib.coverflow.core.PagerContainer;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The panels are switched only by view visibility, and many methods read those visibilities to
 * learn where the user is. Changing which view is shown therefore changes the later decisions in
 * getWalletSettingSuccess, updatePaymentToken, toggleRecharge and onBackPressed.
 */
public class WalletDetailActivity extends StripeBaseActivity implements WalletDetailView {


    /**
     * Built by the component in setupComponent. Every server request goes through it, and its
     * results come back through the WalletDetailView methods implemented below.
     */
    @Inject WalletDetailPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;

    // MAIN LAYOUT
    @BindView(R.id.spAutoRecharge) View spAutoRecharge;
    /**
     * Main panel. layoutRecharge and layoutTransactionsList slide in over it through toggleLayout,
     * and once an animation ends only one of the three is left visible.
     */
    @BindView(R.id.layoutInfo) View layoutInfo;
    @BindView(R.id.layoutTransactionsList) View layoutTransactionsList;
    @BindView(R.id.tvWalletTitle) TextView tvWalletTitle;
    @BindView(R.id.layoutExistingPayment) View layoutExistingPayment;
    @BindView(R.id.layoutEmptyPayment) View layoutEmptyPayment;
    @BindView(R.id.tvWalletAmount) TextView tvWalletAmount;
    /**
     * Shown only in manual recharge mode. In auto-recharge mode it is hidden, and
     * tvAutoRechargeConfirmButton saves the settings instead.
     */
    @BindView(R.id.tvAddButton) View tvAddButton;
    @BindView(R.id.tvPaymentTitle) TextView tvPaymentTitle;
    @BindView(R.id.tvPaymentDescription) TextView tvPaymentDescription;
    @BindView(R.id.ivPaymentArrow) ImageView ivPaymentArrow;
    @BindView(R.id.ivPaymentIcon) ImageView ivPaymentIcon;
    @BindView(R.id.lvTransactions) ExpandableStickyListHeadersListView lvTransactions;
    @BindView(R.id.layoutTransactionsEmpty) View layoutTransactionsEmpty;
    @BindView(R.id.animation_view) LottieAnimationView animationView;
    /**
     * Its checked state is the unsaved choice, while walletSetting.getAutoRecharge() holds the
     * saved one. setChecked calls made from code also fire onAutoRechargeSwitchClicked when the
     * state changes.
     */
    @BindView(R.id.swAutoRecharge) SwitchCompat swAutoRecharge;
    @BindView(R.id.tvAutoRechargeButton) TextView tvAutoRechargeButton;

    // AUTO RECHARGE
    @BindView(R.id.layoutAutoRecharge) View layoutAutoRecharge;
    /**
     * Shows the saved minimum balance after a settings load, and currentAutoRechargeMinBalance
     * while the user edits it.
     */
    @BindView(R.id.tvAmountAutoRecharge) TextView tvAmountAutoRecharge;
    @BindView(R.id.tvAutoRechargeConfirmButton) TextView tvAutoRechargeConfirmButton;
    @BindView(R.id.ivDecreaseAutoRecharge) View ivDecreaseAutoRecharge;
    @BindView(R.id.ivIncreaseAutoRecharge) View ivIncreaseAutoRecharge;
    /**
     * Shown in place of the payment rows and the wallet title while the switch is off in the
     * auto-recharge editor.
     */
    @BindView(R.id.autoRechargeDisable) View autoRechargeDisable;

    // RECHARGE
    @BindView(R.id.layoutRecharge) View layoutRecharge;
    @BindView(R.id.tvRechargeText) TextView tvRechargeText;
    @BindView(R.id.tvRechargeButton) DesignSystemButton tvRechargeButton;
    /**
     * Replaces layoutRecharge while the user confirms an amount. onBackPressed checks it before
     * anything else, so Back first closes this box.
     */
    @BindView(R.id.llRechargeConfirmation) View llRechargeConfirmation;
    @BindView(R.id.llRechargeSuccess) View llRechargeSuccess;
    @BindView(R.id.tvRechargeSuccessText) TextView tvRechargeSuccessText;
    @BindView(R.id.tvRechargeSuccessButton) DesignSystemButton tvRechargeSuccessButton;

    // RECHARGE FUNDS
    @BindView(R.id.pagerContainer) PagerContainer pagerContainer;
    /**
     * Null until initFundsPager runs. selectItem and the arrow handlers read it, so they only work
     * once the carousel is built.
     */
    private ViewPager fundsViewPager;
    @BindView(R.id.ivRightArrow) View ivRightArrow;
    @BindView(R.id.ivLeftArrow) View ivLeftArrow;

    /**
     * With the list built in initView, index 1 holds the amount 10. It is also the fallback start
     * page in updateSelectedFundPager.
     */
    private final int recommendedRechargeAmountIndex = 1; // Index of the fund selected by default in the carousel
    /**
     * Whole amounts as offered in the carousel. They go through MoneyUtils.getMultipliedPrice
     * before being compared with walletBalance or the saved settings, but they are sent unscaled
     * as amountToRecharge.
     */
    List<Integer> fundsList = new ArrayList<>();
    /**
     * Written only by selectItem. Confirming, saving and the difference check read it to know
     * which carousel amount is chosen.
     */
    int selectedFundIndex = 0;

    /**
     * True once some payment method is selected and shown. onAddFundButtonClicked refuses to open
     * the confirmation panel while it is false.
     */
    boolean hasPaymentMethod = false;

    PaymentMethodsList paymentTokensList;
    PaymentMethod selectedPaymentToken;
    WalletSetting walletSetting;
    /**
     * Kept on the same scale as the server balance and the scaled fund prices it is compared with.
     */
    int walletBalance = 0;

    /**
     * Target amount from the "intent_amount" extra, or -1 when the activity was opened without
     * one. isJustRecharging tests for that -1.
     */
    int amount = -1;

    /**
     * Working minimum balance for auto-recharge. toggleAutoRecharge replaces it with the saved
     * value, the +/- buttons keep it between 200 and 5000, and sendWalletSetting saves it.
     */
    int currentAutoRechargeMinBalance = 2;

    /**
     * A value above zero means a recharge is pending. After a settings reload,
     * getWalletSettingSuccess charges it. Cancel, Back, success and error all reset it to 0.
     */
    int amountToRecharge = 0;

    /**
     * Set by toggleAutoRecharge. Leaving the recharge panel or opening transactions clears it.
     * While set, the carousel starts on the saved amount, the saved payment method is preselected,
     * and page changes re-run the difference check.
     */
    boolean isModifyingAutoRecharge = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("payment methods - wallet detail", "payment methods");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The module gets this activity as its view, which is how presenter results reach the
        // callback methods in this class.
        DaggerWalletAddFundsComponent.builder()
                .brilerelComponent(brilerelComponent)
                .walletAddFundsModule(new WalletAddFundsModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        // Reads the target amount before any request starts, so the callbacks already know whether
        // isJustRecharging applies.
        bindData();

        // The amounts are kept in ascending order. updateSelectedFundPager and
        // onAutoRechargeConfirmButtonClicked each take the first entry that meets a threshold,
        // which is the smallest such entry only while the list stays sorted.
        fundsList = new ArrayList<>();
        fundsList.add(5);
        fundsList.add(10);
        fundsList.add(20);
        fundsList.add(50);
        fundsList.add(100);

        // The loading indicator stays on through paymentTokensListSuccess. That method hands over
        // to getWalletSettings, and the settings callback hides it.
        showLoading();
        presenter.getPaymentTokensList();

    }

    void bindData() {
        // Falls back to -1 when the extra is absent, which marks a standalone wallet visit.
        amount = getIntent().getIntExtra("intent_amount", -1);
    }

    /**
     * Each call builds a fresh adapter over fundsList, given the recommended index, and then moves
     * the carousel to startIndex.
     */
    private void initFundsPager(int startIndex) {
        fundsViewPager = pagerContainer.getViewPager();
        WalletFundsPagerAdapter adapter = new WalletFundsPagerAdapter(this, fundsList, recommendedRechargeAmountIndex);
        fundsViewPager.setAdapter(adapter);

        // With clipping off, the neighbouring cards stay drawn beside the current one. An
        // offscreen limit of 15 exceeds the five funds, so every page stays attached and
        // selectItem's child loop can reach all of them.
        fundsViewPager.setClipChildren(false);
        fundsViewPager.setOffscreenPageLimit(15);
        fundsViewPager.setPageMargin(NumberUtils.DpToPx(getResources(), 8));
        // Tapping the carousel itself acts like the add-fund button.
        fundsViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddFundButtonClicked();
            }
        });
        fundsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the highlight and index first, then the arrows. With five funds,
                // position 0 hides the left arrow, position 4 hides the right arrow, and positions
                // 1 to 3 show both.
                selectItem(position);

                if (position == 0) {
                    ivLeftArrow.setVisibility(View.INVISIBLE);
                    ivRightArrow.setVisibility(View.VISIBLE);
                } else if (position == (fundsList.size() - 1)) {
                    ivLeftArrow.setVisibility(View.VISIBLE);
                    ivRightArrow.setVisibility(View.INVISIBLE);
                } else {
                    ivLeftArrow.setVisibility(View.VISIBLE);
                    ivRightArrow.setVisibility(View.VISIBLE);
                }


                // In the auto-recharge editor, a new carousel amount may now differ from the saved
                // one, so the confirm button's visibility is checked again.
                if (isModifyingAutoRecharge) {
                    checkWalletSettingsDifferences();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setCurrentItem does not fire onPageSelected when the pager is already on that page. The
        // explicit selectItem call makes sure the highlight and selectedFundIndex are set anyway.
        fundsViewPager.setCurrentItem(startIndex);
        selectItem(startIndex);
    }

    // Highlights the background of the selected item and resets the others
    void selectItem(int position) {
        // Stores the index before touching views, so the arrows and saves use it even if no page
        // is attached yet. It then compares each attached child's tag, which must be its Integer
        // page position, with the chosen position. The match gets the selected background and the
        // others the unselected one, and night mode chooses the darker pair.
        selectedFundIndex = position;
        for (int i = 0; i < fundsViewPager.getChildCount(); i++) {
            if (position == (int) fundsViewPager.getChildAt(i).getTag()) {

                if (ApplicationUtils.isInNightMode(getResources())) {
                    fundsViewPager.getChildAt(i).findViewById(R.id.llPaymentRoot).setBackgroundResource(R.drawable.bg_gray_6_rounded_8);
                } else {
                    fundsViewPager.getChildAt(i).findViewById(R.id.llPaymentRoot).setBackgroundResource(R.drawable.bg_white_rounded_8);
                }

            } else {

                if (ApplicationUtils.isInNightMode(getResources())) {
                    fundsViewPager.getChildAt(i).findViewById(R.id.llPaymentRoot).setBackgroundResource(R.drawable.bg_gray_5_rounded_8);
                } else {
                    fundsViewPager.getChildAt(i).findViewById(R.id.llPaymentRoot).setBackgroundResource(R.drawable.bg_gray_6_rounded_8);
                }

            }
        }
    }

    @OnClick(R.id.ivLeftArrow)
    public void onLeftArrowClicked() {
        // Moves one page left, clamped at 0. At index 0 the call asks for page 0 again and nothing
        // changes. Otherwise the page listener updates selectedFundIndex.
        fundsViewPager.setCurrentItem(Math.max(0, selectedFundIndex - 1), true);
    }

    @OnClick(R.id.ivRightArrow)
    public void onRightArrowClicked() {
        // Moves one page right, clamped at the last index. With five funds, index 4 stays at 4.
        fundsViewPager.setCurrentItem(Math.min(fundsList.size() - 1, selectedFundIndex + 1), true);
    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance balance) {
        // A missing list or a missing wallet method is handled as a load error, because every
        // later request takes its customer from the wallet method.
        if (paymentTokensList == null || paymentTokensList.getWalletPaymentMethod() == null) {
            paymentTokensListError();
        } else {
            this.paymentTokensList = paymentTokensList;
            // The balance is stored before anything else, because it feeds the recharge targets,
            // the auto-recharge warning and the success text.
            this.walletBalance = balance.getBalance();

            // walletSetting may not be loaded yet here. The selection runs again in
            // getWalletSettingSuccess once the settings arrive.
            updatePaymentToken();

            tvWalletAmount.setText(MoneyUtils.init(balance.getBalance(), true).build());

            presenter.getWalletSettings(this.paymentTokensList.getWalletPaymentMethod().getCustomer());
        }
    }

    /**
     * Chooses the carousel's start page and the wording of the success button. When editing
     * auto-recharge, it starts on the fund whose scaled price equals the saved amount. When opened
     * with a target, it starts on the first fund whose scaled price exceeds the shortfall: for a
     * target of 1500 and a balance of 700, the shortfall is 800. When no case picks a page,
     * including a target already covered by the balance, it starts on index 1.
     */
    void updateSelectedFundPager() {
        boolean changeIndex = false; // Change the selected piece of the carousel to most appropriate

        if (isModifyingAutoRecharge) {
            // When modifying auto recharge find matching amount for wallet settings amount
            if (walletSetting.getAmount() != null) {
                for (int i = 0; i < fundsList.size(); i++) {
                    // An exact match is required. A saved amount that is not in the list leaves
                    // changeIndex false, so the default page is used.
                    if (MoneyUtils.getMultipliedPrice(fundsList.get(i).intValue()) == walletSetting.getAmount()) {
                        initFundsPager(i);
                        changeIndex = true;
                        break;
                    }
                }
            }
        } else if (amount != -1) {
            // Redirect to manual recharge
            tvRechargeSuccessButton.setText(getLokaliseString(R.string.common_continue));
            if (amount > walletBalance) {
                // Find recommended amount to recharge
                for (int i = 0; i < fundsList.size(); i++) {
                    // The comparison is strict, so a fund whose scaled price equals the shortfall
                    // is passed over for the next larger one.
                    if (MoneyUtils.getMultipliedPrice(fundsList.get(i).intValue()) > (amount - walletBalance)) {
                        initFundsPager(i);
                        changeIndex = true;
                        break;
                    }
                }
            }
        } else { // Standalone manual recharge
            tvRechargeSuccessButton.setText(getLokaliseString(R.string.common_great));
        }

        if (!changeIndex) {
            // Used when no branch found a page, for example when no fund is large enough.
            initFundsPager(recommendedRechargeAmountIndex);
        }
    }

    /**
     * Picks the payment method to show, trying steps in priority order; each later step runs only
     * if nothing was found yet. The first two steps never pick a token of the Wallet type. At the
     * end it shows either the existing-payment row or the empty row, and it clears
     * selectedPaymentToken when nothing was found.
     */
    void updatePaymentToken() {
        hasPaymentMethod = false;
        if (paymentTokensList != null && paymentTokensList.getItems() != null && paymentTokensList.getItems().size() > 0) {
            // Attempt recover previous payment method selected
            if (isModifyingAutoRecharge && walletSetting != null) {
                // If modifying auto recharge, search for saved payment method id in wallet settings and select it
                if (walletSetting.getPaymentMethodId() != null) {
                    String paymentTokenId = walletSetting.getPaymentMethodId().getId();

                    for (PaymentMethod paymentToken : paymentTokensList.getItems()) {
                        if (paymentToken.getId().equals(paymentTokenId) && paymentToken.getTPV() != PaymentMethod.TPVType.Wallet) {
                            hasPaymentMethod = true;
                            updateSelectedPayment(paymentToken);
                            break;
                        }
                    }
                }
            } else {
                // If it's not auto recharge, search for the payment method related to the wallet and select it
                if (paymentTokensList.getWalletPaymentMethod() != null) {
                    String paymentTokenId = paymentTokensList.getWalletPaymentMethod().getRelatedPaymentTokenId();

                    for (PaymentMethod paymentToken : paymentTokensList.getItems()) {
                        if (paymentToken.getId().equals(paymentTokenId) && paymentToken.getTPV() != PaymentMethod.TPVType.Wallet) {
                            hasPaymentMethod = true;
                            updateSelectedPayment(paymentToken);
                            break;
                        }
                    }
                }
            }

            // If couldn't recover payment method, search for a favorite card or paypal payment method
            if (!hasPaymentMethod && layoutAutoRecharge.getVisibility() != View.VISIBLE) {
                List<PaymentMethod.TPVType> tpvTypeToIgnore = new ArrayList<>();
                tpvTypeToIgnore.add(PaymentMethod.TPVType.Stripe);
                tpvTypeToIgnore.add(PaymentMethod.TPVType.Paypal);
                for (PaymentMethod paymentToken : paymentTokensList.getCustomList(tpvTypeToIgnore)) {
                    if (paymentToken.getFavourite()) {
                        hasPaymentMethod = true;
                        updateSelectedPayment(paymentToken);
                        break;
                    }
                }
            }

            // If couldn't recover payment method, search for first payment method
            if (!hasPaymentMethod && layoutAutoRecharge.getVisibility() != View.VISIBLE) {
                // Last resort: the first Stripe entry, otherwise the PayPal method.
                if (paymentTokensList.getCustomList(PaymentMethod.TPVType.Stripe) != null
                        && paymentTokensList.getCustomList(PaymentMethod.TPVType.Stripe).size() > 0) {
                    hasPaymentMethod = true;
                    updateSelectedPayment(paymentTokensList.getCustomList(PaymentMethod.TPVType.Stripe).get(0));
                } else if (paymentTokensList.getPaypalPaymentMethod() != null) {
                    hasPaymentMethod = true;
                    updateSelectedPayment(paymentTokensList.getPaypalPaymentMethod());
                }
            }
        }
        if (hasPaymentMethod) {
            layoutExistingPayment.setVisibility(View.VISIBLE);
            layoutEmptyPayment.setVisibility(View.GONE);
        } else {
            layoutExistingPayment.setVisibility(View.GONE);
            layoutEmptyPayment.setVisibility(View.VISIBLE);
            // Clearing the token lets later null checks, in the auto-recharge confirm and in the
            // selector's extra, see that no method is chosen.
            selectedPaymentToken = null;
        }
    }

    /**
     * Sets the menu label and the switch from the saved setting. setChecked can fire
     * onAutoRechargeSwitchClicked, but its dialog needs the switch off while the saved value is
     * on, which cannot hold right after the switch is set to that saved value.
     */
    void updateMainMenuSettings() {
        if (walletSetting.getAutoRecharge()) {
            tvAutoRechargeButton.setText(String.format(getLokaliseString(R.string.wallet_auto_recharge_common), getLokaliseString(R.string.wallet_auto_recharge_on)));
        } else {
            tvAutoRechargeButton.setText(String.format(getLokaliseString(R.string.wallet_auto_recharge_common), getLokaliseString(R.string.wallet_auto_recharge_off)));
        }

        swAutoRecharge.setChecked(walletSetting.getAutoRecharge());
    }

    @Override
    public void getWalletTransactionsSuccess(WalletTransactionsList walletTransactions) {
        hideLoading();
        // A null, missing or empty list shows the empty-state view instead of the list.
        if (walletTransactions != null && walletTransactions.getItems() != null && walletTransactions.getItems().size() > 0) {
            lvTransactions.setVisibility(View.VISIBLE);
            layoutTransactionsEmpty.setVisibility(View.GONE);

            WalletTransactionsListAdapter adapter = new WalletTransactionsListAdapter(this, walletTransactions.getItems());
            lvTransactions.setAdapter(adapter);

            lvTransactions.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
                    // The adapter is given the new state first: a collapsed header is marked
                    // expanded, and then the list expands it, or the other way round.
                    adapter.changeHeaderCollapse(headerId, !lvTransactions.isHeaderCollapsed(headerId));
                    if (lvTransactions.isHeaderCollapsed(headerId)) {
                        lvTransactions.expand(headerId);
                    } else {
                        lvTransactions.collapse(headerId);
                    }
                }
            });
        } else {
            lvTransactions.setVisibility(View.GONE);
            layoutTransactionsEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWalletTransactionsError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.wallet_reload_error_alert), false);
    }

    @Override
    public void createWalletSettingSuccess() {
        // Reloads the settings, so getWalletSettingSuccess refreshes the screen and carries out
        // any pending recharge.
        presenter.getWalletSettings(paymentTokensList.getWalletPaymentMethod().getCustomer());
    }

    @Override
    public void createWalletSettingError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.wallet_reload_error_alert), false);
    }

    @Override
    public void updateWalletSettingError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.wallet_reload_error_alert), false);
    }

    @Override
    public void getWalletSettingSuccess(WalletSetting walletSetting) {
        // Stores the fresh setting before the refreshes below, because the payment selection and
        // the menu label both read it.
        this.walletSetting = walletSetting;

        updateMainMenuSettings();
        updatePaymentToken();

        tvAmountAutoRecharge.setText(MoneyUtils.init(this.walletSetting.getMinBalance(), true).build());

        // A pending amount, set by the auto-recharge warning dialog, is charged now. Loading is
        // left on for the recharge callbacks to hide, and selectedPaymentToken must be set at this
        // point.
        if (amountToRecharge > 0) {
            // Recharge wallet
            presenter.rechargeWallet(paymentTokensList.getWalletPaymentMethod().getCustomer(), amountToRecharge, selectedPaymentToken.getId(), null);
        } else {
            // Just refresh
            if (isJustRecharging()) {
                toggleManualRecharge();
            } else if ((!walletSetting.getAutoRecharge())
                    && (layoutRecharge.getVisibility() == View.VISIBLE || layoutTransactionsList.getVisibility() == View.VISIBLE
                    || layoutInfo.getVisibility() == View.VISIBLE)) {
                updateAutoRechargeSwitch();
            } else if (layoutRecharge.getVisibility() == View.VISIBLE && !isJustRecharging()) {
                toggleRecharge();
            } else if (layoutTransactionsList.getVisibility() == View.VISIBLE) {
                toggleTransactions();
            } else {
                layoutInfo.setVisibility(View.VISIBLE);
            }

            hideLoading();
        }
    }

    @Override
    public void getWalletSettingError() {
        // Continues with a blank setting. Its null customer token makes sendWalletSetting create
        // the settings rather than update them.
        getWalletSettingSuccess(new WalletSetting());
    }

    @Override
    public void paymentTokensListError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.wallet_payment_method_linked_error_alert), true);
    }

    @Override
    public void rechargeWalletSuccess() {

        analyticsManager.sendEvent("RechargeWalletSuccess");
        Bundle params = new Bundle();
        params.putString("funnelStep", "04 - recharge wallet success");
        params.putInt("walletAmount", amountToRecharge);
        sendCustomEvent("recharge_wallet", params);

        hideLoading();

        // The new total is the stored balance plus the scaled recharge amount. It is computed
        // before amountToRecharge is reset, and the bold span covers the first place that text
        // appears in the message.
        String newWalletAmount = MoneyUtils.init(walletBalance + MoneyUtils.getMultipliedPrice(amountToRecharge), true).build().toString();
        String texto = String.format(getLokaliseString(R.string.recharge_wallet_succes_text), newWalletAmount);
        SpannableString spannableText = new SpannableString(texto);
        spannableText.setSpan(
                new StyleSpan(Typeface.BOLD),
                texto.indexOf(newWalletAmount),
                texto.indexOf(newWalletAmount) + newWalletAmount.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text is bolded first, then passed through MoneyUtils.getFormattedDecimals with the
        // same total so the decimal part is styled too.
        spannableText = MoneyUtils.getFormattedDecimals(spannableText, newWalletAmount, walletBalance + MoneyUtils.getMultipliedPrice(amountToRecharge), true);

        // Reset so a later settings reload does not charge the amount again.
        amountToRecharge = 0;
        tvRechargeSuccessText.setText(spannableText);
        llRechargeSuccess.setVisibility(View.VISIBLE);
        llRechargeConfirmation.setVisibility(View.GONE);
        layoutRecharge.setVisibility(View.GONE);

        animationView.playAnimation();
        // RESULT_OK tells the calling screen that the wallet balance changed.
        setResult(RESULT_OK);
    }

    @Override
    public void rechargeWalletError(DefaultApiError error) {
        // Reset first, so neither a reload nor a Stripe retry reuses the failed amount.
        amountToRecharge = 0;

        hideLoading();

        String apiError = ApplicationUtils.getApiErrorString(this, error);
        if (!TextUtils.isEmpty(apiError)) {

            // For this error key only, the dialog's OK opens the payment method selector so the
            // user can pick another card.
            if (TextUtils.equals("wallet_reload_insufficient_card_funds_error_alert", error.getErrorKey())) {
                // Special case, card doesn't have enough founds so show change payment method
                showErrorAlert(null,
                        apiError,
                        false,
                        R.string.common_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onChangeWalletPaymentButtonClicked();
                            }
                        });
            } else {
                showErrorAlert(apiError, false);
            }

            Bundle params = new Bundle();
            params.putString("funnelStep", "04 - recharge wallet error");
            params.putInt("walletAmount", amountToRecharge);
            params.putString("errorMessage", apiError);
            sendCustomEvent("recharge_wallet", params);
        } else {
            // When there is no API message, the generic reload error is shown and logged instead.
            analyticsManager.sendEvent("RechargeWalletFailed");

            showErrorAlert(getLokaliseString(R.string.wallet_reload_error_alert), false);

            Bundle params = new Bundle();
            params.putString("funnelStep", "04 - recharge wallet error");
            params.putInt("walletAmount", amountToRecharge);
            params.putString("errorMessage", getLokaliseString(R.string.wallet_reload_error_alert));
            sendCustomEvent("recharge_wallet", params);
        }
    }

    @Override
    public void relatedPaymentTokensSuccess() {
        analyticsManager.sendEvent("SetPaymentMethodSuccess");
    }

    @Override
    public void relatedPaymentTokensError() {
        analyticsManager.sendEvent("SetPaymentMethodFailed");
    }

    @OnClick(R.id.tvAddButton)
    public void onAddFundButtonClicked() {
        // Stored from the carousel before the payment method check, so the first funnel event
        // records the chosen amount even when the request is then refused.
        amountToRecharge = fundsList.get(selectedFundIndex);

        Bundle params = new Bundle();
        params.putString("funnelStep", "01 - click recharge button");
        params.putInt("walletAmount", amountToRecharge);
        sendCustomEvent("recharge_wallet", params);

        if (!hasPaymentMethod) {
            showErrorAlert(getLokaliseString(R.string.wallet_payment_method_missing_alert), false);
            amountToRecharge = 0;
        } else {
            analyticsManager.sendScreenNameEvent("payment methods – wallet - recharge wallet", "payment methods");

            params = new Bundle();
            params.putString("funnelStep", "02 - confirmation screen");
            params.putInt("walletAmount", amountToRecharge);
            sendCustomEvent("recharge_wallet", params);

            // The amount is formatted whole, without decimals. The first place it appears in both
            // the message and the button text is made bold.
            String newWalletAmount = MoneyUtils.init(amountToRecharge, false).showDecimals(false).build().toString();
            String texto = String.format(getLokaliseString(R.string.recharge_wallet_confirm_text), newWalletAmount);
            SpannableString spannableText = new SpannableString(texto);
            spannableText.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    texto.indexOf(newWalletAmount),
                    texto.indexOf(newWalletAmount) + newWalletAmount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String buttonAdd = String.format(getLokaliseString(R.string.recharge_wallet_confirm_button), newWalletAmount);
            SpannableString buttonText = new SpannableString(buttonAdd);
            buttonText.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    buttonAdd.indexOf(newWalletAmount),
                    buttonAdd.indexOf(newWalletAmount) + newWalletAmount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvRechargeText.setText(spannableText);
            tvRechargeButton.setText(buttonText);
            // The confirmation box replaces the recharge panel. Cancel and Back bring the panel
            // back through hideRechargeConfirm.
            llRechargeConfirmation.setVisibility(View.VISIBLE);
            layoutRecharge.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvRechargeCancelButton)
    public void onRechargeCancelButtonClicked() {
        amountToRecharge = 0;
        hideRechargeConfirm();
    }

    @OnClick(R.id.tvRechargeButton)
    public void onRechargeConfirmButtonClicked() {
        // Read again from the carousel, because cancel and Back clear amountToRecharge while the
        // confirmation box is open.
        amountToRecharge = fundsList.get(selectedFundIndex);

        Bundle params = new Bundle();
        params.putString("funnelStep", "03 - click recharge x€ button");
        params.putInt("walletAmount", amountToRecharge);
        sendCustomEvent("recharge_wallet", params);

        confirmRecharge();
    }

    @OnClick(R.id.tvRechargeSuccessButton)
    public void onRechargeSuccessButtonClicked() {
        // A caller that passed a target already received RESULT_OK, so the activity closes.
        // Otherwise it reloads everything and returns to the main panel.
        if (isJustRecharging()) {
            finish();
        } else {
            showLoading();
            presenter.getPaymentTokensList();

            layoutInfo.setVisibility(View.VISIBLE);
            llRechargeSuccess.setVisibility(View.GONE);
        }
    }

    void hideRechargeConfirm() {
        llRechargeConfirmation.setVisibility(View.GONE);
        layoutRecharge.setVisibility(View.VISIBLE);
    }

    /**
     * Requires the loaded wallet method and a non-null selectedPaymentToken. On this path, the
     * hasPaymentMethod check in onAddFundButtonClicked stands in for that.
     */
    void confirmRecharge() {
        hideRechargeConfirm();
        Bundle params;
        params = new Bundle();
        params.putString("amount", Integer.toString(amountToRecharge));
        analyticsManager.sendEvent("RechargeWallet", params);

        showLoading();
        // Sends the unscaled carousel amount with no payment intent id. A retry with an id goes
        // through onStripePaymentNeedsConfirmation.
        presenter.rechargeWallet(paymentTokensList.getWalletPaymentMethod().getCustomer(), amountToRecharge, selectedPaymentToken.getId(), null);
    }

    @OnClick(R.id.tvChangeWalletPaymentButton)
    public void onChangeWalletPaymentButtonClicked() {
        analyticsManager.sendScreenNameEvent("payment methods – wallet - add payment method", "payment methods");

        // Passes the current token id, when there is one, so the selector can mark it.
        // onActivityResult matches request code 5.
        Intent i = new Intent(this, PaymentSelectorActivity.class);
        i.putExtra("intent_wallet", false);
        if (selectedPaymentToken != null) {
            i.putExtra("intent_selected_id", selectedPaymentToken.getId());
        }

        startActivityForResult(i, 5);
    }

    @OnClick(R.id.tvAddWalletPaymentButton)
    public void onAddWalletPaymentButtonClicked() {
        analyticsManager.sendScreenNameEvent("payment methods – wallet - add payment method", "payment methods");

        // Opens the same selector with the same extras as onChangeWalletPaymentButtonClicked.
        Intent i = new Intent(this, PaymentSelectorActivity.class);
        i.putExtra("intent_wallet", false);
        if (selectedPaymentToken != null) {
            i.putExtra("intent_selected_id", selectedPaymentToken.getId());
        }
        startActivityForResult(i, 5);
    }

    /**
     * Works only once the list and its wallet method are loaded; otherwise it shows the load
     * error. PayPal shows the email. A card shows its last four digits, and when the card has an
     * alias, the alias becomes the title and the digits move to the description. Other types keep
     * the previous title and icon.
     */
    void updateSelectedPayment(PaymentMethod paymentToken) {
        if (paymentTokensList != null && paymentTokensList.getWalletPaymentMethod() != null && paymentToken != null) {
            hasPaymentMethod = true;
            selectedPaymentToken = paymentToken;
            ivPaymentArrow.setVisibility(View.VISIBLE);

            if (paymentToken.getTPV() == PaymentMethod.TPVType.Paypal) {
                tvPaymentTitle.setText(paymentToken.getDetails().getPaypalEmail());
                ivPaymentIcon.setImageResource(R.drawable.ic_paypal);
            } else if (paymentToken.getTPV() == PaymentMethod.TPVType.Stripe) {
                tvPaymentTitle.setText(String.format(getLokaliseString(R.string.card_number_text), paymentToken.getDetails().getLastFourDigits()));

                if (TextUtils.isEmpty(paymentToken.getAlias())) {
                    tvPaymentDescription.setVisibility(View.GONE);
                } else {
                    tvPaymentDescription.setVisibility(View.VISIBLE);
                    tvPaymentDescription.setText(tvPaymentTitle.getText());
                    tvPaymentTitle.setText(paymentToken.getAlias());
                }

                ivPaymentIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(paymentToken.getDetails()));
            }

            layoutExistingPayment.setVisibility(View.VISIBLE);
            layoutEmptyPayment.setVisibility(View.GONE);
        } else {
            paymentTokensListError();
        }
    }

    /**
     * Repeats the recharge with the Stripe payment intent id when the charge needed confirmation,
     * for the amount that was being paid.
     */
    @Override
    protected void onStripePaymentNeedsConfirmation(String paymentIntentId) {
        showLoading();
        // amountToRecharge still holds the amount here, because only success, error, cancel and
        // Back clear it.
        presenter.rechargeWallet(paymentTokensList.getWalletPaymentMethod().getCustomer(), amountToRecharge, selectedPaymentToken.getId(), paymentIntentId);
    }

    @Override
    protected void onStripePaymentSuccess() {
        // Stripe outcomes go to the same handlers as the presenter's results. The error case
        // passes a null error.
        rechargeWalletSuccess();
    }

    @Override
    protected void onStripePaymentError() {
        rechargeWalletError(null);
    }

    boolean isJustRecharging() {
        return amount != -1;
    }

    @OnClick(R.id.tvManualRechargeButton)
    public void onManualRechargeButtonClicked() {
        toggleManualRecharge();
    }

    @OnClick(R.id.tvAutoRechargeButton)
    public void onAutoRechargeButtonClicked() {
        toggleAutoRecharge();
    }

    @OnClick(R.id.tvTransactionsButton)
    public void onTransactionsButtonClicked() {
        toggleTransactions();
    }

    /**
     * The auto-recharge controls are hidden before the updates run. updatePaymentToken uses its
     * fallbacks only when the auto-recharge panel is not visible, and toggleRecharge picks its
     * title from that panel.
     */
    private void toggleManualRecharge() {
        tvAddButton.setVisibility(View.VISIBLE);
        spAutoRecharge.setVisibility(View.GONE);
        layoutAutoRecharge.setVisibility(View.GONE);
        tvAutoRechargeConfirmButton.setVisibility(View.GONE);
        autoRechargeDisable.setVisibility(View.GONE);

        updateSelectedFundPager();
        updatePaymentToken();

        toggleRecharge();

        tvWalletTitle.setVisibility(View.VISIBLE);
    }

    private void toggleAutoRecharge() {
        // Set first, so updateSelectedFundPager matches the saved amount and updatePaymentToken
        // looks up the saved method.
        isModifyingAutoRecharge = true;

        tvAddButton.setVisibility(View.GONE);
        spAutoRecharge.setVisibility(View.VISIBLE);
        layoutAutoRecharge.setVisibility(View.VISIBLE);

        // Every time the editor opens, the working minimum is reset from the saved setting, which
        // drops any unsaved edits.
        currentAutoRechargeMinBalance = walletSetting.getMinBalance();
        tvAmountAutoRecharge.setText(MoneyUtils.init(walletSetting.getMinBalance(), true).build());

        updateSelectedFundPager();
        updatePaymentToken();
        updateAutoRechargeSwitch();

        toggleRecharge();
    }

    private void toggleRecharge() {
        // The direction is chosen by visibility. Opening uses the auto-recharge or manual title,
        // and closing returns to the main panel.
        if (layoutRecharge.getVisibility() != View.VISIBLE) {
            String title;
            if (layoutAutoRecharge.getVisibility() == View.VISIBLE) {
                title = getLokaliseString(R.string.wallet_auto_recharge_title);
            } else {
                title = getLokaliseString(R.string.recharge_wallet_title);
            }
            toggleLayout(layoutInfo, layoutRecharge, title, R.anim.slide_out_left, R.anim.slide_in_right);
        } else {
            // Leaving the recharge panel ends auto-recharge editing, so carousel changes stop
            // re-running the difference check.
            isModifyingAutoRecharge = false;
            toggleLayout(layoutRecharge, layoutInfo, getLokaliseString(R.string.wallet_title), R.anim.slide_out_right, R.anim.slide_in_left);
        }
    }

    private void toggleTransactions() {
        isModifyingAutoRecharge = false;
        if (layoutTransactionsList.getVisibility() != View.VISIBLE) {
            // The loading indicator appears only on the first opening. Later openings refresh over
            // the list already shown.
            if (lvTransactions.getAdapter() == null) {
                showLoading();
            }
            presenter.getWalletTransactions();
            toggleLayout(layoutInfo, layoutTransactionsList, getLokaliseString(R.string.wallet_my_moves), R.anim.slide_out_left, R.anim.slide_in_right);
        } else {
            toggleLayout(layoutTransactionsList, layoutInfo, getLokaliseString(R.string.wallet_title), R.anim.slide_out_right, R.anim.slide_in_left);
        }
    }

    /**
     * Refreshes the menu label, then plays a 150 ms out-animation on the old panel. Only when it
     * ends are the title and visibilities swapped and the 150 ms in-animation started. Any
     * visibility check made in the first 150 ms still sees the old panel.
     */
    private void toggleLayout(View prevLayout, View nextLayout, String newTitle, int firstAnimation, int secondAnimation) {
        updateMainMenuSettings();
        Animation leftOut = AnimationUtils.loadAnimation(this, firstAnimation);
        leftOut.setDuration(150);
        leftOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setTitle(newTitle);
                nextLayout.setVisibility(View.VISIBLE);
                prevLayout.setVisibility(View.GONE);

                Animation rightIn = AnimationUtils.loadAnimation(WalletDetailActivity.this, secondAnimation);
                rightIn.setDuration(150);
                nextLayout.startAnimation(rightIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        prevLayout.startAnimation(leftOut);
    }

    /**
     * Does nothing outside the auto-recharge editor. With the switch on, it re-evaluates the
     * confirm button and shows the payment row that matches hasPaymentMethod. With the switch off,
     * it shows the disable notice and hides the payment rows and the title.
     */
    void updateAutoRechargeSwitch() {

        if (!isModifyingAutoRecharge) {
            return;
        }

        if (swAutoRecharge.isChecked()) {

            autoRechargeDisable.setVisibility(View.GONE);

            checkWalletSettingsDifferences();

            tvWalletTitle.setVisibility(View.VISIBLE);
            if (hasPaymentMethod) {
                layoutExistingPayment.setVisibility(View.VISIBLE);
                layoutEmptyPayment.setVisibility(View.GONE);
            } else {
                layoutExistingPayment.setVisibility(View.GONE);
                layoutEmptyPayment.setVisibility(View.VISIBLE);
            }

        } else {
            tvAutoRechargeConfirmButton.setVisibility(View.GONE);

            autoRechargeDisable.setVisibility(View.VISIBLE);
            layoutExistingPayment.setVisibility(View.GONE);
            layoutEmptyPayment.setVisibility(View.GONE);
            tvWalletTitle.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.swAutoRecharge)
    public void onAutoRechargeSwitchClicked() {
        // Only switching off a saved-on setting asks for confirmation. Cancelling re-checks the
        // switch, which fires this handler again with the switch on, so it takes the else branch.
        if (!swAutoRecharge.isChecked() && walletSetting.getAutoRecharge()) {

            showQuestionAlert(getLokaliseString(R.string.automatic_recharge_confirm_deactivation),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updateAutoRechargeSwitch();
                            // Confirming a switch-off saves at once; the confirm button is not
                            // involved.
                            sendWalletSetting();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            swAutoRecharge.setChecked(true);
                        }
                    });
        } else {
            updateAutoRechargeSwitch();
        }
    }

    void sendWalletSetting() {
        showLoading();

        // Starts from a copy of the loaded setting and overwrites it with the editor's state. The
        // amount saved is the scaled carousel value, and the payment is sent as a token id with
        // the method id cleared.
        WalletSetting walletSetting = new WalletSetting(this.walletSetting);

        walletSetting.setCustomerToken(paymentTokensList.getWalletPaymentMethod().getCustomer());
        walletSetting.setAutoRecharge(swAutoRecharge.isChecked());
        walletSetting.setMinBalance(currentAutoRechargeMinBalance);
        walletSetting.setAmount(MoneyUtils.getMultipliedPrice(fundsList.get(selectedFundIndex).intValue()));
        if (selectedPaymentToken != null) {
            walletSetting.setPaymentTokenId(selectedPaymentToken.getId());
        }
        walletSetting.setPaymentMethodId(null);

        // Settings without a customer token have not been created yet
        if (this.walletSetting.getCustomerToken() == null) {
            presenter.createWalletSettings(walletSetting);
        } else {
            presenter.updateWalletSettings(walletSetting);
        }
    }

    @OnClick(R.id.ivDecreaseAutoRecharge)
    public void onDecreaseAutoRechargeButtonClicked() {
        // Steps down by the scaled value of 1.0, but never below 200. At 200 the value stays put,
        // and checkWalletSettingsDifferences hides the decrease arrow.
        currentAutoRechargeMinBalance = Math.max(200, currentAutoRechargeMinBalance - MoneyUtils.getMultipliedPrice(1.0));
        tvAmountAutoRecharge.setText(MoneyUtils.init(currentAutoRechargeMinBalance, true).build());

        checkWalletSettingsDifferences();
    }

    @OnClick(R.id.ivIncreaseAutoRecharge)
    public void onIncreaseAutoRechargeButtonClicked() {
        // Steps up by the same amount, never above 5000. At 5000, checkWalletSettingsDifferences
        // hides the increase arrow.
        currentAutoRechargeMinBalance = Math.min(5000, currentAutoRechargeMinBalance + MoneyUtils.getMultipliedPrice(1.0));
        tvAmountAutoRecharge.setText(MoneyUtils.init(currentAutoRechargeMinBalance, true).build());

        checkWalletSettingsDifferences();
    }

    @OnClick(R.id.tvAutoRechargeConfirmButton)
    public void onAutoRechargeConfirmButtonClicked() {
        // With no method chosen, the message depends on whether getCustomList has any Stripe or
        // PayPal entries: either associate an existing method or add one. Both positive buttons
        // open the same selector.
        if (selectedPaymentToken == null) {
            List<PaymentMethod.TPVType> tpvTypesList = new ArrayList<>();
            tpvTypesList.add(PaymentMethod.TPVType.Stripe);
            tpvTypesList.add(PaymentMethod.TPVType.Paypal);

            if (paymentTokensList.getCustomList(tpvTypesList).size() > 0) {
                showQuestionAlert(getLokaliseString(R.string.wallet_auto_recharge_warning_title),
                        getLokaliseString(R.string.automatic_recharge_error_associate_payment_method),
                        getLokaliseString(R.string.common_cancel),
                        getLokaliseString(R.string.wallet_payment_method_add_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onChangeWalletPaymentButtonClicked();
                            }
                        });
            } else {
                showQuestionAlert(getLokaliseString(R.string.wallet_auto_recharge_warning_title),
                        getLokaliseString(R.string.wallet_auto_recharge_required_payment_method),
                        getLokaliseString(R.string.common_cancel),
                        getLokaliseString(R.string.wallet_payment_method_add_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onAddWalletPaymentButtonClicked();

                            }
                        });
            }
        } else {
            // When the balance is below the new minimum, it finds the first fund that brings the
            // scaled balance up to at least that minimum. If none does, the first fund is offered.
            // Confirming saves the settings and sets amountToRecharge, so getWalletSettingSuccess
            // charges that fund after the reload.
            if (walletBalance < currentAutoRechargeMinBalance) {
                int minRecharge = fundsList.get(0);
                for (int i = 0; i < fundsList.size(); i++) {
                    if (walletBalance + MoneyUtils.getMultipliedPrice(fundsList.get(i).intValue()) >= currentAutoRechargeMinBalance) {
                        minRecharge = fundsList.get(i);
                        break;
                    }
                }
                final int finalMinRecharge = minRecharge;

                showQuestionAlert(getLokaliseString(R.string.wallet_auto_recharge_warning_title),
                        String.format(getLokaliseString(R.string.wallet_auto_recharge_warning_recharge),
                                MoneyUtils.init(walletBalance, true).changeDecimalsSize(false).removeSpace(true).build(),
                                MoneyUtils.init(minRecharge, false).changeDecimalsSize(false).removeSpace(true).build(),
                                MoneyUtils.init(currentAutoRechargeMinBalance, true).changeDecimalsSize(false).removeSpace(true).build()),
                        getLokaliseString(R.string.common_cancel),
                        getLokaliseString(R.string.wallet_auto_recharge_warning_button_activate_reload),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                amountToRecharge = finalMinRecharge;
                                sendWalletSetting();
                            }
                        });

                // Returning here means the settings are saved only from the dialog's confirm
                // button.
                return;
            }

            sendWalletSetting();
        }
    }

    /**
     * Sets the arrows to match the 200 and 5000 limits. Returns true when the confirm button is
     * shown, meaning there is something to save, and false when it is hidden; onBackPressed relies
     * on that result.
     */
    boolean checkWalletSettingsDifferences() {
        if (currentAutoRechargeMinBalance <= 200) {
            ivDecreaseAutoRecharge.setVisibility(View.INVISIBLE);
        } else {
            ivDecreaseAutoRecharge.setVisibility(View.VISIBLE);
        }

        if (currentAutoRechargeMinBalance >= 5000) {
            ivIncreaseAutoRecharge.setVisibility(View.INVISIBLE);
        } else {
            ivIncreaseAutoRecharge.setVisibility(View.VISIBLE);
        }

        // Without a complete saved setting, a switched-on editor always counts as a new enable.
        if (walletSetting == null || walletSetting.getMinBalance() == null || walletSetting.getAmount() == null) {
            if (swAutoRecharge.isChecked()) {
                tvAutoRechargeConfirmButton.setText(getLokaliseString(R.string.wallet_auto_recharge_button_enable));
                tvAutoRechargeConfirmButton.setVisibility(View.VISIBLE);
            } else {
                tvAutoRechargeConfirmButton.setVisibility(View.GONE);
            }
            return true;
        }

        // The button is shown if the minimum balance differs, the scaled amount differs, no token
        // is selected, no method is saved, the switch is on while the saved setting is off, or the
        // selected id differs from the saved one. Its label is "enable" when the saved setting is
        // off and "save" otherwise.
        if (!(currentAutoRechargeMinBalance == walletSetting.getMinBalance()
                && MoneyUtils.getMultipliedPrice(fundsList.get(selectedFundIndex).intValue()) == walletSetting.getAmount()
                && selectedPaymentToken != null
                && walletSetting.getPaymentMethodId() != null) || (swAutoRecharge.isChecked() && swAutoRecharge.isChecked() != walletSetting.getAutoRecharge())
                || !TextUtils.equals(selectedPaymentToken.getId(), walletSetting.getPaymentMethodId().getId())) {
            tvAutoRechargeConfirmButton.setVisibility(View.VISIBLE);
            if (!walletSetting.getAutoRecharge()) {
                tvAutoRechargeConfirmButton.setText(getLokaliseString(R.string.wallet_auto_recharge_button_enable));
            } else {
                tvAutoRechargeConfirmButton.setText(getLokaliseString(R.string.common_save));
            }
            return true;
        } else {
            tvAutoRechargeConfirmButton.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5 && resultCode == RESULT_OK) {
            // With no payment in the result, it reloads the whole chain so the list shows whatever
            // the selector changed.
            if (data == null || !data.hasExtra("intent_payment")) {
                showLoading();
                presenter.getPaymentTokensList();
            } else {
                hasPaymentMethod = true;
                selectedPaymentToken = (PaymentMethod) data.getSerializableExtra("intent_payment");
                // A method chosen in the selector is added when missing, so later
                // updatePaymentToken lookups by id can find it.
                if (paymentTokensList != null && !paymentTokensList.containsPaymentMethod(selectedPaymentToken.getId())) {
                    paymentTokensList.getItems().add(selectedPaymentToken);
                }

                // Tells the caller that the payment setup changed, then refreshes the row and the
                // switch-dependent views.
                setResult(RESULT_OK);
                updateSelectedPayment(selectedPaymentToken);
                updateAutoRechargeSwitch();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Cleared first, so no pending recharge survives navigating back.
        amountToRecharge = 0;
        // The checks run in order: the confirmation box, then the recharge panel (unless a target
        // was passed, in which case Back leaves the activity), then transactions, then the
        // default.
        if (llRechargeConfirmation.getVisibility() == View.VISIBLE) {
            hideRechargeConfirm();
        } else if (layoutRecharge.getVisibility() == View.VISIBLE && !isJustRecharging()) {

            if (isModifyingAutoRecharge) {
                if (swAutoRecharge.isChecked()) {

                    // The switch is on but nothing is saved: the dialog offers to exit without
                    // saving or to run the confirm flow.
                    if (!walletSetting.getAutoRecharge()) { // Case is trying to enable
                        showQuestionAlert(getLokaliseString(R.string.wallet_auto_recharge_warning_not_enabled),
                                getLokaliseString(R.string.common_exit),
                                getLokaliseString(R.string.wallet_auto_recharge_button_enable),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        toggleRecharge();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onAutoRechargeConfirmButtonClicked();
                                    }
                                });
                    } else if (checkWalletSettingsDifferences()) { // Case auto recharge is set already and needs confirmation for changes
                        showQuestionAlert(getLokaliseString(R.string.wallet_auto_recharge_warning_title),
                                getLokaliseString(R.string.automatic_recharge_confirm_changes),
                                getLokaliseString(R.string.common_yes),
                                getLokaliseString(R.string.common_no),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onAutoRechargeConfirmButtonClicked();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        toggleRecharge();
                                    }
                                });
                    } else {
                        toggleRecharge();
                    }
                } else {
                    toggleRecharge();
                }
            } else {
                toggleRecharge();
            }
        } else if (layoutTransactionsList.getVisibility() == View.VISIBLE) {
            toggleTransactions();
        } else {
            super.onBackPressed();
        }
    }

}
