/*
 * Wires the booking-gates screen's views into the activity's fields, attaches click handlers, and
 * undoes both on unbind. Either constructor looks up each view by id under a source view, stores
 * the required ones in the target's fields, and registers debouncing click listeners that forward
 * to the activity's handler methods. The clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners after it clears the target's fields. unbind may run
 * only once per binding; a second call throws.
 */
package com.brilerel.ui.booking.gates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.scrollview.LockableScrollView;

public class BookingGatesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null here to detect a repeated call.
     */
    private BookingGatesActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; none of these
     * fields is exposed to the target.
     */
    private View view7f090383;
    private View view7f090266;
    private View view7f090621;
    private View view7f090259;
    private View view7f090623;
    private View view7f090622;

    public BookingGatesActivity_ViewBinding(BookingGatesActivity target) {
        // Binds against the activity's whole window decor view, so every id is searched across the
        // full window content.
        this(target, target.getWindow().getDecorView());
    }

    public BookingGatesActivity_ViewBinding(final BookingGatesActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source, so a layout missing any
        // of these views fails at bind time instead of leaving a null field.
        target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
        target.layoutGateLoading = Utils.findRequiredView(source, R.id.layoutGateLoading, "field 'layoutGateLoading'");
        target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", LockableScrollView.class);
        target.tvGateLoading = Utils.findRequiredViewAsType(source, R.id.tvGateLoading, "field 'tvGateLoading'", TextView.class);
        target.layoutVehicleGates = Utils.findRequiredViewAsType(source, R.id.layoutVehicleGates, "field 'layoutVehicleGates'", LinearLayout.class);
        target.layoutHumanGates = Utils.findRequiredViewAsType(source, R.id.layoutHumanGates, "field 'layoutHumanGates'", LinearLayout.class);
        target.layoutGateErrorPopup = Utils.findRequiredView(source, R.id.layoutGateErrorPopup, "field 'layoutGateErrorPopup'");
        target.tvGateErrorPopupPhoneDescription = Utils.findRequiredViewAsType(source, R.id.tvGateErrorPopupPhoneDescription, "field 'tvGateErrorPopupPhoneDescription'", TextView.class);
        // The phone button is both a field and clickable, so it is found once, cast for the field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tvGateErrorPopupPhoneButton, "field 'tvGateErrorPopupPhoneButton' and method 'onPhoneButtonClicked'");
        target.tvGateErrorPopupPhoneButton = Utils.castView(view, R.id.tvGateErrorPopupPhoneButton, "field 'tvGateErrorPopupPhoneButton'", TextView.class);
        view7f090623 = view;
        // The debouncing listener filters out rapid repeat clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneButtonClicked();
            }
        });
        target.layoutGateErrorPopupPhoneSchedule = Utils.findRequiredView(source, R.id.layoutGateErrorPopupPhoneSchedule, "field 'layoutGateErrorPopupPhoneSchedule'");
        target.tvGateErrorPopupPhoneSchedule = Utils.findRequiredViewAsType(source, R.id.tvGateErrorPopupPhoneSchedule, "field 'tvGateErrorPopupPhoneSchedule'", TextView.class);
        // This close icon has no field on the target; it is looked up only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.ivGateErrorPopupCloseButton, "method 'onPopupCloseButtonClicked'");
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPopupCloseButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGateErrorPopupEmailButton, "method 'onEmailButtonClicked'");
        view7f090622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGateErrorPopupChatButton, "method 'onChatButtonClicked'");
        view7f090621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootLayoutClicked'");
        view7f090383 = view;
        // The root layout and the close icon below both call onRootLayoutClicked, so tapping
        // either one runs the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRootLayoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRootLayoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookingGatesActivity target = this.target;
        // Guards against a double unbind: the first call nulls target, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContent = null;
        target.layoutGateLoading = null;
        target.svRoot = null;
        target.tvGateLoading = null;
        target.layoutVehicleGates = null;
        target.layoutHumanGates = null;
        target.layoutGateErrorPopup = null;
        target.tvGateErrorPopupPhoneDescription = null;
        target.tvGateErrorPopupPhoneButton = null;
        target.layoutGateErrorPopupPhoneSchedule = null;
        target.tvGateErrorPopupPhoneSchedule = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the target activity.
        view7f090623.setOnClickListener(null);
        view7f090623 = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f090622.setOnClickListener(null);
        view7f090622 = null;
        view7f090621.setOnClickListener(null);
        view7f090621 = null;
        view7f090383.setOnClickListener(null);
        view7f090383 = null;
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
    }
}
