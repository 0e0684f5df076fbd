/*
 * Shows how to get into a booked car park: the access code, the product's warning and
 * instructions, and whether a printed voucher is needed. getInstance stores the booking and
 * parking as serializable arguments. onCreateView inflates and binds the views, then bindData
 * reads the arguments back and initView sets each section visible or gone. Tapping the paperless
 * section opens an info alert in the host activity.
 */
package com.brilerel.ui.booking.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.data.utils.LanguageUtils;
import com.brilerel.domain.entities.api.booking.BookingInfoAccessCode;
import com.brilerel.domain.entities.api.booking.BookingInfoProduct;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;

public class BookingDetailAccessFragment  extends BaseFragment {

    /**
     * These three fields are restored from the arguments each time the view is created, not on
     * construction.
     */
    private BookingListDetail bookingDetail;
    private ParkingListDetail parking;
    private BookingInfoProduct product;

    @BindView(R.id.layoutPrintedVoucherNeeded)
    View layoutPrintedVoucherNeeded;
    @BindView(R.id.layoutAccessPassInfo)
    View layoutAccessPassInfo;
    @BindView(R.id.tvPassInfo)
    TextView tvPassInfo;
    @BindView(R.id.layoutAccessWarning)
    View layoutAccessWarning;
    @BindView(R.id.tvAccessWarning)
    TextView tvAccessWarning;
    @BindView(R.id.layoutAccessInstructions)
    View layoutAccessInstructions;
    @BindView(R.id.tvAccessInstructions)
    TextView tvAccessInstructions;
    @BindView(R.id.layoutPrintedVoucherNotNeeded)
    View layoutPrintedVoucherNotNeeded;

    /**
     * LIFECYCLE
     */

    public static BookingDetailAccessFragment getInstance(BookingListDetail bookingDetail, ParkingListDetail parking) {
        // Build the fragment with this instead of the constructor: the framework restores
        // arguments when it recreates the fragment, so the booking and parking survive.
        BookingDetailAccessFragment bookingDetailAccessFragment = new BookingDetailAccessFragment();

        Bundle b = new Bundle();
        b.putSerializable("intent_detail", bookingDetail);
        b.putSerializable("intent_parking", parking);
        bookingDetailAccessFragment.setArguments(b);

        return bookingDetailAccessFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Does nothing beyond the superclass; all setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_booking_detail_access, container, false);
        ButterKnife.bind(this, rootView);

        // bindData must run before initView, because initView reads the fields that bindData sets.
        bindData();
        initView();

        return rootView;
    }

    private void bindData() {
        bookingDetail = (BookingListDetail) getArguments().getSerializable("intent_detail");
        parking = (ParkingListDetail) getArguments().getSerializable("intent_parking");
        // product stays null when the booking has no item, and initView then hides both the
        // warning and the instructions.
        if (bookingDetail.getItem() != null) product = bookingDetail.getItem().getProduct();
    }

    private void initView() {
        // The code is shown only for the DEFAULT or ACCESS_CODE access types. Any other type hides
        // the section even when a code is present.
        if (bookingDetail != null &&
                (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.DEFAULT || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.ACCESS_CODE) &&
                !TextUtils.isEmpty(bookingDetail.getAccessCode())) {
            layoutAccessPassInfo.setVisibility(View.VISIBLE);
            tvPassInfo.setText(bookingDetail.getAccessCode());
        } else {
            layoutAccessPassInfo.setVisibility(View.GONE);
        }

        if (product != null && !TextUtils.isEmpty(product.getWarningMessage())) {
            layoutAccessWarning.setVisibility(View.VISIBLE);
            tvAccessWarning.setText(product.getWarningMessage());
        } else {
            layoutAccessWarning.setVisibility(View.GONE);
        }

        if (product != null && !TextUtils.isEmpty(product.getInstructions())) {
            layoutAccessInstructions.setVisibility(View.VISIBLE);
            // Instructions are treated as HTML and rendered through LanguageUtils.fromHtml,
            // whereas the warning above is set as plain text.
            tvAccessInstructions.setText(LanguageUtils.fromHtml(product.getInstructions()));
        } else {
            layoutAccessInstructions.setVisibility(View.GONE);
        }

        // Exactly one of the two voucher layouts is visible. A null parking counts as no voucher
        // needed and shows the paperless layout, which is the only one that responds to taps.
        if (parking != null && parking.getVoucherNeeded()) {
            layoutPrintedVoucherNeeded.setVisibility(View.VISIBLE);
            layoutPrintedVoucherNotNeeded.setVisibility(View.GONE);
        } else {
            layoutPrintedVoucherNeeded.setVisibility(View.GONE);
            layoutPrintedVoucherNotNeeded.setVisibility(View.VISIBLE);
        }
    }


    /** EVENTS **/

    @OnClick(R.id.layoutPrintedVoucherNotNeeded)
    void onPaperlessLayoutClicked() {
        ((BaseActivity) getActivity()).showInfoAlert(getLokaliseString(R.string.detail_paperless_text), getLokaliseString(R.string.detail_paperless_tooltip));
    }
}
