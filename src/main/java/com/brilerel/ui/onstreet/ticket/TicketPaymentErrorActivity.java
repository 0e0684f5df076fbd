/*
 * Loads one ticket by the id from the launching intent and shows its total price, with a loading
 * indicator until the presenter replies. The presenter calls back updateTicket, which stores the
 * ticket and reveals the root view, or ticketError, which shows an alert instead. Pay opens
 * TicketTabsActivity on the unpaid tab and closes this screen; cancel and the back key log an
 * analytics event and close it.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.ticket.DaggerTicketPaymentErrorComponent;
import com.brilerel.di.core.onstreet.ticket.TicketPaymentErrorModule;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorView;
import com.brilerel.ui.base.BaseActivity;

import javax.inject.Inject;

public class TicketPaymentErrorActivity extends BaseActivity implements TicketPaymentErrorView {

    @BindView(R.id.layoutRoot) View layoutRoot;
    @BindView(R.id.tvPrice) TextView tvPrice;

    @Inject TicketPaymentErrorPresenter presenter;

    /**
     * Read from the intent in bindData; null if the extra is absent.
     */
    private String ticketId;
    /**
     * Set only by updateTicket, so initTicket must not run before the presenter has replied.
     */
    private Ticket currentTicket;

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_payment_error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerTicketPaymentErrorComponent.builder()
                .brilerelComponent(brilerelComponent)
                .ticketPaymentErrorModule(new TicketPaymentErrorModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The id must be read before the request is made, or a null id is sent.
        bindData();

        showLoading();

        presenter.getTicket(ticketId);
    }

    private void bindData() {
        Intent intent = getIntent();
        ticketId = intent.getStringExtra("intent_ticket");
    }

    private void initTicket() {
        hideLoading();

        if(currentTicket.getSummary() != null) {
            // intValue drops any fractional part of the total if its type has one, so 12.75 is
            // passed on as 12.
            tvPrice.setText(MoneyUtils.init(currentTicket.getSummary().getTotalGrossPrice().intValue(), true).build());
        }

        // The root is revealed even without a summary, and then the price keeps its layout
        // default.
        layoutRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTicket(Ticket ticket) {
        this.currentTicket = ticket;
        initTicket();
    }

    @Override
    public void ticketError() {
        // Loading is hidden in both outcomes, so the indicator never stays up after the reply.
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_total_time_error_alert), true);
    }

    @OnClick(R.id.tvPayButton)
    void onPayButtonClicked() {

        sendAnalyticsEvent("PayNowButton");

        // These extras select the unpaid tab, and this screen finishes so that going back does not
        // return to it.
        Intent intent2 = new Intent(this, TicketTabsActivity.class);
        intent2.putExtra("intent_tab", "unpaid");
        intent2.putExtra("intent_selection", true);
        startActivity(intent2);
        finish();
    }

    @OnClick(R.id.tvCancelButton)
    void onCancelButtonClicked() {
        sendAnalyticsEvent("PayLaterButton");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is treated as cancel, so it also logs PayLaterButton before closing.
        onCancelButtonClicked();
    }

}
