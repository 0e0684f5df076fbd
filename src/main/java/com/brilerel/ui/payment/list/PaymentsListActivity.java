/*
 * Lists all payment methods in one ListView, with default items before cards, and sends each tap
 * either to wallet recharge or to a rename/delete dialog. The method picked for the dialog is kept
 * in selectedPaymentToken until a dialog button acts on it. A successful rename reloads the list;
 * a failed one ends loading and shows an error.
 */
package com.brilerel.ui.payment.list;

import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.payment.PaymentBaseActivity;
import com.brilerel.ui.payment.list.adapter.PaymentsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's payment methods: wallet, PayPal and cards in one list. The star marks a favourite, "more" renames or
 * deletes a method, the wallet row opens the wallet; the add button adds a card or PayPal.
 */
public class PaymentsListActivity extends PaymentBaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.lvPaymentMethods) ListView lvPaymentMethods;

    PaymentsListAdapter adapter;

    @Override
    public void initView() {
        initToolbar(toolbar);
        setTitle(getLokaliseString(R.string.cards_title));
        super.initView();
    }

    @Override
    protected void updatePaymentsListView() {
        // Copying first leaves defaultPaymentItemsList unchanged. For example, two default items
        // and three cards give five rows, with the defaults first.
        List<PaymentMethod> items = new ArrayList<>(defaultPaymentItemsList);
        items.addAll(creditCardPaymentItemsList);
        // A fresh adapter replaces the previous one on every refresh.
        adapter = new PaymentsListAdapter(this, items, itemClickCallback, favoriteClickCallback, moreClickCallback,
                rechargeWalletClickCallback, false, false, paypalEmail, walletBalance, null);
        lvPaymentMethods.setAdapter(adapter);
    }

    @OnClick(R.id.tvAddPayment)
    public void onAddPaymentButtonClicked() {
        addPaymentMethod(true);
    }

    BaseActivity.GenericAdapterClickCallback itemClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(BaseAdapter adapter, int position) {
            PaymentMethod paymentMethod = (PaymentMethod) adapter.getItem(position);
            // Non-wallet rows act exactly like their "more" button. moreClickCallback is declared
            // below, but it is read only on a click, after all field initialisers have run.
            if (paymentMethod.getTPV() == PaymentMethod.TPVType.Wallet) {
                rechargeWallet();
            } else {
                moreClickCallback.onClicked(adapter, position);
            }
        }
    };

    /**
     * Rename or delete the method; the wallet can only be opened.
     */
    BaseActivity.GenericAdapterClickCallback moreClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(BaseAdapter adapter, int position) {
            // This is kept in a field rather than a local because the dialog lambdas read it only
            // when a button is tapped.
            selectedPaymentToken = (PaymentMethod) adapter.getItem(position);
            if (selectedPaymentToken.getTPV() == PaymentMethod.TPVType.Wallet) {
                rechargeWallet();
                return;
            }
            // Rename opens a prompt prefilled with the current alias and sends the new text with
            // the method's id. Delete calls onDeleteButtonClicked.
            showQuestionAlert(null, null,
                    getLokaliseString(R.string.payment_method_alias_button),
                    getLokaliseString(R.string.common_cancel),
                    getLokaliseString(R.string.payment_method_delete_button),
                    (dialog, which) -> showEditTextAlert(getLokaliseString(R.string.payment_method_alias_title), null,
                            selectedPaymentToken.getAlias(), text -> updatePaymentTokenAlias(selectedPaymentToken.getId(), text)),
                    null,
                    (dialog, which) -> onDeleteButtonClicked());
        }
    };

    @Override
    public void paymentTokenAliasSuccess() {
        // Reloads the whole list instead of patching the renamed row.
        getPaymentsList();
    }

    @Override
    public void paymentTokenAliasError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.cards_add_error_alert), false);
    }
}
