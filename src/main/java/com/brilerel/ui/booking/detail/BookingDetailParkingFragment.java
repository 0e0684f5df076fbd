/*
 * Shows the parking part of a booking detail screen by embedding a ParkingDetailFragment in a
 * child container. The booking and an optional parking travel in the arguments Bundle, while the
 * image provider and the click callbacks are only plain fields set through setters. getInstance is
 * the one place that fills both, so a fragment created any other way has no arguments and no
 * callbacks. onCreateView reads the arguments first, builds the child from them, and the info
 * button opens ParkingDetailActivity for the parking's id.
 */
package com.brilerel.ui.booking.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.ParkingDetailFragment;

public class BookingDetailParkingFragment extends BaseFragment {

    /**
     * Filled from the arguments by bindData. Nothing else assigns it.
     */
    private BookingListDetail bookingDetail;
    /**
     * May be null. In that case the info button is hidden and its click handler does nothing.
     */
    private ParkingListDetail parking;

    @BindView(R.id.tvParkingInfoButton)         View tvParkingInfoButton;

    //Fragment Parking Info
    ImageProvider imageProvider;
    BaseActivity.GenericAdapterClickCallback onMoreReviewsClickListener;
    BaseActivity.GenericAdapterClickCallback onParkingImageClickListener;
    View.OnClickListener onMultiparkingTagListener;

    public static BookingDetailParkingFragment getInstance(BookingListDetail bookingListDetail,
                                                           ParkingListDetail parking,
                                                           ImageProvider imageProvider,
                                                           BaseActivity.GenericAdapterClickCallback onMoreReviewsClickListener,
                                                           BaseActivity.GenericAdapterClickCallback onParkingImageClickListener,
                                                           View.OnClickListener onMultiparkingTagListener) {
        BookingDetailParkingFragment fragment = new BookingDetailParkingFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in bindData.
        bundle.putSerializable("intent_detail", bookingListDetail);
        bundle.putSerializable("intent_parking", parking);
        fragment.setArguments(bundle);
        // The provider and listeners are set on the instance and not in the Bundle, so they are
        // not part of the saved arguments.
        fragment.setImageProvider(imageProvider);
        fragment.setOnMoreReviewsClickListener(onMoreReviewsClickListener);
        fragment.setOnParkingImageClickListener(onParkingImageClickListener);
        fragment.setOnMultiparkingTagListener(onMultiparkingTagListener);
        return fragment;
    }

    public void setOnMoreReviewsClickListener(BaseActivity.GenericAdapterClickCallback onMoreReviewsClickListener) {
        this.onMoreReviewsClickListener = onMoreReviewsClickListener;
    }

    public void setOnParkingImageClickListener(BaseActivity.GenericAdapterClickCallback onParkingImageClickListener) {
        this.onParkingImageClickListener = onParkingImageClickListener;
    }

    public void setOnMultiparkingTagListener(View.OnClickListener onMultiparkingTagListener) {
        this.onMultiparkingTagListener = onMultiparkingTagListener;
    }

    public void setImageProvider(ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        ViewGroup fragment = (ViewGroup) inflater.inflate(R.layout.fragment_booking_detail_parking, container, false);
        ButterKnife.bind(this, fragment);

        // Must run before the null check and the child creation, since both read the fields it
        // fills.
        bindData();
        if (parking == null) tvParkingInfoButton.setVisibility(View.GONE);

        // The vehicle id falls back to 1 when the booking item has no product. For example, a
        // product with vehicle id 3 passes 3, and no product passes 1. bookingDetail and its item
        // must be non-null here, or this line throws.
        ParkingDetailFragment parkingDetailFragment = ParkingDetailFragment.getInstance(imageProvider, parking, null,
                bookingDetail.getStartBookingDate(),
                bookingDetail.getEndBookingDate(),
                null,
                bookingDetail.getItem().getProduct() != null ? bookingDetail.getItem().getProduct().getVehicleId().intValue() : 1,
                MainActivity.MapType.OFFSTREET,
                null,
                null,
                onMoreReviewsClickListener,
                null,
                onParkingImageClickListener,
                onMultiparkingTagListener,
                null);

        // The child manager ties the embedded fragment's lifetime to this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // If the name lookup throws, the replace is skipped and the stack trace printed, so the
        // screen shows no parking detail rather than crashing.
        try {
            // Throws NotFoundException when the container id is unknown
            getResources().getResourceName(R.id.fragment_container_view);
            transaction.replace(R.id.fragment_container_view, parkingDetailFragment);
            try {
                // This commit still goes through after state has been saved, unlike a plain
                // commit.
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                // Ignored: the host may already be gone
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return fragment;
    }

    private void bindData() {
        // getArguments() returns null unless the fragment was made through getInstance, in which
        // case this line throws.
        bookingDetail = (BookingListDetail) getArguments().getSerializable("intent_detail");
        parking = (ParkingListDetail) getArguments().getSerializable("intent_parking");
    }

    @OnClick(R.id.tvParkingInfoButton)
    public void onParkingInfoButtonClicked() {
        // This guard, together with the hidden button, keeps a null parking from reaching getId.
        if (parking != null) {
            Intent intent = new Intent(getContext(), ParkingDetailActivity.class);
            Bundle bundle = new Bundle();
            // Only the parking id is passed; the activity gets nothing else from the parking
            // object.
            intent.putExtra("intent_id", parking.getId());
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }
}
