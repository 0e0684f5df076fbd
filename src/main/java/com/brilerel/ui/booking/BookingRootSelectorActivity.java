/*
 * Shows a chooser with two entries, bookings and tickets, each with a badge. The booking badge
 * counts saved bookings open for review and the ticket badge counts unpaid tickets, both read from
 * the presenter's cached lists. initView first reads the on-street flag from the launching intent
 * and then fills the badges. Each entry starts its child screen for a result, and an OK result
 * from either child is handed back to this screen's caller and closes this screen.
 */
package com.brilerel.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.BookingRootSelectorModule;
import com.brilerel.di.core.booking.DaggerBookingRootSelectorComponent;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.presentation.booking.BookingRootSelectorPresenter;
import com.brilerel.presentation.booking.BookingRootSelectorView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;

import javax.inject.Inject;

public class BookingRootSelectorActivity extends BaseActivity implements BookingRootSelectorView {

    @Inject
    BookingRootSelectorPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvBookingReview)
    TextView tvBookingReview;
    @BindView(R.id.tvTicketUnpaid)
    TextView tvTicketUnpaid;

    /**
     * Starts as false, but bindData always overwrites it from the launching intent before any
     * click can read it.
     */
    boolean isOnstreetEnabled = false;


    @Override
    protected int getContentView() {
        return R.layout.activity_booking_root_selector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The module gets this activity as its view, and the base module gets it in all three
        // roles; inject then fills the presenter and the base-class fields.
        DaggerBookingRootSelectorComponent.builder()
                .brilerelComponent(brilerelComponent)
                .bookingRootSelectorModule(new BookingRootSelectorModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();

        // A null list means nothing is cached. The badge is only ever made visible here, never
        // hidden, so it keeps its layout default. Example: three saved bookings of which two are
        // available for review set the badge to "2".
        if (presenter.getSavedBookingsList() != null) {
            int toReview = 0;
            for (BookingListDetail bookingListDetail : presenter.getSavedBookingsList().getItems()) {
                if (bookingListDetail.isAvailableForReview()) toReview++;
            }

            if (toReview > 0) {
                tvBookingReview.setVisibility(View.VISIBLE);
                tvBookingReview.setText(Integer.toString(toReview));
            }
        }

        if (presenter.getSavedTicketsList() != null) {
            int totalUnpaid = 0;
            for (Ticket ticket : presenter.getSavedTicketsList().getItems()) {
                // A ticket counts only when its status is exactly UNPAID; every other status is
                // ignored.
                if (ticket.getTicketStatus() == Ticket.TicketStatus.UNPAID) totalUnpaid++;
            }

            if (totalUnpaid > 0) {
                tvTicketUnpaid.setVisibility(View.VISIBLE);
                tvTicketUnpaid.setText(Integer.toString(totalUnpaid));
            }
        }
    }

    private void bindData() {
        // A missing extra yields true, so on-street stays enabled unless the caller explicitly
        // passes false.
        isOnstreetEnabled = getIntent().getBooleanExtra("intent_onstreet_enabled", true);
    }


    /** EVENTS **/

    @OnClick(R.id.layoutBookingButton)
    void onBookingButtonClicked() {
        Intent intent = new Intent(this, BookingTabsActivity.class);
        // onActivityResult never checks the request code, so codes 19 and 20 lead to the same
        // handling.
        startActivityForResult(intent, 19);
    }

    @OnClick(R.id.layoutTicketButton)
    void onTicketButtonClicked() {
        Intent intent = new Intent(this, TicketTabsActivity.class);
        // Passes this screen's on-street flag through to the ticket screen unchanged.
        intent.putExtra("intent_onstreet_enabled", isOnstreetEnabled);
        startActivityForResult(intent, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as the CANCELED result from pressing back, keeps this chooser
        // open. OK forwards the child's data intent unchanged and finishes, so completing an
        // action in either child also closes the chooser.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
