/*
 * Shows the user's bookings in swipeable tabs (unpaid, active, expired) and opens a booking's
 * detail screen. On creation it reads a booking id and a tab id from the launching intent, then
 * hands control to the presenter. initView shows the loader and requests the list. The result
 * comes back through bookingListSuccess, bookingListError or bookingListNetworkError, and both
 * failure paths feed the presenter's saved list, or an empty one, into the success path. That path
 * splits the bookings into tab fragments and then restores or picks the selected page. A
 * successful return from the detail screen (request 9) or from request 13 reloads the list.
 */
package com.brilerel.ui.booking.list;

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
import com.brilerel.di.core.booking.list.BookingTabsModule;
import com.brilerel.di.core.booking.list.DaggerBookingTabsComponent;
import com.brilerel.domain.comparator.ActiveBookingsListComparator;
import com.brilerel.domain.comparator.HistoricBookingsListComparator;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.presentation.booking.list.BookingTabsPresenter;
import com.brilerel.presentation.booking.list.BookingTabsView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.views.pager.ViewPagerAdapter;

import java.util.Collections;

import javax.inject.Inject;

public class BookingTabsActivity extends BaseActivity implements BookingTabsView {

    @Inject BookingTabsPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs)    TabLayout tabLayout;
    @BindView(R.id.viewpager)   ViewPager viewPager;
    /**
     * Replaced on every setupViewPager call, and bookingListSuccess reads it for the custom tab
     * views, so it must be assigned by setupViewPager before those views are built.
     */
    ViewPagerAdapter viewPagerAdapter;

    /**
     * bookingId names a booking whose detail opens automatically on the first load only;
     * initialTab is a page id ("unpaid", "active" or "expired") to select, and it is also
     * forwarded to the detail screen.
     */
    String bookingId, initialTab;
    /**
     * Both flags are only ever set to true, so once set they stay true across reloads;
     * unpaidTabAdded shifts the analytics page mapping by one, and isBookingReviewAvailable is
     * passed as the expired tab's last addFragment argument.
     */
    boolean unpaidTabAdded = false, isBookingReviewAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read before the presenter starts, because the list callbacks rely on
        // bookingId and initialTab.
        bindData();

        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_booking_tabs;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerBookingTabsComponent.builder().brilerelComponent(brilerelComponent)
                .bookingTabsModule(new BookingTabsModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    private void bindData() {
        if (getIntent().hasExtra("intent_id"))
            bookingId = getIntent().getStringExtra("intent_id");

        initialTab = getIntent().getStringExtra("intent_tab");
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // Hidden again by whichever of the three list callbacks runs.
        showLoading();

        presenter.getBookingList();

        checkRater();
    }

    @Override
    public void bookingListSuccess(BookingList bookingList) {
        hideLoading();

        // show initial booking if  needed
        int tab = -1;
        // A non-null adapter means this is a reload, so the current page is kept and the intent's
        // booking is not opened a second time.
        if (viewPager.getAdapter() != null) {
            tab = viewPager.getCurrentItem();
        }
        else {
            // Opens the first booking whose id matches, without modify mode, and stops scanning
            // after that match.
            if (bookingId != null && bookingList.getItems() != null)
                for (BookingListDetail booking : bookingList.getItems())
                    if (bookingId.equals(booking.getId())) {
                        onBookingClicked(booking, false);
                        break;
                    }
        }

        // save active bookings and check booking to review
        for (BookingListDetail booking : bookingList.getItems()) {
            if (booking.isActive())
                presenter.saveBookingDetail(booking);
            if (booking.isAvailableForReview())
                isBookingReviewAvailable = true;
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is rebuilt first; the tabs are then attached to it and each tab gets its
        // custom view from the new adapter.
        setupViewPager(viewPager, bookingList);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++)
            tabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(this, i));

        // The previous page is clamped to the last index, because setupViewPager sets the
        // offscreen limit to the tab count: if page 2 was open and the unpaid tab vanished, there
        // are 2 tabs and min(2, 1) = 1, the last page.
        if (tab != -1)
            viewPager.setCurrentItem(Math.min(tab, viewPager.getOffscreenPageLimit() - 1));
        else if (initialTab != null) {
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++)
                if (TextUtils.equals(((ViewPagerAdapter) viewPager.getAdapter()).getPageId(i), initialTab))
                    viewPager.setCurrentItem(i);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void bookingListError() {
        hideLoading();

        // Unlike the network-error path, this one also shows an alert before falling back to
        // stored data.
        showErrorAlert(getLokaliseString(R.string.bookings_error_alert), false);

        bookingListSuccess(getSavedBookingListOrEmpty());
    }

    private BookingList getSavedBookingListOrEmpty() {
        BookingList saved = presenter.getSavedBookingList();
        // Falls back to a fresh BookingList when nothing is saved or the saved list has no items,
        // so the success path always gets a list with items.
        return saved != null && saved.getItems() != null ? saved : new BookingList();
    }

    @Override
    public void bookingListNetworkError() {
        hideLoading();

        bookingListSuccess(getSavedBookingListOrEmpty());
    }

    /**
     * Logs the booking id, plus the parking id and name of the first item when there is one, then
     * opens the detail screen with request code 9 so a successful return reloads the list.
     */
    protected void onBookingClicked(BookingListDetail booking, boolean openModify){
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", booking.getId());
        if(booking.getItemsList() != null && booking.getItemsList().size() > 0) {
            bundle.putString("parkingId",booking.getItemsList().get(0).getParking().getId());
            bundle.putString("parkingName",booking.getItemsList().get(0).getParking().getName());
        }
        analyticsManager.sendEvent("ShowBookingDetail", bundle);

        Intent intent = new Intent(this, BookingDetailActivity.class);
        intent.putExtra("intent_booking", booking);
        intent.putExtra("intent_tab", initialTab);
        intent.putExtra("intent_modify", openModify);
        startActivityForResult(intent, 9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Both request codes trigger the same reload with the loader shown.
        if(requestCode == 9 && resultCode == RESULT_OK) {
            showLoading();

            presenter.getBookingList();
        }

        if(requestCode == 13 && resultCode == RESULT_OK) {
            showLoading();

            presenter.getBookingList();
        }

        // The base class receives every result, including codes 9 and 13.
        super.onActivityResult(requestCode, resultCode, returnIntent);
    }


    /**
     * Clears the previous tabs and adapter, sorts the bookings into tab lists and installs a new
     * adapter with analytics on page changes; a null list or null items go to bookingListError
     * instead.
     */
    private void setupViewPager(ViewPager viewPager, BookingList bookingList) {
        if (bookingList != null && bookingList.getItems() != null) {
            tabLayout.removeAllTabs();

            viewPager.removeAllViews();
            viewPager.setAdapter(null);

            BookingList activeBookingList = new BookingList();
            BookingList historicBookingList = new BookingList();
            BookingList unpaidBookingList = new BookingList();

            //sort bookings
            Collections.reverse(bookingList.getItems());
            // Overstay states go to the unpaid list even when the booking reports itself active;
            // every other booking is either active or historic.
            for (BookingListDetail booking : bookingList.getItems())
                if(booking.getState() == BookingListDetail.State.OVERSTAY_PENDING_PAYMENT || booking.getState() == BookingListDetail.State.OVERSTAY_REJECTED)
                    unpaidBookingList.getItems().add(booking);
                else if (booking.isActive())
                    activeBookingList.getItems().add(booking);
                else
                    historicBookingList.getItems().add(booking);

            Collections.sort(activeBookingList.getItems(), new ActiveBookingsListComparator());
            Collections.sort(historicBookingList.getItems(), new HistoricBookingsListComparator());
            // Unpaid bookings are ordered with the same comparator as expired ones.
            Collections.sort(unpaidBookingList.getItems(), new HistoricBookingsListComparator());

            // Counts the tabs added: 2 without an unpaid tab, 3 with one.
            int posTab = 0;
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            // The unpaid tab is added first, and only when it has bookings; the active and expired
            // tabs are always added, even when empty.
            if(unpaidBookingList.getItems()!= null && unpaidBookingList.getItems().size() > 0) {
                unpaidTabAdded = true;
                viewPagerAdapter.addFragment(
                        BookingTabFragment.getInstance(unpaidBookingList, false),
                        getLokaliseString(R.string.tickets_section_unpaid_title), "unpaid", true);
                posTab++;
            }

            viewPagerAdapter.addFragment(
                    BookingTabFragment.getInstance(activeBookingList, true),
                    getLokaliseString(R.string.bookings_section_active_title), "active", false);
            posTab++;
            viewPagerAdapter.addFragment(
                    BookingTabFragment.getInstance(historicBookingList, false),
                    getLokaliseString(R.string.bookings_section_expired_title), "expired", isBookingReviewAvailable);
            posTab++;


            if (posTab <= 1) tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, android.R.color.transparent));
            // Keeping every page alive also gives bookingListSuccess its upper bound when it
            // restores the previous page.
            viewPager.setOffscreenPageLimit(posTab);

            viewPager.setAdapter(viewPagerAdapter);
            // Clears old listeners first so repeated reloads don't stack duplicate analytics
            // listeners.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("parkingLocation","off street");
                    // With an unpaid tab, positions 0, 1 and 2 are unpaid, active and record;
                    // without one, 0 and 1 are active and record.
                    switch (position){
                        case 0:
                            if(unpaidTabAdded)
                                analyticsManager.sendScreenNameEvent("bookings - unpaid","bookings", bundle);
                            else
                                analyticsManager.sendScreenNameEvent("bookings - active","bookings", bundle);
                            break;
                        case 1:
                            if(unpaidTabAdded)
                                analyticsManager.sendScreenNameEvent("bookings - active","bookings", bundle);
                            else
                                analyticsManager.sendScreenNameEvent("bookings - record","bookings", bundle);
                            break;
                        case 2:
                            analyticsManager.sendScreenNameEvent("bookings - record","bookings", bundle);
                            break;
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Reports the first page right away, assuming page 0; a later setCurrentItem to a
            // different page is reported through onPageSelected.
            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation","off street");
            if(unpaidTabAdded)
                analyticsManager.sendScreenNameEvent("bookings - unpaid","bookings", bundle);
            else
                analyticsManager.sendScreenNameEvent("bookings - active","bookings", bundle);
        }
        else
            bookingListError();
    }

    /**
     * Sends the off-street map type back to the caller with RESULT_OK and closes this screen.
     */
    public void onAddBookingButtonClicked() {
        Intent intent = new Intent();
        intent.putExtra("intent_mapType", MainActivity.MapType.OFFSTREET);
        setResult(RESULT_OK, intent);
        finish();
    }
}
