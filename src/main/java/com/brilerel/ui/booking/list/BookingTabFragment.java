/*
 * Shows one tab of a user's booking list, either as a list or as an empty-state message. A static
 * factory packs the booking list and an active flag into the fragment arguments; onCreateView
 * binds the views, reads those arguments back, and then builds the screen. When there are items,
 * five click callbacks go to the list adapter: two open the booking's detail, and the others open
 * directions to its parking, start a new booking at the same parking with the same duration, and
 * open a review form. Each callback checks the position and the item before acting, and three of
 * them send an analytics event.
 */
package com.brilerel.ui.booking.list;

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
import com.brilerel.domain.entities.api.booking.BookingInfoParking;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.booking.list.adapter.BookingListAdapter;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.reviews.CustomerReviewFormActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.Calendar;

public class BookingTabFragment extends BaseFragment {

    /**
     * Filled by the Butter Knife binding in onCreateView and null before that call.
     */
    @BindView(R.id.lvDefault) ListView lvBooking;
    @BindView(R.id.layoutEmpty) View layoutEmpty;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.tvEmptySubtitle) TextView tvEmptySubtitle;

    /**
     * Read from the arguments in bindData; every callback below indexes into its item list.
     */
    BookingList bookingList;
    BookingListAdapter adapter;

    /**
     * Chooses the empty-state wording; true for the active-bookings tab.
     */
    boolean isActive = false;

    /**
     * Stores its values in the arguments bundle rather than in fields, so they are restored when
     * the system recreates the fragment; bindData reads them back under the same two keys.
     */
    public static Fragment getInstance(BookingList bookingList, boolean active) {

        Fragment fragment = new BookingTabFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_list", bookingList);
        bundle.putBoolean("intent_active", active);

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_booking_list, container, false);

        // Binding must come first because initView writes to the bound views.
        ButterKnife.bind(BookingTabFragment.this, rootView);
        // bindData must run before initView, which dereferences bookingList without a null check.
        bindData();

        initView();

        return rootView;
    }

    private void bindData() {

        bookingList = (BookingList) getArguments().getSerializable("intent_list");
        isActive = getArguments().getBoolean("intent_active");

    }

    private void initView() {

        // A null item list and an empty one both lead to the empty-state branch.
        if (bookingList.getItems() != null && bookingList.getItems().size() > 0) {
            lvBooking.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);

            // Opens directions to the booking's parking, using exact coordinates when both are
            // present and the full address otherwise; nothing happens, and no analytics event is
            // sent, when the booking has no parking.
            BaseActivity.GenericAdapterClickCallback callbackGoDirections = new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    // Rejects positions at or beyond the end of the item list, and null items or
                    // inner items, before reading the parking.
                    if (bookingList.getItems().size() > position) {
                        if (bookingList.getItems().get(position) != null &&
                                bookingList.getItems().get(position).getItem() != null) {

                            Bundle bundle = new Bundle();
                            BookingInfoParking parking = bookingList.getItems().get(position).getItem().getParking();
                            if (parking != null) {
                                bundle.putString("parkingId", parking.getId());
                                bundle.putString("bookingId", bookingList.getItems().get(position).getId());
                                ((BaseActivity) getActivity()).sendAnalyticsEvent("BookingsTakeMeThere", bundle);
                                if (parking.getLatitude() != null && parking.getLongitude() != null) {
                                    ApplicationUtils.openGoogleMapsLocation(getContextNullSafety(), parking.getLatitude().doubleValue(), parking.getLongitude().doubleValue(), parking.getName());
                                } else {
                                    ApplicationUtils.openGoogleMapsLocation(getContextNullSafety(), parking.getFullAddress(), parking.getName());
                                }
                            }
                        }
                    }
                }
            };
            // Opens the parking detail screen to book the same parking again, starting at the next
            // valid filter date.
            BaseActivity.GenericAdapterClickCallback callbackRepeatBooking = new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    if (bookingList.getItems().size() > position) {
                        if (bookingList.getItems().get(position) != null &&
                                bookingList.getItems().get(position).getItem() != null) {

                            BookingInfoParking parking = bookingList.getItems().get(position).getItem().getParking();
                            if (parking == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("parkingId", parking.getId());
                            bundle.putString("bookingId", bookingList.getItems().get(position).getId());
                            ((BaseActivity) getActivity()).sendAnalyticsEvent("RepeatBooking", bundle);

                            Intent intent = new Intent(getContextNullSafety(), ParkingDetailActivity.class);

                            Bundle intentBundle = new Bundle();

                            intent.putExtra("intent_id", parking.getId());
                            // getNextValidFilterDate is called again below for the end date, so
                            // the start and the end come from separate calls.
                            intent.putExtra("intent_start_date", DateUtils.calendarToDateString(DateUtils.getNextValidFilterDate(), com.brilerel.domain.DateUtils.getFormatAPI()));
                            // Keep the original booking duration, starting from the next valid date
                            Calendar endDate;
                            try {
                                // The duration is the old booking's end minus its start, in
                                // milliseconds, added to the next valid date. For example, an old
                                // booking from 10:00 to 12:30 gives 9,000,000 ms; if the next
                                // valid date is 14:00, the new end is 16:30.
                                Calendar startDate = DateUtils.stringToCalendar(bookingList.getItems().get(position).getStartBookingDate(), com.brilerel.domain.DateUtils.getFormatAPI());
                                endDate = DateUtils.stringToCalendar(bookingList.getItems().get(position).getEndBookingDate(), com.brilerel.domain.DateUtils.getFormatAPI());
                                long timeMillis = endDate.getTimeInMillis() - startDate.getTimeInMillis();

                                Calendar defaultFutureTime = DateUtils.getNextValidFilterDate();
                                defaultFutureTime.setTimeInMillis(defaultFutureTime.getTimeInMillis() + timeMillis);
                                endDate = defaultFutureTime;
                            } catch (ParseException e) {
                                endDate = DateUtils.getDefaultEndFilterDate(DateUtils.getNextValidFilterDate());
                                e.printStackTrace();
                            }
                            intent.putExtra("intent_end_date", DateUtils.calendarToDateString(endDate, com.brilerel.domain.DateUtils.getFormatAPI()));

                            intent.putExtras(intentBundle);

                            startActivity(intent);
                        }
                    }
                }
            };

            // Opens the review form for this booking and its parking; since the activity starts
            // it, the result goes to the hosting activity rather than to this fragment.
            BaseActivity.GenericAdapterClickCallback callbackLeaveReview = new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    if (bookingList.getItems().size() > position) {
                        if (bookingList.getItems().get(position) != null &&
                                bookingList.getItems().get(position).getItem() != null) {

                            BookingInfoParking parking = bookingList.getItems().get(position).getItem().getParking();
                            if (parking == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("parkingId", parking.getId());
                            bundle.putString("bookingId", bookingList.getItems().get(position).getId());
                            ((BaseActivity) getActivity()).sendAnalyticsEvent("ReviewParking", bundle);

                            Intent intent = new Intent(getContextNullSafety(), CustomerReviewFormActivity.class);
                            intent.putExtra("intent_booking", bookingList.getItems().get(position).getId());
                            intent.putExtra("intent_parking", parking.getId());
                            getActivity().startActivityForResult(intent, 13);
                        }
                    }
                }
            };

            // The main and secondary taps both go to the host's onBookingClicked and differ only
            // in the boolean flag; the cast assumes the host is a BookingTabsActivity.
            BaseActivity.GenericAdapterClickCallback callback = new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    if (bookingList.getItems().size() > position) {
                        if (bookingList.getItems().get(position) != null &&
                                bookingList.getItems().get(position).getItem() != null) {

                            ((BookingTabsActivity)getActivity()).onBookingClicked(adapter.getItem(position), false);
                        }
                    }
                }
            };
            BaseActivity.GenericAdapterClickCallback callbackSecondary = new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    if (bookingList.getItems().size() > position) {
                        if (bookingList.getItems().get(position) != null &&
                                bookingList.getItems().get(position).getItem() != null) {

                            ((BookingTabsActivity)getActivity()).onBookingClicked(adapter.getItem(position), true);
                        }
                    }
                }
            };

            // The adapter gets the same list object that the callbacks index into.
            adapter = new BookingListAdapter(getContextNullSafety(), bookingList.getItems(), callback, callbackSecondary, callbackGoDirections, callbackRepeatBooking, callbackLeaveReview);

            if(getActivity() != null && getActivity() instanceof BaseActivity) {
                // The same kind of view is added as header and footer, and only when the host is a
                // BaseActivity; adding them before setAdapter matters because older platform
                // versions reject header views added after an adapter is set.
                lvBooking.addHeaderView(((BaseActivity)getActivity()).getHeaderView(5));
                lvBooking.addFooterView(((BaseActivity)getActivity()).getHeaderView(5));
            }

            lvBooking.setAdapter(adapter);
        } else {

            lvBooking.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            // The active tab shows a title and a subtitle; the other tab shows only a title and
            // clears the subtitle.
            if (isActive) {
                tvEmpty.setText(getLokaliseString(R.string.bookings_active_empty_text_1));
                tvEmptySubtitle.setText(getLokaliseString(R.string.bookings_active_empty_text_2));
            } else {
                tvEmpty.setText(getLokaliseString(R.string.bookings_empty_text));
                tvEmptySubtitle.setText("");
            }
        }
    }
}
