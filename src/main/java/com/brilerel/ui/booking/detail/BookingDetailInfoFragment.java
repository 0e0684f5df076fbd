/*
 * Shows the details of one booking: parking name and address, entry and exit dates, vehicle, pass,
 * total price, and whichever access method the booking uses (gate control, license plate, phone,
 * QR code, barcode, keypad code, or a default panel when none of these is shown). The booking and
 * parking arrive as serialized arguments and are read in bindData. initView then runs a fixed
 * series of init steps, each of which shows or hides one layout section. Gate control is driven by
 * updateGatesControlLayout, which picks one numbered display state, and while the fragment is
 * resumed a one-minute timer asks the host activity to reload. Button clicks are forwarded to the
 * host activity, cast to BookingDetailActivity, or launch share and calendar intents.
 */
package com.brilerel.ui.booking.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.LanguageUtils;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.booking.BookingInfoAccessCode;
import com.brilerel.domain.entities.api.booking.BookingInfoProduct;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.ui.utils.VehicleUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.scrollview.LockableScrollView;
import com.brilerel.views.viewpager.ViewPagerTouchScrollControl;

import java.text.ParseException;
import java.util.Calendar;

public class BookingDetailInfoFragment extends BaseFragment {

    /**
     * Product of the booking's item. It stays null when the booking has no item, and every use
     * below checks for that before reading it.
     */
    private BookingInfoProduct product;
    /**
     * Both values are read from the arguments in bindData. The parking may be null, in which case
     * the name and address fall back to the parking attached to the booking's item.
     */
    private BookingListDetail bookingDetail;
    private ParkingListDetail parking;

    /**
     * Set through a setter in getInstance rather than stored in the arguments. A fragment that the
     * framework recreates from its arguments therefore has this null, and the QR and barcode image
     * loads check for that case.
     */
    ImageProvider imageProvider;
    ViewPagerTouchScrollControl viewPager;

    @BindView(R.id.layoutRoot) View layoutRoot;
    @BindView(R.id.svRoot) LockableScrollView svRoot;
    @BindView(R.id.layoutBookingCode) View layoutBookingCode;
    @BindView(R.id.layoutCancelledBooking) View layoutCancelledBooking;

    @BindView(R.id.layoutGatesControl) View layoutGatesControl;
    @BindView(R.id.tvAccessGatesButton) DesignSystemButton tvAccessGatesButton;
    @BindView(R.id.tvDisabledAccessGateButton) View tvDisabledAccessGateButton;
    @BindView(R.id.pbAccessGateTimer) ProgressBar pbAccessGateTimer;
    @BindView(R.id.tvAccessGateInfo) TextView tvAccessGateInfo;
    @BindView(R.id.tvAccessGateTitle) TextView tvAccessGateTitle;
    @BindView(R.id.tvAccessGateDescription) TextView tvAccessGateDescription;
    @BindView(R.id.layoutActiveGatesControl) View layoutActiveGatesControl;
    @BindView(R.id.layoutGatesControlInfo) View layoutGatesControlInfo;
    @BindView(R.id.tvGateControlInfo) TextView tvGateControlInfo;
    /**
     * Last state code returned by updateGatesControlLayout. -1 means gate control was never set up
     * for this booking, and onResume only schedules the reload timer when the field holds another
     * value.
     */
    int gatesControlState = -1;
    /**
     * Posted with a one-minute delay from onResume and removed in onStop. When it fires it asks
     * the host activity, not this fragment, to rebuild its view. It does not post itself again, so
     * another run needs another onResume.
     */
    final Handler gatesControlTimerHandler = new Handler();
    Runnable gatesControlTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (bookingDetail != null && bookingDetail.hasGatesControl()) {
                ((BaseActivity) getActivity()).initView();
            }
        }
    };

    @BindView(R.id.layoutLicensePlate) View layoutLicensePlate;
    @BindView(R.id.tvLicensePlate) TextView tvLicensePlate;
    @BindView(R.id.layoutPhoneAccess) View layoutPhoneAccess;
    @BindView(R.id.tvPhoneAccess) TextView tvPhoneAccess;
    @BindView(R.id.tvBookingPhoneSubtitle) TextView tvBookingPhoneSubtitle;
    @BindView(R.id.layoutQRCode) View layoutQRCode;
    @BindView(R.id.tvBookingCode) TextView tvBookingCode;
    @BindView(R.id.ivQRCode) ImageView ivQRCode;
    @BindView(R.id.pbQRCode) View pbQRCode;
    @BindView(R.id.layoutBarCode) View layoutBarCode;
    @BindView(R.id.ivBarCode) ImageView ivBarCode;
    @BindView(R.id.pbBarCode) View pbBarCode;
    @BindView(R.id.layoutDigicode) View layoutDigicode;
    @BindView(R.id.tvDigicodeNumber) TextView tvDigicodeNumber;
    @BindView(R.id.layoutDefaultAccess) View layoutDefaultAccess;


    @BindView(R.id.tvEnterDate) TextView tvEnterDate;
    @BindView(R.id.tvExitDate) TextView tvExitDate;
    @BindView(R.id.tvParkingName) TextView tvParkingName;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvPassName) TextView tvPassName;
    @BindView(R.id.tvVehicle) TextView tvVehicle;
    @BindView(R.id.tvTotal) TextView tvTotal;

    @BindView(R.id.layoutExternalCode) View layoutExternalCode;
    @BindView(R.id.tvExternalCode) TextView tvExternalCode;
    @BindView(R.id.tvExternalCodeTitle) TextView tvExternalCodeTitle;

    @BindView(R.id.layoutBottom) View layoutBottom;
    @BindView(R.id.bottomButtonsDivider) View bottomButtonsDivider;
    @BindView(R.id.layoutInstructionsBanner) View layoutInstructionsBanner;
    @BindView(R.id.tvModifyButton) View tvModifyButton;
    @BindView(R.id.tvCancelButton) View tvCancelButton;

    /**
     * Only the booking and parking go into the Bundle, which survives the fragment being
     * recreated. The image provider and view pager are plain fields and are lost on recreation.
     * The keys used here must match the ones bindData reads.
     */
    public static BookingDetailInfoFragment getInstance(BookingListDetail bookingDetail, ParkingListDetail parking, ImageProvider imageProvider, ViewPagerTouchScrollControl viewPager) {
        BookingDetailInfoFragment instance = new BookingDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_detail", bookingDetail);
        bundle.putSerializable("intent_parking", parking);
        instance.setArguments(bundle);
        instance.setImageProvider(imageProvider);
        instance.setViewPager(viewPager);
        return instance;
    }

    public void setImageProvider(ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }

    public void setViewPager(ViewPagerTouchScrollControl viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_booking_detail_info, container, false);
        // Views are bound before bindData and initView because every init step writes to these
        // bound fields.
        ButterKnife.bind(this, view);

        // bindData must run first, since initView and every init step read bookingDetail and
        // product.
        bindData();
        initView();

        return view;
    }

    private void bindData() {
        // Assumes the arguments were set by getInstance. Without a booking argument, bookingDetail
        // is null and the calls in initView fail.
        bookingDetail = (BookingListDetail) getArguments().getSerializable("intent_detail");
        parking = (ParkingListDetail) getArguments().getSerializable("intent_parking");
        // Without an item, product stays null, and the vehicle, pass, price and calendar extras
        // that come from it are skipped.
        if (bookingDetail.getItem()!= null) {
            product = bookingDetail.getItem().getProduct();
        }
    }

    private void initView() {
        tvParkingName.setText(getParkingName());
        tvAddress.setText(getParkingAddress());
        tvBookingCode.setText(bookingDetail.getBookingCode());

        // Hiding in the else branch matters because initView can run on a view whose banner was
        // shown before.
        if (bookingDetail.getState() == BookingListDetail.State.CANCELED) {
            layoutCancelledBooking.setVisibility(View.VISIBLE);
        } else {
            layoutCancelledBooking.setVisibility(View.GONE);
        }
        // The divider sits between the modify and cancel buttons and is hidden when either one is
        // hidden. Neither branch sets anything back to visible.
        if (!bookingDetail.getModifiable()) {
            tvModifyButton.setVisibility(View.GONE);
            bottomButtonsDivider.setVisibility(View.GONE);
        }
        if (!bookingDetail.getCancellable()) {
            tvCancelButton.setVisibility(View.GONE);
            bottomButtonsDivider.setVisibility(View.GONE);
        }

        // Each step sets the visibility of its own section. initDefaultAccess must stay last,
        // because it decides whether to show the default panel by reading the visibility the
        // access steps left behind.
        initGatesControl();
        initLicensePlate();
        initAccessPhone();
        initAccessQRCode();
        initAccessBarCode();
        initAccessDigiCode();
        initDates();
        initPersonalInfo();
        initBottomButtons();
        initExternalCode();
        initDefaultAccess();
    }

    private void initGatesControl() {
        if (bookingDetail.hasGatesControl()) {
            // The button label is reset here before updateGatesControlLayout runs, because the
            // overstay state replaces it with the pay label.
            layoutGatesControl.setVisibility(View.VISIBLE);
            tvAccessGatesButton.setText(getLokaliseString(R.string.ACCESS_GATES_BUTTON));
            tvDisabledAccessGateButton.setVisibility(View.GONE);
            layoutActiveGatesControl.setVisibility(View.VISIBLE);
            gatesControlState = updateGatesControlLayout();
        } else {
            layoutGatesControl.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the booking's conditions in a fixed priority order, and the first match decides the
     * display and the returned code. Pending overstay payment (1) is checked before the plain
     * overstay period (2), and extra time before the normal booking period. For example, a booking
     * in extra time whose remaining extra time is 0 falls into the can-exit display and returns 2,
     * not 3.
     */
    public int updateGatesControlLayout() {
        int currentState;

        // Default info text. Only the overstay display replaces it.
        tvAccessGateInfo.setText(getLokaliseString(R.string.BOOKING_APP_ACCESS_TITLE));

        // Finished or cancelled bookings hide the active section and return 8. Cancellation is
        // checked here so that a cancelled booking never reaches the timer states.
        if (bookingDetail.isBookingFinishedProperly() || bookingDetail.getState() == BookingListDetail.State.CANCELED) { //Booking already finished or booking canceled
            layoutActiveGatesControl.setVisibility(View.GONE);
            currentState = 8;
        } else if (bookingDetail.isOverstayPendingPayment()) { //Overstay
            showOverstayInfo();
            currentState = 1;
        } else if (bookingDetail.isOverstayPeriod()) { //Overstay period but exit available
            showCanExitGatesInfo();
            currentState = 2;
        } else if (bookingDetail.isInExtraTime()) { //Active booking in extra time
            if (bookingDetail.getRemainingBookingExtraTimeInMillis() == 0) { //Extra time used up
                showCanExitGatesInfo();
                currentState = 2;
            } else {
                showExtraTimeInfo();
                currentState = 3;
            }
        } else if (bookingDetail.isInsideBookingPeriod()) { //Active booking in progress
            showStartedProgressInfo();
            currentState = 4;
        } else if (bookingDetail.canOpenGates()) { //Active booking but still not started
            showCanOpenGatesInfo();
            currentState = 5;
        } else if (bookingDetail.isActive()) { //Booking active but gates cannot be opened yet
            showNotStartedBookingInfo();
            currentState = 6;
        } else {
            layoutActiveGatesControl.setVisibility(View.GONE);
            currentState = 7;
        }

        return currentState;
    }

    /**
     * Overstay with payment pending. It hides the timer, shows the consumed extra time, and
     * switches the button to a pay action that calls payOverstay on the host activity.
     */
    private void showOverstayInfo() {
        pbAccessGateTimer.setVisibility(View.GONE);
        tvAccessGateTitle.setText(getLokaliseString(R.string.BOOKING_ADDED_TIME));
        // Prefixed with "+" because it shows extra time already used, not time remaining.
        tvAccessGateDescription.setText("+ " + DateUtils.getRemainingTime(getContext(), bookingDetail.getConsumedBookingExtraTimeInMillis(), false, false, true, false));
        tvAccessGatesButton.setVisibility(View.VISIBLE);
        tvAccessGatesButton.setTag("1");
        tvAccessGateInfo.setText(getLokaliseString(R.string.OVERSTAY_PAYMENT_EXCEDED_TIME));
        layoutGatesControlInfo.setVisibility(View.VISIBLE);
        tvGateControlInfo.setText(getLokaliseString(R.string.BOOKING_OVERSTAY_REMINDER));
        tvAccessGatesButton.setText(getLokaliseString(R.string.BOOKING_OVERSTAY_PAY_BUTTON));
        // Replaces any earlier listener on the same button, so the last display chosen decides
        // what a tap does.
        tvAccessGatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookingDetailActivity) getActivity()).payOverstay();
            }
        });
    }

    /**
     * Extra-time display. The main progress is cleared and the secondary progress shows how much
     * of the extra time is used, so the two bars never mix values left over from the normal-period
     * display.
     */
    private void showExtraTimeInfo() {
        pbAccessGateTimer.setVisibility(View.VISIBLE);
        pbAccessGateTimer.setProgress(0);
        pbAccessGateTimer.setSecondaryProgress(bookingDetail.getBookingExtraTimeProgress());
        tvAccessGateTitle.setText(getLokaliseString(R.string.BOOKING_TIME_LEFT_FOR_EXIT));
        // Shows the extra time still left before exit.
        tvAccessGateDescription.setText(DateUtils.getRemainingTime(getContext(), bookingDetail.getRemainingBookingExtraTimeInMillis(),false, false, true, false));
        layoutGatesControlInfo.setVisibility(View.VISIBLE);
        tvGateControlInfo.setText(getLokaliseString(R.string.BOOKING_GATES_CONTROL_INFO));
        tvAccessGatesButton.setVisibility(View.VISIBLE);
        tvAccessGatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookingDetailActivity) getActivity()).showBookingGates();
            }
        });
    }

    /**
     * Normal booking period. The primary progress holds the booking progress and the secondary
     * progress is cleared, the reverse of the extra-time display.
     */
    private void showStartedProgressInfo() {
        pbAccessGateTimer.setVisibility(View.VISIBLE);
        pbAccessGateTimer.setProgress(bookingDetail.getBookingProgress());
        pbAccessGateTimer.setSecondaryProgress(0);
        tvAccessGateTitle.setText(getLokaliseString(R.string.BOOKING_TIME_LEFT));
        tvAccessGateDescription.setText(DateUtils.getRemainingTime(getContext(), bookingDetail.getRemainingBookingTimeInMillis(),false, false, true, false));
        tvAccessGatesButton.setVisibility(View.VISIBLE);
        layoutGatesControlInfo.setVisibility(View.VISIBLE);
        tvGateControlInfo.setText(getLokaliseString(R.string.BOOKING_GATES_CONTROL_INFO));
        tvAccessGatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookingDetailActivity) getActivity()).showBookingGates();
            }
        });
    }

    /**
     * Exit is allowed: either the extra time is used up or the booking is in its overstay period.
     * The timer is hidden and the button opens the gates screen.
     */
    private void showCanExitGatesInfo() {
        tvAccessGateTitle.setText(getLokaliseString(R.string.BOOKING_ADDED_TIME));
        // During overstay, or when no extra time was consumed (0 or less), a fixed message
        // replaces the "+" duration. For example, 0 ms consumed shows the message rather than "+
        // 0".
        if (bookingDetail.isOverstayPeriod() || bookingDetail.getConsumedBookingExtraTimeInMillis() <= 0) {
            tvAccessGateDescription.setText(getLokaliseString(R.string.BOOKING_EXIT_AFTER_OVERSTAY));
        } else {
            tvAccessGateDescription.setText("+ " + DateUtils.getRemainingTime(getContext(), bookingDetail.getConsumedBookingExtraTimeInMillis(), false, false, true, false));
        }
        pbAccessGateTimer.setVisibility(View.GONE);
        tvAccessGatesButton.setVisibility(View.VISIBLE);
        layoutGatesControlInfo.setVisibility(View.VISIBLE);
        tvGateControlInfo.setText(getLokaliseString(R.string.BOOKING_GATES_CONTROL_INFO));
        tvAccessGatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookingDetailActivity) getActivity()).showBookingGates();
            }
        });
    }

    /**
     * Entry can already be opened before the booking starts. It shows a fixed message instead of a
     * countdown and no timer.
     */
    private void showCanOpenGatesInfo() {
        tvAccessGateTitle.setText(getLokaliseString(R.string.BOOKING_TIME_LEFT_FOR_ENTRY));
        tvAccessGateDescription.setText(getLokaliseString(R.string.BOOKING_CAN_OPEN_ENTRY));
        pbAccessGateTimer.setVisibility(View.GONE);
        tvAccessGatesButton.setVisibility(View.VISIBLE);
        layoutGatesControlInfo.setVisibility(View.VISIBLE);
        tvGateControlInfo.setText(getLokaliseString(R.string.BOOKING_GATES_CONTROL_INFO));
        tvAccessGatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookingDetailActivity) getActivity()).showBookingGates();
            }
        });
    }

    /**
     * Booking is active but the gates cannot open yet. The real button is replaced by the disabled
     * one, whose click is handled by onContactButtonClicked, and the countdown shows the time left
     * until the gate can open.
     */
    private void showNotStartedBookingInfo() {
        pbAccessGateTimer.setVisibility(View.GONE);
        tvDisabledAccessGateButton.setVisibility(View.VISIBLE);
        layoutGatesControlInfo.setVisibility(View.GONE);
        tvAccessGateTitle.setText(getLokaliseString(R.string.BOOKING_TIME_LEFT_FOR_ENTRY));
        tvAccessGateDescription.setText(DateUtils.getRemainingTime(getContext(), bookingDetail.getRemainingTimeToOpenGateInMillis(),false, false, true, false));
        tvAccessGatesButton.setVisibility(View.GONE);
    }

    private void initExternalCode() {
        // For BARCODE_AENA the access code itself is shown as the external code. For every other
        // access type a missing item or a null visibility flag counts as hidden.
        if(bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.BARCODE_AENA) {
            tvExternalCode.setText(bookingDetail.getAccessCode());
            layoutExternalCode.setVisibility(View.VISIBLE);
        } else if (bookingDetail.getItem() != null && bookingDetail.getItem().getExternalBookingCodeVisible() != null && bookingDetail.getItem().getExternalBookingCodeVisible()) {
            tvExternalCodeTitle.setText(bookingDetail.getItem().getExternalBookingCodeTitle());
            tvExternalCode.setText(bookingDetail.getItem().getExternalBookingCode());
            layoutExternalCode.setVisibility(View.VISIBLE);
        } else {
            layoutExternalCode.setVisibility(View.GONE);
        }
    }

    private void initLicensePlate() {
        // Shown only for these three access types, and only when the item exists and has a
        // non-empty plate. Any other combination hides the section.
        if ((bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.INDIGO
                || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.LICENSE_PLATE
                || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.BARCODE_AENA)
                && bookingDetail.getItem() != null && !TextUtils.isEmpty(bookingDetail.getItem().getLicensePlate())) {
            tvLicensePlate.setText(bookingDetail.getItem().getLicensePlate());
            layoutLicensePlate.setVisibility(View.VISIBLE);
        } else {
            layoutLicensePlate.setVisibility(View.GONE);
        }
    }


    private void initAccessPhone() {
        // The access code holds one or more phone numbers separated by "/". Each number becomes a
        // separate underlined, clickable span.
        if (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.ACCESS_PHONE && !TextUtils.isEmpty(bookingDetail.getAccessCode())) {
            String phoneNumbers = bookingDetail.getAccessCode();
            // Only the first "00" prefix is turned into "+". For example, "0034 911/0034 922"
            // becomes "+34 911/0034 922", and the second number keeps its "00".
            if (phoneNumbers.startsWith("00")) { //replace 00 prefix by +
                phoneNumbers = phoneNumbers.replaceFirst("00", "+");
            }
            String[] phoneNumbersAsArray = phoneNumbers.split("/");
            // The spans are set on the full joined string, so the "/" separators stay visible
            // between the numbers.
            Spannable wordToSpan = new SpannableString(phoneNumbers);
            for (String phone: phoneNumbersAsArray) {
                final String finalPhoneNumber = phone.trim();
                ClickableSpan spanAux = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Spaces are stripped from the number before dialing, and the booking id
                        // is then sent with the analytics event.
                        ApplicationUtils.makePhoneCall(getContext(), finalPhoneNumber.replace(" ", ""));
                        //Analytics
                        Bundle bundle = new Bundle();
                        bundle.putString("bookingId", bookingDetail.getId());
                        ((BaseActivity) getActivity()).sendAnalyticsEvent("PhoneAccess", bundle);
                    }
                };
                // Each span starts at the first occurrence of the trimmed number. If the same
                // number appears twice, both spans land on that first copy.
                wordToSpan.setSpan(spanAux, phoneNumbers.indexOf(finalPhoneNumber), phoneNumbers.indexOf(finalPhoneNumber) + finalPhoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(new UnderlineSpan(), phoneNumbers.indexOf(finalPhoneNumber), phoneNumbers.indexOf(finalPhoneNumber) + finalPhoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
            tvPhoneAccess.setMovementMethod(LinkMovementMethod.getInstance());
            tvPhoneAccess.setText(wordToSpan);

            // For valet parkings the subtitle is replaced. Otherwise it keeps whatever text the
            // layout gives it.
            if(this.parking != null && this.parking.isValet()) {
                tvBookingPhoneSubtitle.setText(getLokaliseString(R.string.BOOKING_PHONE_VALET_TEXT));
            }

            layoutPhoneAccess.setVisibility(View.VISIBLE);
        } else {
            layoutPhoneAccess.setVisibility(View.GONE);
        }
    }

    private void initAccessQRCode() {
        // QRCODE_BOX loads a remote image from the access URL, and only when an image provider
        // exists. Without one, this branch is skipped and the QRCODE and default branches are
        // tested instead.
        if (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.QRCODE_BOX && imageProvider != null) {
            imageProvider.loadFit(getContext(), bookingDetail.getAccessUrl(), ivQRCode, new RequestListener<Drawable>() {
                // Both callbacks hide the spinner. Returning false lets Glide go on and set the
                // image or its error drawable on the target as usual.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pbQRCode.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pbQRCode.setVisibility(View.GONE);
                    return false;
                }
            });
            layoutQRCode.setVisibility(View.VISIBLE);

        } else if (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.QRCODE){
            // QRCODE encodes the access code locally into a square bitmap sized from the 120dp
            // dimension. Any exception, including one from an empty or null code, hides the whole
            // section instead of showing a blank image.
            try {
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.encodeBitmap(bookingDetail.getAccessCode(), BarcodeFormat.QR_CODE, getResources().getDimensionPixelSize(R.dimen.size_120dp), getResources().getDimensionPixelSize(R.dimen.size_120dp));
                ivQRCode.setImageBitmap(bitmap);
                pbQRCode.setVisibility(View.GONE);
                layoutQRCode.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                layoutQRCode.setVisibility(View.GONE);
            }
        } else {
            layoutQRCode.setVisibility(View.GONE);
        }
    }

    private void initAccessBarCode() {
        // Both barcode types load a remote image. The early return keeps the final hide from
        // running after the section has been shown.
        if (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.BARCODE || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.BARCODE_MARCOPOLO) {
            if(imageProvider != null) {
                imageProvider.loadFit(getContext(), bookingDetail.getAccessUrl(), ivBarCode, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pbBarCode.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pbBarCode.setVisibility(View.GONE);
                        return false;
                    }
                });

                layoutBarCode.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Also reached for a barcode type when there is no image provider.
        layoutBarCode.setVisibility(View.GONE);
    }

    private void initAccessDigiCode() {
        // Both types show the access code as plain text.
        if (bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.DIGICODE || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.KEYPAD) {
            tvDigicodeNumber.setText(bookingDetail.getAccessCode());
            layoutDigicode.setVisibility(View.VISIBLE);
        } else {
            layoutDigicode.setVisibility(View.GONE);
        }
    }

    void initDefaultAccess() {
        // The external-code section is not part of this check, so the default panel can appear
        // alongside it.
        if (layoutLicensePlate.getVisibility() == View.VISIBLE ||
                layoutGatesControl.getVisibility() == View.VISIBLE ||
                layoutPhoneAccess.getVisibility() == View.VISIBLE ||
                layoutQRCode.getVisibility() == View.VISIBLE ||
                layoutDigicode.getVisibility() == View.VISIBLE ||
                layoutBarCode.getVisibility() == View.VISIBLE) {
            layoutDefaultAccess.setVisibility(View.GONE);
        } else {
            layoutDefaultAccess.setVisibility(View.VISIBLE);
        }
    }

    private void initDates() {
        Calendar enterBookingCalendar;
        Calendar exitBookingCalendar;
        // Both dates are parsed before either text is set, so a parse failure on either one leaves
        // both fields with their layout text.
        try {
            enterBookingCalendar = DateUtils.stringToCalendar(bookingDetail.getStartBookingDate(), DateUtils.getFormatAPI());
            exitBookingCalendar = DateUtils.stringToCalendar(bookingDetail.getEndBookingDate(), DateUtils.getFormatAPI());
            tvEnterDate.setText(DateUtils.calendarToDateString(enterBookingCalendar, DateUtils.getFormat_DD_MMM_HH_MM()));
            tvExitDate.setText(DateUtils.calendarToDateString(exitBookingCalendar, DateUtils.getFormat_DD_MMM_HH_MM()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initPersonalInfo() {
        // Vehicle, pass name and total are filled only when the product has a vehicle id.
        // Otherwise all three keep their layout text.
        if(product != null && product.getVehicleId() != null ) {
            int vehicleTypeId = product.getVehicleId();
            tvVehicle.setText(getString(VehicleUtils.getVehicleNameResource(vehicleTypeId)));
            tvPassName.setText(product.getName());
            // Assumes the booking total is non-null whenever a product with a vehicle id exists.
            MoneyUtils moneyUtils = MoneyUtils.init(bookingDetail.getTotal().doubleValue(), false);
            tvTotal.setText(moneyUtils.build());
        }
    }

    private void initBottomButtons() {
        // Modify and cancel are offered only for active bookings. For inactive ones the whole
        // bottom area is hidden, regardless of the per-button flags handled in initView.
        if (!bookingDetail.isActive()) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The disabled gate button, shown by showNotStartedBookingInfo, reports the gates error
     * through the host activity.
     */
    @OnClick(R.id.tvDisabledAccessGateButton)
    public void onContactButtonClicked() {
        ((BookingDetailActivity) getActivity()).showBookingGatesError();
    }

    /**
     * Both code sections open the same zoom view in the host, each with its own analytics event.
     */
    @OnClick(R.id.layoutQRCode)
    public void onQRCodeButtonClicked() {
        ((BaseActivity) getActivity()).sendAnalyticsEvent("ZoomQRCode");
        ((BookingDetailActivity) getActivity()).showZoom();
    }

    @OnClick(R.id.layoutBarCode)
    public void onBarCodeButtonClicked() {
        ((BaseActivity) getActivity()).sendAnalyticsEvent("ZoomBarCode");
        ((BookingDetailActivity) getActivity()).showZoom();
    }

    @OnClick(R.id.layoutInstructionsBanner)
    public void onInstructionsBannerClicked() {
        ((BookingDetailActivity) getActivity()).selectTabIndex(2);
    }

    @OnClick(R.id.tvShareButton)
    public void onShareButtonClicked() {
        ((BaseActivity) getActivity()).sendAnalyticsEvent("ShareBooking");
        // The localized text must contain one format slot, which receives the parking name. A
        // fixed web address is appended after it.
        String message = String.format(getLokaliseString(R.string.booking_share_text), getParkingName()) + " https://parking.example/";

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        // Wrapped in a chooser so the user picks the app to share with.
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.booking_share_button)));
    }

    /**
     * Prefers the separately passed parking and falls back to the item's parking. It returns an
     * empty string when neither exists, so callers never receive null from this branch.
     */
    String getParkingName() {
        if (parking != null) {
            return parking.getName();
        } else if (bookingDetail != null && bookingDetail.getItem() != null && bookingDetail.getItem().getParking() != null) {
            return bookingDetail.getItem().getParking().getName();
        }

        return "";
    }

    /**
     * Same fallback order as getParkingName, applied to the full address.
     */
    String getParkingAddress() {
        if (parking != null) {
            return parking.getFullAddress();
        } else if (bookingDetail != null && bookingDetail.getItem() != null && bookingDetail.getItem().getParking() != null) {
            return bookingDetail.getItem().getParking().getFullAddress();
        }

        return "";
    }

    @OnClick(R.id.tvCalendarButton)
    public void onCalendarButtonClicked() {
        // A parse failure aborts the whole insert after the analytics event has already been sent.
        // Without an item, product is null and its summary, warning and instructions are left out.
        try {
            ((BaseActivity) getActivity()).sendAnalyticsEvent("AddBookingToCalendar");

            // Both dates use the API format, as in initDates, and each becomes epoch milliseconds
            // for the event.
            Calendar enterBookingCalendar = DateUtils.stringToCalendar(bookingDetail.getStartBookingDate(), DateUtils.getFormatAPI());
            Calendar exitBookingCalendar = DateUtils.stringToCalendar(bookingDetail.getEndBookingDate(), DateUtils.getFormatAPI());

            String title = getLokaliseString(R.string.app_name) + " - " + getParkingName();
            String description  = getLokaliseString(R.string.booking_localizator_title) + ": " + bookingDetail.getBookingCode() + "\n\n";

            // The raw access code is added to the description only for DEFAULT and ACCESS_CODE
            // types, and only when it is non-empty.
            if ((bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.DEFAULT || bookingDetail.getAccessType() == BookingInfoAccessCode.AccessType.ACCESS_CODE) && !TextUtils.isEmpty(bookingDetail.getAccessCode())) {
                description  += bookingDetail.getAccessCode() + "\n\n";
            }

            if (product != null && product.getSummary() != null) {
                description  += product.getSummary() + "\n\n";
            }

            if (product != null && product.getWarningMessage() != null) {
                description  += product.getWarningMessage() + "\n\n";
            }

            if (product != null && product.getInstructions() != null) {
                // Instructions are stored as HTML and converted before being appended. They come
                // last, so no blank lines follow them.
                description  += LanguageUtils.fromHtml(product.getInstructions());
            }

            // Opens the calendar app's insert screen pre-filled with the booking times, title,
            // description and parking address, marked as busy time.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, enterBookingCalendar.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, exitBookingCalendar.getTimeInMillis())
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, getParkingAddress())
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            // When no app handles the insert intent, the tap does nothing after the analytics
            // event has been sent.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvModifyButton)
    public void onModifyButtonClicked() {
        ((BookingDetailActivity) getActivity()).modifyBooking();
    }

    @OnClick(R.id.tvCancelButton)
    public void onCancelButtonClicked() {
        ((BookingDetailActivity) getActivity()).cancelBooking();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes any pending reload so it cannot call the activity while the fragment is stopped.
        gatesControlTimerHandler.removeCallbacks(gatesControlTimerRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reschedules only for gate-control bookings whose layout was set up. Removing the
        // callback first keeps repeated resumes from queuing several reloads.
        if (bookingDetail != null && bookingDetail.hasGatesControl() && gatesControlState != -1) {
            /*Automatic reload after one minute*/
            gatesControlTimerHandler.removeCallbacks(gatesControlTimerRunnable);
            // 60 * 1000 = 60000 ms, so the reload fires one minute after each resume.
            gatesControlTimerHandler.postDelayed(gatesControlTimerRunnable, (60 * 1000));
        }

    }
}
