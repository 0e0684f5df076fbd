/*
 * Binds a fragment's personal-detail fields, country picker, cost-center, company and purpose
 * spinners and their layouts to its fields, and routes clicks on the city view to onCityClicked.
 * Only the constructor that takes an explicit root is present, so the caller passes the fragment's
 * inflated view. Every lookup is required, so a layout that lacks any of these ids fails at
 * construction. unbind nulls each field, detaches the city listener and throws if called twice.
 */
package com.brilerel.ui.booking.extra.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.brilerel.R;

public class BookingExtraInfoPageFragment_ViewBinding implements Unbinder {
    private BookingExtraInfoPageFragment target;

    /**
     * Kept apart from target.tvCity so that unbind can still reach the view to remove its listener
     * after the target's field is cleared.
     */
    private View tvCity;

    public BookingExtraInfoPageFragment_ViewBinding(final BookingExtraInfoPageFragment target, View source) {
        this.target = target;

        target.layoutPersonal = Utils.findRequiredView(source, R.id.layoutPersonal, "field 'layoutPersonal'");
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", TextView.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextView.class);
        target.ccpPrefix = Utils.findRequiredViewAsType(source, R.id.ccpPrefix, "field 'ccpPrefix'", CountryCodePicker.class);
        View view;
        // A single lookup serves both the field and the click handler, and the error text names
        // both uses.
        view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onCityClicked'");
        // castView checks that the view already found is a TextView and raises an error naming the
        // field if it is not.
        target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        tvCity = view;
        // The debouncing listener keeps a quick double tap from calling onCityClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityClicked();
            }
        });
        target.layoutExtraFields = Utils.findRequiredViewAsType(source, R.id.layoutExtraFields, "field 'layoutExtraFields'", LinearLayout.class);
        target.layoutCostCenterRoot = Utils.findRequiredView(source, R.id.layoutCostCenterRoot, "field 'layoutCostCenterRoot'");
        target.spinnerCostCenter = Utils.findRequiredViewAsType(source, R.id.spinnerCostCenter, "field 'spinnerCostCenter'", Spinner.class);
        target.spinnerCompany = Utils.findRequiredViewAsType(source, R.id.spinnerCompany, "field 'spinnerCompany'", Spinner.class);
        target.spinnerPurpose = Utils.findRequiredViewAsType(source, R.id.spinnerPurpose, "field 'spinnerPurpose'", Spinner.class);
        target.layoutCompany = Utils.findRequiredView(source, R.id.layoutCompany, "field 'layoutCompany'");
        target.layoutCostCenter = Utils.findRequiredView(source, R.id.layoutCostCenter, "field 'layoutCostCenter'");
        target.layoutPurpose = Utils.findRequiredView(source, R.id.layoutPurpose, "field 'layoutPurpose'");
    }

    @Override
    public void unbind() {
        BookingExtraInfoPageFragment target = this.target;
        // Same clear-once rule as the activity binding: a second call throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutPersonal = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etPhone = null;
        target.ccpPrefix = null;
        target.tvCity = null;
        target.layoutExtraFields = null;
        target.layoutCostCenterRoot = null;
        target.spinnerCostCenter = null;
        target.spinnerCompany = null;
        target.spinnerPurpose = null;
        target.layoutCompany = null;
        target.layoutCostCenter = null;
        target.layoutPurpose = null;

        // The listener holds the fragment, so detaching it lets the fragment be released even if
        // the view outlives this binding.
        tvCity.setOnClickListener(null);
        tvCity = null;
    }
}
