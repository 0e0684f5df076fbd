/*
 * Shows the booking tab's two entry buttons, one opening BookingTabsActivity and one opening
 * TicketTabsActivity, each with a count dot. The fragment gets its BottomNavigationListener only
 * through getInstance. It reads cached bookings, tickets and user state from that listener and
 * does not load anything itself. On every onStart, updateBadge recounts both lists, shows or hides
 * the dots, and pushes their sum to the navigation bar badge of the booking tab. If isUserSaved is
 * false, either button switches to the profile tab instead of opening a screen.
 */
package com.brilerel.ui.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.ui.base.BaseBottomNavigationFragment;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;

public class BookingSelectorFragment extends BaseBottomNavigationFragment {

    /**
     * BookingSelectorFragment_ViewBinding fills this in onCreateView and sets it back to null on
     * unbind. updateBadge treats a null here as views not bound.
     */
    @BindView(R.id.tvBookingDot)
    TextView tvBookingDot;
    @BindView(R.id.tvTicketDot)
    TextView tvTicketDot;

    /**
     * The listener lives only in this field. A fragment recreated by the framework through the
     * no-argument constructor starts without one.
     */
    public static BookingSelectorFragment getInstance(BottomNavigationListener bottomNavigationListener){
        BookingSelectorFragment fragment = new BookingSelectorFragment();
        fragment.bottomNavigationListener = bottomNavigationListener;

        return fragment;
    }

    public BookingSelectorFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_booking_selector, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes on each start, so returning from BookingTabsActivity or TicketTabsActivity
        // recounts the listener's current lists.
        updateBadge();
    }

    public boolean onBackPressed() { return false; }

    public void updateBadge(){
        // Returns before any listener call when checkBottomNavigationListenerIsNull reports true.
        if(checkBottomNavigationListenerIsNull())
            return;

        // Views are not bound (before onCreateView or after unbind), so this hands off to
        // restartFragments and skips counting.
        if(tvBookingDot == null){
            restartFragments();
            return;
        }

        // Both dots are hidden first, so a count that has dropped to zero, or a list that is now
        // null, leaves no old number showing.
        tvBookingDot.setVisibility(View.GONE);
        tvTicketDot.setVisibility(View.GONE);

        int badge = 0;

        BookingList savedBookings = bottomNavigationListener.getSavedBookingsList();
        if(savedBookings != null) {
            // Only active bookings that are not pending review count towards the badge.
            for (BookingListDetail book : bottomNavigationListener.getSavedBookingsList().getItems()) {
                // Three bookings where one is reviewable, one is inactive and one is active and
                // not reviewable give badge 1.
                if(book.isAvailableForReview() || !book.isActive()) continue;
                badge++;
            }

            if(badge > 0){
                tvBookingDot.setVisibility(View.VISIBLE);
                tvBookingDot.setText(Integer.toString(badge));
            }
        }

        int badgeTickets = 0;
        if(bottomNavigationListener.getSavedTicketsList() != null) {
            for (Ticket ticket : bottomNavigationListener.getSavedTicketsList().getItems()) {
                // Only UNPAID and ACTIVE count. Tickets with statuses UNPAID, ACTIVE and any other
                // status give badgeTickets 2.
                if (ticket.getTicketStatus() == Ticket.TicketStatus.UNPAID || ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE)
                    badgeTickets++;
            }

            if (badgeTickets > 0) {
                tvTicketDot.setVisibility(View.VISIBLE);
                tvTicketDot.setText(Integer.toString(badgeTickets));
            }
        }

        // Sent even when both counts are zero, so the tab badge is reset. With the examples above
        // it receives 1 + 2 = 3.
        bottomNavigationListener.setNavigationBarBadge(R.id.navigation_booking, badge + badgeTickets);
    }

    @OnClick(R.id.layoutBookingButton)
    void onBookingButtonClicked(){
        if(!bottomNavigationListener.isUserSaved()){
            bottomNavigationListener.selectNavigationBarItem(R.id.navigation_profile);
            return;
        }

        Intent intent = new Intent(getContextNullSafety(), BookingTabsActivity.class);
        // Request code 19 differs from the ticket flow's 20, so the activity's result handling can
        // tell the two flows apart.
        getActivity().startActivityForResult(intent, 19);
    }

    @OnClick(R.id.layoutTicketButton)
    void onTicketButtonClicked(){
        if(!bottomNavigationListener.isUserSaved()){
            bottomNavigationListener.selectNavigationBarItem(R.id.navigation_profile);
            return;
        }

        Intent intent = new Intent(getContextNullSafety(), TicketTabsActivity.class);
        // Passes the listener's onstreet flag to TicketTabsActivity under the extra key
        // "intent_onstreet_enabled".
        intent.putExtra("intent_onstreet_enabled", bottomNavigationListener.isOnstreetEnabled());
        getActivity().startActivityForResult(intent, 20);
    }

}
