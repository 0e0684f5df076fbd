/*
 * Shows the access instructions for one booking: its pass code, tappable phone access numbers,
 * product warning, parking instructions, airport departure and return notes, whether a printed
 * voucher is needed, and extra information from the booking metadata. getInstance stores the
 * booking and parking in the fragment arguments. onCreateView inflates the layout, binds the
 * views, reads those arguments into fields, and then calls initView, which shows or hides each
 * section from that data. Each section is decided on its own, so a missing value hides only its
 * own layout.
 */
package com.brilerel.ui.booking.detail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.brilerel.ui.parking.ParkingDetailFragment;
import com.brilerel.ui.utils.ApplicationUtils;

public class BookingDetailInstructionsFragment extends BaseFragment {

    /**
     * Both objects are passed as Serializable arguments under fixed keys, and bindData reads them
     * back. parking may be null, because initView checks it before every use.
     */
    public static BookingDetailInstructionsFragment getInstance(BookingListDetail bookingDetail, ParkingListDetail parking) {
        BookingDetailInstructionsFragment bookingDetailInstructionsFragment = new BookingDetailInstructionsFragment();

        Bundle args = new Bundle();
        args.putSerializable("intent_detail", bookingDetail);
        args.putSerializable("intent_parking", parking);
        bookingDetailInstructionsFragment.setArguments(args);

        return bookingDetailInstructionsFragment;
    }

    /**
     * Set by bindData from the arguments. product stays null when the booking has no item.
     */
    private BookingListDetail bookingDetail;
    private ParkingListDetail parking;
    private BookingInfoProduct product;


    /**
     * Bound in onCreateView by ButterKnife, so each of these ids must exist in the inflated
     * layout.
     */
    @BindView(R.id.layoutAccessPassInfo) View layoutAccessPassInfo;
    @BindView(R.id.tvPassInfo) TextView tvPassInfo;
    @BindView(R.id.layoutPhoneButton) View layoutPhoneButton;
    @BindView(R.id.tvPhoneAccess) TextView tvPhoneAccess;
    @BindView(R.id.tvBookingPhoneSubtitle) TextView tvBookingPhoneSubtitle;
    @BindView(R.id.layoutAccessWarning) View layoutAccessWarning;
    @BindView(R.id.tvAccessWarning) TextView tvAccessWarning;
    @BindView(R.id.layoutAccessInstructions) View layoutAccessInstructions;
    @BindView(R.id.tvAccessInstructions) TextView tvAccessInstructions;
    @BindView(R.id.layoutAirportDeparture) LinearLayout layoutAirportDeparture;
    @BindView(R.id.tvAirportDeparture) TextView tvAirportDeparture;
    @BindView(R.id.layoutAirportArrival) LinearLayout layoutAirportArrival;
    @BindView(R.id.tvAirportArrival) TextView tvAirportArrival;
    @BindView(R.id.layoutPrintedVoucherNeeded) View layoutPrintedVoucherNeeded;
    @BindView(R.id.layoutPrintedVoucherNotNeeded) View layoutPrintedVoucherNotNeeded;
    @BindView(R.id.layoutZenparkInstructions) View layoutZenparkInstructions;
    @BindView(R.id.tvZenparkInstructions) TextView tvZenparkInstructions;


    /**
     * Fragment recreation needs a public no-argument constructor, which is why the data comes
     * through the arguments and not through constructor parameters.
     */
    public BookingDetailInstructionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without attaching it to the container, because the framework
        // attaches the returned view. Binding, then reading the data, then initView is the
        // required order, since initView uses both the bound views and the fields bindData sets.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_booking_detail_instructions, container, false);

        // Bind
        ButterKnife.bind(this, rootView);

        // Bind data
        bindData();

        // Init view
        initView();

        return rootView;
    }

    /**
     * Read the booking and parking data from the arguments
     */
    private void bindData() {
        // BOOKING
        bookingDetail = (BookingListDetail) getArguments().getSerializable("intent_detail");
        parking = (ParkingListDetail) getArguments().getSerializable("intent_parking");

        // Without an item, product stays null and initView hides the product warning.
        if(bookingDetail.getItem() != null)
            product = bookingDetail.getItem().getProduct();
    }


    /**
     * Init the instructions view
     */
    private void initView() {
        // Pass info
        if(bookingDetail != null && (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.DEFAULT || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.ACCESS_CODE) && !TextUtils.isEmpty(bookingDetail.getAccessCode())) {
            // Set the pass info and show the layout
            layoutAccessPassInfo.setVisibility(View.VISIBLE);
            // Shown only for the DEFAULT and ACCESS_CODE types when a code is present. The phone
            // access type is handled by the next block instead.
            tvPassInfo.setText(bookingDetail.getAccessCode());
        }
        else {
            // Hide the pass info layout
            layoutAccessPassInfo.setVisibility(View.GONE);
        }


        // PhoneAccess
        if(bookingDetail != null && bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.ACCESS_PHONE &&
                !TextUtils.isEmpty(bookingDetail.getAccessCode())) {
            // Replace a leading 00 prefix by +
            String formatted = bookingDetail.getAccessCode();
            // For example, "0012 / 34 56" becomes "+12 / 34 56". Only the first "00" is replaced,
            // and only when the code starts with it.
            if(formatted.startsWith("00"))
                formatted = formatted.replaceFirst("00", "+");

            // Get all phones numbers from the access
            final String[] phones = formatted.split("/");

            // Span to make each phone number clickable and underlined
            Spannable spannablePhoneNumbers = new SpannableString(formatted);
            // Each trimmed number gets its own clickable span and underline span, placed at its
            // first occurrence in the formatted text. For "+12 / 34 56" the spans cover 0 to 3 and
            // 6 to 11, and tapping the second one dials "3456" once the spaces are removed.
            for(final String phoneNumber : phones) {
                // Trimming drops the spaces around each slash, so neither the spans nor the
                // dialled number include them.
                final String finalPhoneNumber = phoneNumber.trim();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Make call
                        ApplicationUtils.makePhoneCall(getContext(), finalPhoneNumber.replace(" ", ""));

                        // Send analytics
                        Bundle bundle = new Bundle();
                        // The event carries only the booking id. The host must be a BaseActivity,
                        // or this cast throws when a number is tapped.
                        bundle.putString("bookingId", bookingDetail.getId());
                        ((BaseActivity)getActivity()).sendAnalyticsEvent("PhoneAccess", bundle);
                    }
                };

                // Set the clickable phone number and underline it
                spannablePhoneNumbers.setSpan(clickableSpan, formatted.indexOf(finalPhoneNumber), formatted.indexOf(finalPhoneNumber) + finalPhoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablePhoneNumbers.setSpan(new UnderlineSpan(), formatted.indexOf(finalPhoneNumber), formatted.indexOf(finalPhoneNumber) + finalPhoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Set the span to the view
            tvPhoneAccess.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod lets the TextView pass taps to its ClickableSpans. Without it the
            // numbers would be underlined but would not respond to taps.
            tvPhoneAccess.setText(spannablePhoneNumbers);

            // Change valet text in case the parking is valet
            if(parking != null && parking.isValet()){
                // For a parking that is not valet, the layout's own subtitle text stays as it is.
                tvBookingPhoneSubtitle.setText(getLokaliseString(R.string.BOOKING_PHONE_VALET_TEXT));
            }

            // Show the access layout
            layoutPhoneButton.setVisibility(View.VISIBLE);
        }else {
            // Hide the access layout
            layoutPhoneButton.setVisibility(View.GONE);
        }

        // Booking product warning
        if(product != null && !TextUtils.isEmpty(product.getWarningMessage())) {
            // Show the product warning
            layoutAccessWarning.setVisibility(View.VISIBLE);
            // The warning is HTML and is converted before display. Parking instructions below are
            // handled the same way.
            tvAccessWarning.setText(LanguageUtils.fromHtml(product.getWarningMessage()));
        }else {
            // Hide the product warning
            layoutAccessWarning.setVisibility(View.GONE);
        }

        // Parking instructions
        if(parking != null && !TextUtils.isEmpty(parking.getInstructions())) {
            // Show the instructions
            layoutAccessInstructions.setVisibility(View.VISIBLE);
            tvAccessInstructions.setText(LanguageUtils.fromHtml(parking.getInstructions()));
        }else {
            // Hide the instructions
            layoutAccessInstructions.setVisibility(View.GONE);
        }

        // Parking airport
        if(parking != null && parking.isAirport()) {
            // Check the airport departure instructions
            if(!TextUtils.isEmpty(ParkingDetailFragment.getDepartureInstructions(getContext(), parking))) {
                // Show the airport departure layout
                layoutAirportDeparture.setVisibility(View.VISIBLE);
                // The text is computed again here rather than reused from the emptiness check.
                // Both calls get the same context and parking, and the return notes below work the
                // same way.
                tvAirportDeparture.setText(ParkingDetailFragment.getDepartureInstructions(getContext(), parking));
            }else {
                // Hide the airport departure layout
                layoutAirportDeparture.setVisibility(View.GONE);
            }

            // Check the airport return instructions
            if(!TextUtils.isEmpty(ParkingDetailFragment.getReturnInstructions(getContext(), parking))) {
                // Show the airport return layout
                layoutAirportArrival.setVisibility(View.VISIBLE);
                tvAirportArrival.setText(ParkingDetailFragment.getReturnInstructions(getContext(), parking));
            }else {
                // Hide the airport return layout
                layoutAirportArrival.setVisibility(View.GONE);
            }
        }else {
            // Hide both airport layouts
            layoutAirportDeparture.setVisibility(View.GONE);
            // A parking that is not an airport, or no parking at all, hides both airport sections.
            layoutAirportArrival.setVisibility(View.GONE);
        }

        // Printed voucher needed or not
        if(parking != null && parking.getVoucherNeeded()){
            // Show the needed layout
            layoutPrintedVoucherNeeded.setVisibility(View.VISIBLE);
            // Exactly one voucher layout is visible at a time. When there is no parking, the
            // not-needed layout shows.
            layoutPrintedVoucherNotNeeded.setVisibility(View.GONE);
        }else {
            // Show the not needed layout
            layoutPrintedVoucherNeeded.setVisibility(View.GONE);
            layoutPrintedVoucherNotNeeded.setVisibility(View.VISIBLE);
        }

        // Zenpark instructions
        if(bookingDetail.getMetadata() != null && bookingDetail.getMetadata().getZenparkInformationAccess() != null && !TextUtils.isEmpty(bookingDetail.getMetadata().getZenparkInformationAccess().getZenparkInformationString())) {
            // Shown only when the metadata, its information access object and that object's string
            // are all present and the string is not empty. The string is rendered as HTML.
            layoutZenparkInstructions.setVisibility(View.VISIBLE);
            tvZenparkInstructions.setText(LanguageUtils.fromHtml(bookingDetail.getMetadata().getZenparkInformationAccess().getZenparkInformationString()));
        } else {
            layoutZenparkInstructions.setVisibility(View.GONE);
        }
    }

    /**
     * Paperless layout title click (shows the info dialog)
     */
    @OnClick(R.id.layoutPaperlessTitle)
    void onPaperlessLayoutClicked() {
        ((BaseActivity)getActivity()).showInfoAlert(getLokaliseString(R.string.detail_paperless_text), getLokaliseString(R.string.detail_paperless_tooltip));
    }
}
