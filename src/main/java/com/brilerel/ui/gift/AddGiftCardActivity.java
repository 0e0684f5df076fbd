/*
 * Screen where the user enters a gift card code and submits it for redeeming. setupComponent
 * builds the injection graph, and onCreate then notifies the presenter. initView reads the
 * customer extra and enables the add button only for non-blank text. It also routes the keyboard's
 * Enter and done actions to the same submit method as the button. Submitting passes the code and
 * customer to the presenter; success returns RESULT_OK and closes the screen, while an error keeps
 * it open with a message.
 */
package com.brilerel.ui.gift;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.gift.AddGiftCardComponent;
import com.brilerel.di.core.gift.AddGiftCardModule;
import com.brilerel.di.core.gift.DaggerAddGiftCardComponent;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.presentation.gift.AddGiftCardPresenter;
import com.brilerel.presentation.gift.AddGiftCardView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.ApplicationUtils;

import javax.inject.Inject;

public class AddGiftCardActivity extends BaseActivity implements AddGiftCardView{

    @Inject
    AddGiftCardPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etGiftCard)
    EditText etGiftCard;
    @BindView(R.id.tvAddButton)
    View tvAddButton;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Customer value taken from the launching intent's "intent_customer" extra. It stays null when
     * the extra is absent and is passed unchanged to the presenter.
     */
    String walletCustomer;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_gift_card;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the presenter is told only once the base activity setup
        // has finished.
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("gift card - redeem", "gift card");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds this screen's component on top of the app-wide one, passing this activity to the
        // screen module and to all three base-module roles, then injects the presenter and base
        // fields.
        AddGiftCardComponent component = DaggerAddGiftCardComponent.builder()
                .brilerelComponent(brilerelComponent)
                .addGiftCardModule(new AddGiftCardModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build();

        component.inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // The customer is read before any listener can submit, because every submit sends
        // walletCustomer.
        bindData();

        etGiftCard.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a code made only of spaces keeps the button disabled: "
                // " becomes "" and disables it, while " AB1 " becomes "AB1" and enables it.
                if(!etGiftCard.getText().toString().trim().isEmpty()
                        && !etGiftCard.getText().toString().trim().isEmpty()) {
                    tvAddButton.setEnabled(true);
                } else {
                    tvAddButton.setEnabled(false);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Submit on the Enter key or the keyboard's "done" action
        etGiftCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions, so the key check is guarded. Either an Enter key
                // event or IME_ACTION_DONE submits.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    onAddButtonClicked();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Focus starts in the code field so that typing can begin at once.
        etGiftCard.requestFocus();
    }

    void bindData(){
        walletCustomer = getIntent().getStringExtra("intent_customer");
    }

    @OnClick(R.id.tvAddButton)
    void onAddButtonClicked(){
        analyticsManager.sendEvent("RedeemCoupon");
        // The loading indicator stays up until either the success callback or the error callback
        // hides it.
        showLoading();

        // The untrimmed text is sent, so leading or trailing spaces reach the presenter even
        // though only the trimmed value decides whether the button is enabled.
        presenter.redeemGiftCard(etGiftCard.getText().toString(), walletCustomer);
    }

    @Override
    public void redeemGiftCardSuccess() {
        analyticsManager.sendEvent("RedeemCouponSuccess");
        hideLoading();

        // RESULT_OK is what makes GiftCardListActivity reload its tokens and list.
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void redeemGiftCardError(DefaultApiError errorResponse) {
        analyticsManager.sendEvent("RedeemCouponFailed");
        hideLoading();

        // Falls back to the generic localized text when the API error string is null or empty,
        // because TextUtils.isEmpty treats both the same.
        String errorCoupon = ApplicationUtils.getApiErrorString(this, errorResponse);
        if(!TextUtils.isEmpty(errorCoupon)){
            tvError.setText(errorCoupon);
        }else{
            tvError.setText(getLokaliseString(R.string.coupon_add_generic_error_alert));
        }
    }
}
