/*
 * Lists the user's gift cards and opens the add screen. Loading happens in two steps: initView
 * requests payment tokens, and paymentTokensListSuccess uses the wallet payment method's customer
 * to request gift cards. giftCardListSuccess then shows either the list or the empty layout, and a
 * missing wallet method or missing list goes to paymentTokensListError. A successful add reruns
 * both steps; a cancelled add closes this screen only when the list was empty.
 */
package com.brilerel.ui.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.gift.DaggerGiftCardListComponent;
import com.brilerel.di.core.gift.GiftCardListComponent;
import com.brilerel.di.core.gift.GiftCardListModule;
import com.brilerel.domain.entities.api.gift.GiftCardListDetail;
import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.presentation.gift.GiftCardListPresenter;
import com.brilerel.presentation.gift.GiftCardListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.gift.adapter.GiftCardListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GiftCardListActivity extends BaseActivity implements GiftCardListView {

    // Request code for adding a gift card
    private static final int REQUEST_ADD_COUPON = 26;

    @Inject
    GiftCardListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.lvDefault)
    ListView lvGiftCards;

    /**
     * Stored by the first loading step. onAddButtonClicked and the empty-list branch both read it,
     * so both depend on the token call having returned first.
     */
    PaymentMethodsList paymentTokensList;
    WalletBalance walletBalance;
    /**
     * Starts empty and is replaced by the server's list on each non-empty result.
     */
    List<GiftCardListDetail> giftCards = new ArrayList<>();

    GiftCardListAdapter adapter;
    /**
     * True only when the server returned zero cards while a wallet method was present. It decides
     * whether backing out of the add screen closes this one.
     */
    boolean isEmptyList = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_card_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("gift card - list", "gift card");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        GiftCardListComponent component = DaggerGiftCardListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .giftCardListModule(new GiftCardListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build();

        component.inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();
        // The add button is wired by hand here, not through the view binding.
        findViewById(R.id.tvAddButton).setOnClickListener(v -> onAddButtonClicked());

        // The loading indicator stays visible across both requests and is hidden in whichever
        // callback ends the chain.
        showLoading();
        presenter.getPaymentTokensList();
    }

    void bindData(){

    }

    @Override
    public void paymentTokensListSuccess(PaymentMethodsList paymentTokensList, WalletBalance walletBalance) {
        this.paymentTokensList = paymentTokensList;
        this.walletBalance = walletBalance;
        // Without a wallet method there is no customer to query, so the case is handled like a
        // token failure.
        if(paymentTokensList.getWalletPaymentMethod() != null){
            analyticsManager.sendEvent("GetCoupons");
            presenter.getGiftCardList(paymentTokensList.getWalletPaymentMethod().getCustomer());
        }else{
            hideLoading();
            paymentTokensListError();
        }
    }

    @Override
    public void paymentTokensListError() {
        analyticsManager.sendEvent("GetCouponsFailed");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.coupon_list_get_error_alert), true);
    }

    @Override
    public void giftCardListSuccess(GiftCardsList giftCardsList) {
        analyticsManager.sendEvent("GetCouponsSuccess");
        hideLoading();

        // A null response or null items count as a failure, while an empty list is treated as a
        // valid empty state.
        if (giftCardsList != null && giftCardsList.getItems() != null) {
            if (giftCardsList.getItems().size() > 0) {
                rootLayout.setVisibility(View.VISIBLE);
                layoutEmpty.setVisibility(View.GONE);

                giftCards = giftCardsList.getItems();
                lvGiftCards.setVisibility(View.VISIBLE);
                // The adapter is rebuilt on every successful load, so reloading after an add
                // replaces the old rows.
                adapter = new GiftCardListAdapter(this, giftCardsList.getItems());
                lvGiftCards.setAdapter(adapter);
                isEmptyList = false;
            } else {
                // Only the empty layout is changed here; rootLayout and the list keep whatever
                // visibility they had before.
                layoutEmpty.setVisibility(View.VISIBLE);
                if(paymentTokensList.getWalletPaymentMethod() != null){
                    isEmptyList = true;
                }else{
                    paymentTokensListError();
                }
            }
        } else {
            paymentTokensListError();
        }
    }

    void onAddButtonClicked(){
        analyticsManager.sendEvent("AddCouponButton");
        Intent intent = new Intent(this, AddGiftCardActivity.class);
        // The customer is passed as "intent_customer", which AddGiftCardActivity reads back in
        // bindData.
        intent.putExtra("intent_customer", paymentTokensList.getWalletPaymentMethod().getCustomer());
        startActivityForResult(intent, REQUEST_ADD_COUPON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_ADD_COUPON){
            // For example, an empty list followed by backing out of the add screen gives
            // RESULT_CANCELED with isEmptyList true, so this screen finishes. With cards shown,
            // the same back press leaves it open.
            if(resultCode == Activity.RESULT_OK){
                showLoading();
                presenter.getPaymentTokensList();
            }else if(isEmptyList) finish();
        }
    }
}
