/*
 * Binds the booking info fragment's views, found under the root it is given, to the fragment's
 * fields, and routes taps on eight views to the fragment's click handlers. Every lookup is
 * required, so a layout missing any of these ids fails when binding rather than later. Five
 * clickable views are stored both on the fragment and in a private field here, and three are
 * stored only here. unbind needs all eight so it can detach their listeners after nulling the
 * fragment's fields.
 */
package com.brilerel.ui.booking.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.scrollview.LockableScrollView;

public class BookingDetailInfoFragment_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind, and checked there to detect a second call.
     */
    private BookingDetailInfoFragment target;

    /**
     * Views with listeners are held so unbind can remove those listeners. Contact, share and
     * calendar have no fragment field, so these are the only references to them.
     */
    private View layoutQRCodeView;
    private View layoutBarCodeView;
    private View layoutInstructionsBannerView;
    private View tvModifyButtonView;
    private View tvCancelButtonView;
    private View layoutContactButtonView;
    private View buttonShareView;
    private View buttonCalendarView;

    /**
     * Only this two-argument form exists, so the caller supplies the inflated root, and each
     * lookup searches that root's subtree. target is final because every anonymous listener below
     * captures it.
     */
    public BookingDetailInfoFragment_ViewBinding(final BookingDetailInfoFragment target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        target.layoutBookingCode = Utils.findRequiredView(source, R.id.layoutBookingCode, "field 'layoutBookingCode'");
        // findRequiredViewAsType also checks the type, so a view of another class under this id
        // throws instead of being stored.
        target.tvBookingCode = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tvParkingName, "field 'tvParkingName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.layoutExternalCode = Utils.findRequiredView(source, R.id.layoutExternalCode, "field 'layoutExternalCode'");
        target.tvExternalCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvExternalCodeTitle, "field 'tvExternalCodeTitle'", TextView.class);
        target.tvExternalCode = Utils.findRequiredViewAsType(source, R.id.tvExternalCode, "field 'tvExternalCode'", TextView.class);
        target.layoutDefaultAccess = Utils.findRequiredView(source, R.id.layoutDefaultAccess, "field 'layoutDefaultAccess'");
        target.layoutLicensePlate = Utils.findRequiredView(source, R.id.layoutLicensePlate, "field 'layoutLicensePlate'");
        target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tvLicensePlate, "field 'tvLicensePlate'", TextView.class);
        target.layoutPhoneAccess = Utils.findRequiredView(source, R.id.layoutPhoneAccess, "field 'layoutPhoneAccess'");
        target.tvPhoneAccess = Utils.findRequiredViewAsType(source, R.id.tvPhoneAccess, "field 'tvPhoneAccess'", TextView.class);
        target.tvBookingPhoneSubtitle = Utils.findRequiredViewAsType(source, R.id.tvBookingPhoneSubtitle, "field 'tvBookingPhoneSubtitle'", TextView.class);
        // One local view is reused for every clickable lookup. It has to be copied into its
        // private field before the next reassignment, or unbind would lose the reference.
        View view = Utils.findRequiredView(source, R.id.layoutQRCode, "field 'layoutQRCode' and method 'onQRCodeButtonClicked'");
        target.layoutQRCode = view;
        layoutQRCodeView = view;
        // Taps go through a debouncing listener, so rapid repeat taps are filtered before they
        // reach the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQRCodeButtonClicked();
            }
        });
        // The QR code's loader and image are bound as plain fields with no listeners, next to
        // their clickable container.
        target.pbQRCode = Utils.findRequiredView(source, R.id.pbQRCode, "field 'pbQRCode'");
        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
        // Same pattern as the QR code: the container is both a field and a tap target, and its
        // loader and image follow.
        view = Utils.findRequiredView(source, R.id.layoutBarCode, "field 'layoutBarCode' and method 'onBarCodeButtonClicked'");
        target.layoutBarCode = view;
        layoutBarCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBarCodeButtonClicked();
            }
        });
        target.pbBarCode = Utils.findRequiredView(source, R.id.pbBarCode, "field 'pbBarCode'");
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.ivBarCode, "field 'ivBarCode'", ImageView.class);
        target.layoutDigicode = Utils.findRequiredView(source, R.id.layoutDigicode, "field 'layoutDigicode'");
        target.tvDigicodeNumber = Utils.findRequiredViewAsType(source, R.id.tvDigicodeNumber, "field 'tvDigicodeNumber'", TextView.class);
        target.tvEnterDate = Utils.findRequiredViewAsType(source, R.id.tvEnterDate, "field 'tvEnterDate'", TextView.class);
        target.tvExitDate = Utils.findRequiredViewAsType(source, R.id.tvExitDate, "field 'tvExitDate'", TextView.class);
        target.tvPassName = Utils.findRequiredViewAsType(source, R.id.tvPassName, "field 'tvPassName'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
        target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
        // The instructions banner is both a field and a tap target, like the QR and bar code
        // containers.
        view = Utils.findRequiredView(source, R.id.layoutInstructionsBanner, "field 'layoutInstructionsBanner' and method 'onInstructionsBannerClicked'");
        target.layoutInstructionsBanner = view;
        layoutInstructionsBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInstructionsBannerClicked();
            }
        });
        target.layoutGatesControl = Utils.findRequiredView(source, R.id.layoutGatesControl, "field 'layoutGatesControl'");
        target.tvAccessGateTitle = Utils.findRequiredViewAsType(source, R.id.tvAccessGateTitle, "field 'tvAccessGateTitle'", TextView.class);
        target.tvAccessGateDescription = Utils.findRequiredViewAsType(source, R.id.tvAccessGateDescription, "field 'tvAccessGateDescription'", TextView.class);
        // These typed bindings need a ProgressBar for the timer and a DesignSystemButton for the
        // gates button in the layout, or binding fails.
        target.pbAccessGateTimer = Utils.findRequiredViewAsType(source, R.id.pbAccessGateTimer, "field 'pbAccessGateTimer'", ProgressBar.class);
        target.tvAccessGatesButton = Utils.findRequiredViewAsType(source, R.id.tvAccessGatesButton, "field 'tvAccessGatesButton'", DesignSystemButton.class);
        // Only a plain View is required here, so the layout may use any view class under this id.
        target.tvDisabledAccessGateButton = Utils.findRequiredView(source, R.id.tvDisabledAccessGateButton, "field 'tvDisabledAccessGateButton'");
        target.tvAccessGateInfo = Utils.findRequiredViewAsType(source, R.id.tvAccessGateInfo, "field 'tvAccessGateInfo'", TextView.class);
        target.tvGateControlInfo = Utils.findRequiredViewAsType(source, R.id.tvGateControlInfo, "field 'tvGateControlInfo'", TextView.class);
        target.layoutGatesControlInfo = Utils.findRequiredView(source, R.id.layoutGatesControlInfo, "field 'layoutGatesControlInfo'");
        target.layoutActiveGatesControl = Utils.findRequiredView(source, R.id.layoutActiveGatesControl, "field 'layoutActiveGatesControl'");
        target.layoutCancelledBooking = Utils.findRequiredView(source, R.id.layoutCancelledBooking, "field 'layoutCancelledBooking'");
        // Modify and cancel are bound like the QR code: each gets a fragment field plus a handler.
        view = Utils.findRequiredView(source, R.id.tvModifyButton, "field 'tvModifyButton' and method 'onModifyButtonClicked'");
        target.tvModifyButton = view;
        tvModifyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onModifyButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancelButton, "field 'tvCancelButton' and method 'onCancelButtonClicked'");
        target.tvCancelButton = view;
        tvCancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        target.bottomButtonsDivider = Utils.findRequiredView(source, R.id.bottomButtonsDivider, "field 'bottomButtonsDivider'");
        // Bound as LockableScrollView, so a plain ScrollView under this id would fail the type
        // check.
        target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", LockableScrollView.class);
        // From here on, views carry only a handler. The quoted description names just the method,
        // and the fragment gets no field.
        view = Utils.findRequiredView(source, R.id.layoutContactButton, "method 'onContactButtonClicked'");
        layoutContactButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonShare, "method 'onShareButtonClicked'");
        buttonShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareButtonClicked();
            }
        });
        // Calendar is the last of the eight listener views. Adding another one means adding a
        // private field here and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.buttonCalendar, "method 'onCalendarButtonClicked'");
        buttonCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is cleared before anything else, so any later call sees null and throws.
        BookingDetailInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment field set in the constructor is nulled, so the fragment holds no views
        // once unbound, and code reading these fields afterwards sees null.
        target.layoutRoot = null;
        target.layoutBookingCode = null;
        target.tvBookingCode = null;
        target.tvParkingName = null;
        target.tvAddress = null;
        target.layoutExternalCode = null;
        target.tvExternalCodeTitle = null;
        target.tvExternalCode = null;
        target.layoutDefaultAccess = null;
        target.layoutLicensePlate = null;
        target.tvLicensePlate = null;
        target.layoutPhoneAccess = null;
        target.tvPhoneAccess = null;
        target.tvBookingPhoneSubtitle = null;
        target.layoutQRCode = null;
        target.pbQRCode = null;
        target.ivQRCode = null;
        target.layoutBarCode = null;
        target.pbBarCode = null;
        target.ivBarCode = null;
        target.layoutDigicode = null;
        target.tvDigicodeNumber = null;
        target.tvEnterDate = null;
        target.tvExitDate = null;
        target.tvPassName = null;
        target.tvTotal = null;
        target.tvVehicle = null;
        target.layoutBottom = null;
        target.layoutInstructionsBanner = null;
        target.layoutGatesControl = null;
        target.tvAccessGateTitle = null;
        target.tvAccessGateDescription = null;
        target.pbAccessGateTimer = null;
        target.tvAccessGatesButton = null;
        target.tvDisabledAccessGateButton = null;
        target.tvAccessGateInfo = null;
        target.tvGateControlInfo = null;
        target.layoutGatesControlInfo = null;
        target.layoutActiveGatesControl = null;
        target.layoutCancelledBooking = null;
        target.tvModifyButton = null;
        target.tvCancelButton = null;
        target.bottomButtonsDivider = null;
        target.svRoot = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the fragment, so a view left attached would keep the fragment reachable.
        layoutQRCodeView.setOnClickListener(null);
        layoutQRCodeView = null;
        layoutBarCodeView.setOnClickListener(null);
        layoutBarCodeView = null;
        layoutInstructionsBannerView.setOnClickListener(null);
        layoutInstructionsBannerView = null;
        tvModifyButtonView.setOnClickListener(null);
        tvModifyButtonView = null;
        tvCancelButtonView.setOnClickListener(null);
        tvCancelButtonView = null;
        layoutContactButtonView.setOnClickListener(null);
        layoutContactButtonView = null;
        buttonShareView.setOnClickListener(null);
        buttonShareView = null;
        buttonCalendarView.setOnClickListener(null);
        buttonCalendarView = null;
    }
}
