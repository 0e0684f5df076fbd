/*
 * Shows the user's on-street parking tickets in swipeable tabs for unpaid, active and ended
 * tickets, driven by callbacks from the presenter. Loading runs as a chain: initView asks the
 * presenter for vehicles, updateVehiclesList stores them and requests tickets, and
 * ticketListSuccess rebuilds the pager through setupViewPager. Both error callbacks also end in
 * ticketListSuccess, using the presenter's saved list. On the first load a ticket id passed in the
 * intent opens that ticket's screen directly, while later loads keep the tab the user was on.
 * Results from screens opened here either refresh the list or, when they carry a map type, are
 * passed on to this activity's caller.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.ticket.list.DaggerTicketTabsComponent;
import com.brilerel.di.core.onstreet.ticket.list.TicketTabsModule;
import com.brilerel.domain.comparator.ActiveTicketsListComparator;
import com.brilerel.domain.comparator.HistoricTicketsListComparator;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsPresenter;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.views.pager.ViewPagerAdapter;

import java.util.Collections;

import javax.inject.Inject;

public class TicketTabsActivity extends BaseActivity implements TicketTabsView {

    @Inject
    TicketTabsPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Replaced on every setupViewPager call; ticketListSuccess reads it straight afterwards to
     * build the custom tab views.
     */
    ViewPagerAdapter viewPagerAdapter;

    /**
     * ticketId is the ticket to open on the first load and is null when the extra is absent;
     * initialTab is a page id such as "active", used only when no tab was showing before.
     */
    String ticketId, initialTab;
    VehicleList vehicleList;
    /**
     * unpaidTabAdded tells whether position 0 holds the unpaid tab, which shifts the active and
     * ended tabs one position to the right; setupViewPager sets it when it builds that tab.
     */
    boolean selectIfOnlyOne = false, isOnstreetEnabled = false, unpaidTabAdded = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_tabs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras are read before onViewCreated so that ticketId, initialTab and the flags
        // are in place before any presenter callback uses them.
        bindData();

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds this screen's component on top of the app component and injects the presenter and
        // the base-class fields into this activity; the activity serves as the view for the ticket
        // module and as all three arguments of the base module.
        DaggerTicketTabsComponent.builder()
                .brilerelComponent(brilerelComponent)
                .ticketTabsModule(new TicketTabsModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    private void bindData() {
        if (getIntent().hasExtra("intent_id"))
            ticketId = getIntent().getStringExtra("intent_id");

        initialTab = getIntent().getStringExtra("intent_tab");
        selectIfOnlyOne = getIntent().getBooleanExtra("intent_selection", false);
        // When the caller omits these extras, on-street defaults to enabled and selecting a lone
        // ticket defaults to off.
        isOnstreetEnabled = getIntent().getBooleanExtra("intent_onstreet_enabled", true);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        showLoading();
        // Tickets are requested only after the vehicles arrive, in updateVehiclesList, so every
        // tab fragment is built with the vehicle list.
        presenter.getVehicleList();

        checkRater();
    }

    @Override
    public void ticketListSuccess(TicketList ticketList) {
        analyticsManager.sendEvent("GetTicketsSuccess");

        hideLoading();

        // -1 means no tab was showing yet. An adapter that is already set means this is a refresh,
        // so the current tab is kept.
        int selectedPageIndex = -1;
        if (viewPager.getAdapter() != null) {
            selectedPageIndex = viewPager.getCurrentItem();
        } else if (ticketId != null && ticketList.getItems() != null) {
            for (Ticket ticketEntity : ticketList.getItems()) {
                if (ticketId.equals(ticketEntity.getId())) {
                    Bundle bundleTicket = new Bundle();
                    bundleTicket.putString("ticketId", ticketEntity.getId());
                    analyticsManager.sendEvent("ShowTicketStartStop", bundleTicket);

                    Intent intent = new Intent(this, OnstreetTicketCheckoutActivity.class);
                    if (ticketEntity.getTicketStatus() != Ticket.TicketStatus.ACTIVE) {
                        intent = new Intent(this, OnstreetTicketDetailInfoActivity.class);
                        if (ticketEntity.getTicketStatus() == Ticket.TicketStatus.UNPAID) {
                            intent.putExtra("intent_show_payment", true);
                        }
                    }
                    intent.putExtra("intent_ticket", ticketEntity.getId());
                    setOnstreetApiDomain(ticketEntity.getDiscriminator());
                    // Uses request code 0; the outcome returns through onActivityResult, which
                    // either refreshes the list or forwards a map type.
                    startActivityForResult(intent, 0);
                    break;
                }
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupViewPager(viewPager, ticketList);
        tabLayout.setupWithViewPager(viewPager);
        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            // Custom tab views are set after setupWithViewPager because that call recreates the
            // tabs from the adapter.
            tabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(this, i));
        }

        if (selectedPageIndex != -1) {
            // The previous index is capped at the last page, because the offscreen limit was set
            // to the page count. For example, if the user was on index 2 and the unpaid tab has
            // gone, only two pages remain and min(2, 1) selects index 1, the ended tab.
            viewPager.setCurrentItem(Math.min(selectedPageIndex, viewPager.getOffscreenPageLimit() - 1));
        } else if (initialTab != null) {
            // Selects the page whose id equals initialTab. With selectIfOnlyOne, a tab holding
            // exactly one ticket also has that ticket selected. If no id matches, no page is set
            // explicitly.
            for(int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                if (TextUtils.equals(((ViewPagerAdapter)viewPager.getAdapter()).getPageId(i), initialTab)) {
                    viewPager.setCurrentItem(i);

                    if (selectIfOnlyOne) {
                        TicketList tabTicketList = ((TicketTabFragment) ((ViewPagerAdapter) viewPager.getAdapter()).getItem(i)).ticketList;
                        if (tabTicketList != null && tabTicketList.getItems() != null && tabTicketList.getItems().size() == 1) {
                            ((TicketTabFragment) ((ViewPagerAdapter) viewPager.getAdapter()).getItem(i)).selectItem(0);
                        }
                    }
                }
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void updateVehiclesList(VehicleList vehicleList) {
        // Kept for the fragments that setupViewPager builds, which happens after the ticket
        // request started here returns.
        this.vehicleList = vehicleList;

        analyticsManager.sendEvent("GetTickets");

        presenter.getTicketList();
    }

    @Override
    public void ticketListError() {
        analyticsManager.sendEvent("GetTicketsFailed");

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.bookings_error_alert), false);
        // Falls back to the presenter's saved list so the tabs still show data after a failed
        // request; the network-error path below does the same without showing the alert.
        ticketListSuccess(presenter.getSavedTicketsList());
    }

    @Override
    public void ticketListNetworkError() {
        analyticsManager.sendEvent("GetTicketsFailed");

        hideLoading();
        ticketListSuccess(presenter.getSavedTicketsList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result, such as a cancel, leaves the list as it is.
        if (resultCode == -1) {
            if (data != null && data.hasExtra("intent_mapType")) {
                // A map type sent back by a child screen is passed unchanged to this screen's
                // caller, and this screen then closes.
                setResult(-1, data);
                finish();
                return;
            } else {
                showLoading();
                //If tickets were updated, refresh ticket list
                presenter.getTicketList();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setupViewPager(ViewPager viewPager, TicketList ticketList) {
        // A null list or null items count as an error and are routed through ticketListError.
        if (ticketList != null && ticketList.getItems() != null) {
            // Old tabs, views and the old adapter are cleared so that a refresh rebuilds every
            // page from scratch.
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
            viewPager.setAdapter(null);

            TicketList activeTicketList = new TicketList();
            TicketList expiredTicketList = new TicketList();
            TicketList unpaidTicketList = new TicketList();

            // Reverses the caller's list in place. Because Collections.sort is stable, this
            // reversal decides the order of tickets that the comparators rank as equal. Tickets
            // whose status is not active, finished or unpaid go into no tab.
            Collections.reverse(ticketList.getItems());

            for(Ticket ticket: ticketList.getItems()) {
                if (ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
                    activeTicketList.getItems().add(ticket);
                } else if (ticket.getTicketStatus() == Ticket.TicketStatus.FINISHED) {
                    expiredTicketList.getItems().add(ticket);
                } else if (ticket.getTicketStatus() == Ticket.TicketStatus.UNPAID) {
                    unpaidTicketList.getItems().add(ticket);
                }
            }

            Collections.sort(activeTicketList.getItems(), new ActiveTicketsListComparator());
            Collections.sort(expiredTicketList.getItems(), new HistoricTicketsListComparator());
            Collections.sort(unpaidTicketList.getItems(), new HistoricTicketsListComparator());

            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

            // Tabs are added in the order unpaid (only when it has tickets), active, ended. pages
            // counts the tabs added and later sets the offscreen limit.
            int pages = 0;
            if (unpaidTicketList.getItems() != null && unpaidTicketList.getItems().size() > 0) {
                unpaidTabAdded = true;

                viewPagerAdapter.addFragment(TicketTabFragment.getInstance(
                        unpaidTicketList,
                        vehicleList,
                        presenter.getSavedCitiesList(),
                        Ticket.TicketStatus.UNPAID,
                        isOnstreetEnabled),
                        getLokaliseString(R.string.tickets_section_unpaid_title),
                        "unpaid",
                        true);
                pages++;
            }

            if (activeTicketList.getItems() != null) {
                viewPagerAdapter.addFragment(TicketTabFragment.getInstance(
                        activeTicketList,
                        vehicleList,
                        presenter.getSavedCitiesList(),
                        Ticket.TicketStatus.ACTIVE,
                        isOnstreetEnabled),
                        getLokaliseString(R.string.tickets_section_active_title),
                        "active",
                        false);
                pages++;
            }

            if (expiredTicketList.getItems() != null) {
                viewPagerAdapter.addFragment(TicketTabFragment.getInstance(
                    expiredTicketList,
                    vehicleList,
                    presenter.getSavedCitiesList(),
                    Ticket.TicketStatus.FINISHED,
                    isOnstreetEnabled),
                    getLokaliseString(R.string.tickets_section_expired_title),
                    "expired",
                    false);
                pages++;
            }

            // With at most one page, the tab indicator is made transparent.
            if (pages <= 1) {
                tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, android.R.color.transparent));
            }

            for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
                ((TicketTabFragment) viewPagerAdapter.getItem(i)).setAnalyticsManager(analyticsManager);
            }

            // Keeps every page in memory so switching tabs does not rebuild fragments;
            // ticketListSuccess relies on this limit equalling the page count when it restores the
            // tab.
            viewPager.setOffscreenPageLimit(pages);
            viewPager.setAdapter(viewPagerAdapter);

            // Listeners from earlier builds are removed first so that each page change sends only
            // one screen event.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("parkingLocation", "on street");
                    // Positions map to screen names following the tab order above. With an unpaid
                    // tab, positions 0, 1 and 2 are unpaid, active and ended; without it, 0 and 1
                    // are active and ended.
                    switch (position) {
                        case 0: {
                            if (unpaidTabAdded) {
                                analyticsManager.sendScreenNameEvent("tickets - unpaid", "tickets", bundle);
                            } else {
                                analyticsManager.sendScreenNameEvent("tickets - active", "tickets", bundle);
                            }
                            break;
                        }
                        case 1: {
                            if (unpaidTabAdded) {
                                analyticsManager.sendScreenNameEvent("tickets - active", "tickets", bundle);
                            } else {
                                analyticsManager.sendScreenNameEvent("tickets - ended", "tickets", bundle);
                            }
                            break;
                        }
                        case 2: {
                            analyticsManager.sendScreenNameEvent("tickets - ended", "tickets", bundle);
                            break;
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {}
            });

            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "on street");

            // Sends the screen event for position 0 right away, because the listener only reports
            // later page changes.
            if (unpaidTabAdded) {
                analyticsManager.sendScreenNameEvent("tickets - unpaid", "tickets", bundle);
            } else {
                analyticsManager.sendScreenNameEvent("tickets - active", "tickets", bundle);
            }
        } else {
            ticketListError();
        }
    }

    /**
     * Asks the caller to show the on-street map by returning RESULT_OK with the map type, the same
     * shape that onActivityResult forwards from child screens.
     */
    public void onAddTicketButtonClicked() {
        Intent intentResult = new Intent();
        intentResult.putExtra("intent_mapType", MainActivity.MapType.ONSTREET);
        setResult(RESULT_OK, intentResult);
        finish();
    }

    /**
     * Reloads the tickets; the result comes back to ticketListSuccess, which keeps the current
     * tab.
     */
    public void updateTabs() {
        showLoading();
        presenter.getTicketList();
    }
}
