/*
 * Shows a booking through three pager tabs and reacts to the presenter's callbacks.
 * getBookingDetail leads to bookingDetailSuccess, which asks for the parking when the booking
 * names one, and updateParking then rebuilds the pager with both. The fragments call back into the
 * public methods to cancel, pay an overstay, open gates, modify or zoom the access code. bookingId
 * is the id every reload uses: it starts as the intent booking's id and is replaced by any
 * intent_id a child screen returns. bookingDetail and parking hold the last loaded data that the
 * tabs and child screens receive.
 */
package com.brilerel.ui.booking.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.detail.BookingDetailModule;
import com.brilerel.di.core.booking.detail.DaggerBookingDetailComponent;
import com.brilerel.domain.entities.api.booking.BookingInfoAccessCode;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.presentation.booking.detail.BookingDetailPresenter;
import com.brilerel.presentation.booking.detail.BookingDetailView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.BookingOverstayActivity;
import com.brilerel.ui.booking.gates.BookingGatesActivity;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity;
import com.brilerel.views.pager.ViewPagerAdapter;
import com.brilerel.views.viewpager.ViewPagerTouchScrollControl;

import javax.inject.Inject;

/**
 * One booking in three tabs: its info (access, gates, dates, actions), its parking and its instructions. Opened
 * with intent_booking (BookingListDetail), optionally intent_modify; the booking is reloaded from the server, then
 * its parking. Overstay, gates and modification come back with intent_id, and the booking is reloaded under it.
 */
public class BookingDetailActivity extends BaseActivity implements BookingDetailView {

    /**
     * Request codes for the three child screens. onActivityResult treats all of them alike and
     * reloads the booking on RESULT_OK.
     */
    private static final int REQUEST_OVERSTAY = 10;
    private static final int REQUEST_GATES = 11;
    private static final int REQUEST_MODIFY = 12;

    @Inject BookingDetailPresenter presenter;
    @Inject ImageProvider imageProvider;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPagerTouchScrollControl viewPager;
    @BindView(R.id.layoutZoom) View layoutZoom;
    @BindView(R.id.appBar) View layoutAppBar;
    @BindView(R.id.pbZoom) View pbZoom;
    @BindView(R.id.ivZoom) ImageView ivZoom;
    @BindView(R.id.layoutQRBoxInfo) View layoutQRBoxInfo;

    BookingListDetail bookingDetail;
    ParkingListDetail parking;
    String bookingId;
    /**
     * Set from intent_modify and consumed by the first updateParking, which opens the modification
     * only once the tabs exist.
     */
    boolean openModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the presenter starts, because the reload uses bookingId.
        // intent_booking is required, since bookingId comes from it.
        bookingDetail = (BookingListDetail) getIntent().getSerializableExtra("intent_booking");
        bookingId = bookingDetail.getId();
        openModify = getIntent().getBooleanExtra("intent_modify", false);
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_booking_detail;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerBookingDetailComponent.builder()
                .brilerelComponent(brilerelComponent)
                .bookingDetailModule(new BookingDetailModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    /**
     * Also run every minute by the info tab while the booking has gate control.
     */
    @Override
    public void initView() {
        initToolbar(toolbar);
        showLoading();
        presenter.getBookingDetail(bookingId);
    }

    @Override
    public void bookingDetailSuccess(BookingListDetail bookingListDetail) {
        bookingDetail = bookingListDetail;
        // Each link of the chain is checked. A booking without a parking id skips the second call
        // and builds the tabs with a null parking.
        if (bookingDetail.getItem() != null && bookingDetail.getItem().getParking() != null && bookingDetail.getItem().getParking().getId() != null) {
            presenter.getParkingDetail(bookingDetail.getItem().getParking().getId());
        } else {
            updateParking(null);
        }
    }

    @Override
    public void bookingDetailError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.booking_detail_error_alert), true);
    }

    /**
     * Offline: the booking as the caller passed it, without its parking.
     */
    @Override
    public void bookingDetailNetworkError() {
        // After an earlier success, the parking loaded then is kept rather than cleared. On the
        // first load it is still null.
        updateParking(parking);
    }

    @Override
    public void updateParking(ParkingListDetail parkingListDetail) {
        hideLoading();
        parking = parkingListDetail;

        // The shown tab survives rebuilds. With no adapter yet (the first build) it starts at 0;
        // after a reload it goes back, for example, to 2 if the instructions were open.
        int tab = viewPager.getAdapter() != null ? viewPager.getCurrentItem() : 0;
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(BookingDetailInfoFragment.getInstance(bookingDetail, parking, imageProvider, viewPager),
                getLokaliseString(R.string.booking_detail_tab_info), "info", false);
        adapter.addFragment(BookingDetailParkingFragment.getInstance(bookingDetail, parking, imageProvider, null, null, null),
                getLokaliseString(R.string.booking_detail_tab_parking), "parking", false);
        adapter.addFragment(BookingDetailInstructionsFragment.getInstance(bookingDetail, parking),
                getLokaliseString(R.string.booking_detail_tab_instructions), "instructions", false);
        // The limit equals the page count (3), so no page is destroyed while swiping and each
        // keeps its state until the next rebuild.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The custom tab views are set after setupWithViewPager, because that call recreates the
        // tabs from the adapter and would drop views set earlier.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(this, i));
        }
        viewPager.setCurrentItem(tab);

        if (openModify) {
            // Cleared before the calendar opens, so the rebuild that follows its OK result
            // (onActivityResult reloads) does not open it again.
            openModify = false;
            modifyBooking();
        }
    }

    public void cancelBooking() {
        // Nothing is sent until the user confirms. The id and the token of the loaded booking go
        // to the cancellation.
        showQuestionAlert(getLokaliseString(R.string.booking_cancel_question), (dialog, which) -> {
            sendAnalyticsEvent("CancelBooking");
            showLoading();
            presenter.cancelBooking(bookingDetail.getId(), bookingDetail.getToken());
        });
    }

    @Override
    public void bookingCancelSuccess() {
        sendAnalyticsEvent("CancelBookingSuccess");
        // The booking's scheduled push is cancelled and its id is excluded from local
        // notifications. RESULT_OK tells this screen's caller that its list changed, and the
        // reload shows the booking's new state.
        cancelScheduledPushNotificationFromBooking(bookingDetail.getId());
        presenter.addLocalNotificationExclude(bookingDetail.getId());
        setResult(RESULT_OK);
        presenter.getBookingDetail(bookingId);
    }

    @Override
    public void bookingCancelError() {
        sendAnalyticsEvent("CancelBookingFailed");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.booking_cancel_error_alert), false);
    }

    public void payOverstay() {
        Intent intent = new Intent(this, BookingOverstayActivity.class);
        // Unlike gates and modification, which get the whole BookingListDetail, the overstay
        // screen gets only the id under intent_booking.
        intent.putExtra("intent_booking", bookingDetail.getId());
        startActivityForResult(intent, REQUEST_OVERSTAY);
    }

    public void showBookingGates() {
        startGates(false);
    }

    public void showBookingGatesError() {
        startGates(true);
    }

    private void startGates(boolean error) {
        Intent intent = new Intent(this, BookingGatesActivity.class);
        intent.putExtra("intent_booking", bookingDetail);
        // error selects the variant the gates screen opens with; both variants come back through
        // REQUEST_GATES.
        intent.putExtra("intent_error", error);
        startActivityForResult(intent, REQUEST_GATES);
    }

    public void modifyBooking() {
        Intent intent = new Intent(this, ParkingCalendarActivity.class);
        intent.putExtra("intent_booking", bookingDetail);
        intent.putExtra("intent_parking", parking);
        startActivityForResult(intent, REQUEST_MODIFY);
    }

    public void selectTabIndex(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * The access code full screen: a QR code drawn here, or the code image the booking links to.
     */
    public void showZoom() {
        layoutAppBar.setVisibility(View.GONE);
        layoutZoom.setVisibility(View.VISIBLE);
        // The box info shows only for QRCODE_BOX. Only QRCODE has its code drawn here; every other
        // type loads the image at the access URL.
        layoutQRBoxInfo.setVisibility(bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.QRCODE_BOX ? View.VISIBLE : View.GONE);
        if (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.QRCODE) {
            pbZoom.setVisibility(View.GONE);
            try {
                // The QR is square and as wide as the screen in pixels. If encoding throws, the
                // zoom is closed so the app bar comes back.
                int size = getResources().getDisplayMetrics().widthPixels;
                ivZoom.setImageBitmap(new BarcodeEncoder().encodeBitmap(bookingDetail.getAccessCode(), BarcodeFormat.QR_CODE, size, size));
            } catch (Exception e) {
                onZoomCloseButtonClicked();
            }
        } else {
            pbZoom.setVisibility(View.VISIBLE);
            imageProvider.loadFit(this, bookingDetail.getAccessUrl(), ivZoom);
            pbZoom.setVisibility(View.GONE);
        }
    }

    void onZoomCloseButtonClicked() {
        layoutZoom.setVisibility(View.GONE);
        layoutAppBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the zoom overlay and leaves the screen only when the overlay is not
        // shown.
        if (layoutZoom.getVisibility() == View.VISIBLE) {
            onZoomCloseButtonClicked();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from one of the three children reloads. A returned intent_id replaces
        // bookingId, so the reload uses the id the child gave. RESULT_OK is passed on to this
        // screen's caller. Any other result only reaches super.
        if ((requestCode == REQUEST_OVERSTAY || requestCode == REQUEST_GATES || requestCode == REQUEST_MODIFY) && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("intent_id")) {
                bookingId = data.getStringExtra("intent_id");
            }
            setResult(RESULT_OK);
            showLoading();
            presenter.getBookingDetail(bookingId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
