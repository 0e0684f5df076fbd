/*
 * Shows one tab of parking tickets, either as a list or as an empty-state message, and turns taps
 * on list rows into analytics events and navigation. getInstance puts the status and the on-street
 * flag into the arguments bundle, while the ticket, vehicle and city lists are handed over through
 * setters and kept only in fields. onCreateView binds the views, reads the arguments and then
 * builds either the adapter or the empty view. The adapter receives several position-based
 * callbacks. Each looks up the ticket at that position, points the host activity's API domain at
 * the ticket's discriminator, optionally logs an event and then opens a screen keyed by the ticket
 * id. onStop stops the adapter's timer.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.R;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.onstreet.ticket.adapter.TicketListAdapter;
import com.brilerel.ui.utils.ApplicationUtils;

import java.util.ArrayList;

public class TicketTabFragment extends BaseFragment{
    @BindView(R.id.lvDefault)
    ListView lvTicket;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.tvEmptySubtitle) TextView tvEmptySubtitle;

    /**
     * Read from the arguments in bindData; it chooses the empty-state text.
     */
    Ticket.TicketStatus ticketStatus;

    VehicleList vehicleList;
    TicketList ticketList;
    CitiesList citiesList;

    boolean isOnstreetEnabled = true;

    AnalyticsManager analyticsManager;

    /**
     * Must be used instead of the bare constructor, since bindData reads both argument keys from
     * the bundle set here. The lists are assigned directly and must be non-null where initView
     * dereferences them: cities whenever tickets exist.
     */
    public static Fragment getInstance(TicketList ticketList, VehicleList vehicleList, CitiesList citiesList, Ticket.TicketStatus status, boolean isOnstreetEnabled){
        TicketTabFragment ticketTabFragment = new TicketTabFragment();
        Bundle b = new Bundle();
        b.putSerializable("intent_status", status);
        b.putBoolean("intent_onstreet_enabled", isOnstreetEnabled);
        ticketTabFragment.setArguments(b);
        ticketTabFragment.setCitiesList(citiesList);
        ticketTabFragment.setTicketList(ticketList);
        ticketTabFragment.setVehicleList(vehicleList);
        return ticketTabFragment;
    }

    public TicketTabFragment(){

    }

    public void setVehicleList(VehicleList vehicleList){
        this.vehicleList = vehicleList;
    }

    public void setTicketList (TicketList ticketList){
        this.ticketList = ticketList;
    }

    public void setCitiesList (CitiesList citiesList){
        this.citiesList = citiesList;
    }

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }


    TicketListAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, and binds the view fields before bindData and initView run,
        // because initView writes to those fields.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_ticket_list, container, false);
        ButterKnife.bind(this, rootView);

        bindData();
        initView();

        return rootView;
    }

    private void bindData() {
        // getArguments is assumed non-null, which holds only for instances built by getInstance.
        // If the flag is missing it defaults to true.
        ticketStatus = (Ticket.TicketStatus) getArguments().getSerializable("intent_status");
        isOnstreetEnabled = getArguments().getBoolean("intent_onstreet_enabled", true);
    }

    private void initView() {
        // Takes the list branch only when the list object, its items and at least one item all
        // exist. For example, a list with zero items shows the empty layout.
        if(ticketList != null && ticketList.getItems() != null && ticketList.getItems().size() > 0){
            layoutEmpty.setVisibility(View.GONE);
            lvTicket.setVisibility(View.VISIBLE);

            // A missing vehicle list becomes an empty ArrayList, so the adapter always receives a
            // non-null vehicle collection.
            adapter = new TicketListAdapter(getContextNullSafety(), ticketList.getItems(), vehicleList != null ? vehicleList.getItems() : new ArrayList<>(), citiesList.getItems(), ticketDetailCallback, updateAllTabsCallback, extendCallback, downloadInvoiceCallback, carPositionCallback, startStopDetailCallback);

            // The header and footer spacer views come from the host's getHeaderView(5) and are
            // added only when the host is a BaseActivity; they are added before setAdapter is
            // called.
            if(getActivity() != null && getActivity() instanceof BaseActivity){
                lvTicket.addHeaderView(((BaseActivity) getActivity()).getHeaderView(5));
                lvTicket.addFooterView(((BaseActivity) getActivity()).getHeaderView(5));

            }

            lvTicket.setAdapter(adapter);

        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            // An ACTIVE tab shows a two-line message. Any other status shows a single line and
            // blanks the subtitle, so no text is left over from an earlier state.
            if(ticketStatus == Ticket.TicketStatus.ACTIVE) {
                tvEmpty.setText(getLokaliseString(R.string.tickets_active_empty_text_1));
                tvEmptySubtitle.setText(getLokaliseString(R.string.tickets_active_empty_text_2));
            } else {
                tvEmpty.setText(getLokaliseString(R.string.tickets_empty_text));
                tvEmptySubtitle.setText("");
            }

            lvTicket.setVisibility(View.GONE);
        }
    }

    /** Callback triggered when an item is clicked */
    BaseActivity.GenericAdapterClickCallback ticketDetailCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            // Acts only if the position is below the item count and the item is non-null. For
            // example, with 3 items position 3 does nothing.
            if(ticketList.getItems().size() > position && ticketList.getItems().get(position) != null && ticketList.getItems().size() > position){
                Ticket ticket = ticketList.getItems().get(position);
                // Sets the host's API domain from this ticket's discriminator before any event is
                // logged or screen is opened.
                setOnstreetApiDomain(ticket);

                if(analyticsManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketId", ticket.getId());
                    analyticsManager.sendEvent("ShowTicketDetail", bundle);

                    // Unpaid tickets send a second event that reuses the same bundle holding the
                    // ticket id.
                    if (ticket.getTicketStatus() == Ticket.TicketStatus.UNPAID) {
                        analyticsManager.sendEvent("ShowUnpaidTicket", bundle);
                    }
                }

                Intent intent;
                // Active tickets open the checkout screen. Every other status opens the detail
                // info screen. Both receive only the ticket id.
                if(ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE){
                    intent = new Intent(getContextNullSafety(), OnstreetTicketCheckoutActivity.class);
                } else {
                    intent = new Intent(getContextNullSafety(), OnstreetTicketDetailInfoActivity.class);
                }
                intent.putExtra("intent_ticket", ticket.getId());
                startActivityForResult(intent, 0);
            }
        }
    };

    /**
     * Ignores the position and refreshes every tab through the host activity.
     */
    BaseActivity.GenericAdapterClickCallback updateAllTabsCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            updateAllTabs();
        }
    };


    /**
     * Same guard and domain step as the row tap, but it always opens the detail info screen and
     * logs a different event name.
     */
    BaseActivity.GenericAdapterClickCallback costDetailCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            if(ticketList.getItems().size() > position && ticketList.getItems().get(position) != null && ticketList.getItems().size() > position){
                Ticket ticket = ticketList.getItems().get(position);
                setOnstreetApiDomain(ticket);

                if(analyticsManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketId", ticket.getId());
                    analyticsManager.sendEvent("TicketListDetailButton", bundle);
                }

                Intent intent = new Intent(getContextNullSafety(), OnstreetTicketDetailInfoActivity.class);
                intent.putExtra("intent_ticket", ticket.getId());
                startActivityForResult(intent, 0);
            }
        }
    };

    BaseActivity.GenericAdapterClickCallback extendCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            if(ticketList.getItems().size() > position && ticketList.getItems().get(position) != null && ticketList.getItems().size() > position){
                Ticket ticket = ticketList.getItems().get(position);
                setOnstreetApiDomain(ticket);

                if(analyticsManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketId", ticket.getId());
                    analyticsManager.sendEvent("TicketListExtendButton", bundle);
                }

                Intent intent = new Intent(getContextNullSafety(), OnstreetTicketCheckoutActivity.class);
                intent.putExtra("intent_ticket", ticket.getId());
                // The extra boolean tells the checkout screen to run in extend mode; otherwise
                // this matches startStopDetailCallback apart from the event name.
                intent.putExtra("intent_extend", true);
                startActivityForResult(intent, 0);
            }
        }
    };

    BaseActivity.GenericAdapterClickCallback downloadInvoiceCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            // Only updates the API domain; no screen or event follows.
            if(ticketList.getItems().size() > position && ticketList.getItems().get(position) != null && ticketList.getItems().size() > position) {
                Ticket ticket = ticketList.getItems().get(position);
                setOnstreetApiDomain(ticket);
            }
        }
    };

    BaseActivity.GenericAdapterClickCallback carPositionCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            if(ticketList.getItems().size() > position && ticketList.getItems().get(position) != null && ticketList.getItems().size() > position) {
                Ticket ticket = ticketList.getItems().get(position);
                setOnstreetApiDomain(ticket);

                if(analyticsManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketId", ticket.getId());
                    analyticsManager.sendEvent("TicketListLocationButton", bundle);
                }

                // Opens the map only if latitude, longitude and vehicle are all present. The label
                // is the localized vehicle title, then " - ", then the licence plate.
                if(ticket.getLatitude() != null && ticket.getLongitude() != null && ticket.getVehicle() != null) {
                    ApplicationUtils.openGoogleMapsLocation(getContextNullSafety(), ticket.getLatitude(), ticket.getLongitude(), getLokaliseString(R.string.vehicle_title_text) + " - " + ticket.getVehicle().getLicensePlate());
                }
            }
        }
    };

    BaseActivity.GenericAdapterClickCallback startStopDetailCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            if(ticketList.getItems().size() > position && ticketList.getItems().get(position) != null && ticketList.getItems().size() > position){
                Ticket ticket = ticketList.getItems().get(position);
                setOnstreetApiDomain(ticket);

                if(analyticsManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketId", ticket.getId());
                    analyticsManager.sendEvent("ShowTicketStartStop", bundle);
                }

                Intent intent = new Intent(getContextNullSafety(), OnstreetTicketCheckoutActivity.class);
                intent.putExtra("intent_ticket", ticket.getId());
                startActivityForResult(intent, 0);
            }
        }
    };

    /**
     * Casts the host to TicketTabsActivity without a type check, so any other non-null host throws
     * ClassCastException.
     */
    public void updateAllTabs() {
        if(getActivity() != null){
            ((TicketTabsActivity)getActivity()).updateTabs();
        }
    }

    /**
     * Does nothing silently when the host is missing or not a BaseActivity, or when ticket is
     * null.
     */
    void setOnstreetApiDomain(Ticket ticket){
        if(getActivity() != null && getActivity() instanceof BaseActivity && ticket != null)
            ((BaseActivity) getActivity()).setOnstreetApiDomain(ticket.getDiscriminator());
    }

    /**
     * Opens a ticket programmatically through the same path and bounds check as a row tap.
     */
    public void selectItem(int position) {
        ticketDetailCallback.onClicked(position);
    }

    @Override
    public void onStop() {
        // The adapter is null when initView showed the empty state, hence the check. The timer is
        // stopped before the superclass finishes onStop.
        if(adapter != null)
            adapter.stopTimer();

        super.onStop();
    }
}
