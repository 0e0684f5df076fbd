/*
 * Binds the account screen's views to the activity's fields and wires three click handlers: the
 * menu button, the city field and the save button. The constructor looks up each view by id under
 * a root view. unbind reverses all of it by nulling the fields and detaching the listeners. A
 * binding can be unbound only once.
 */
package com.brilerel.ui.user.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.brilerel.R;

public class UserAccountActivity_ViewBinding implements Unbinder {
    private UserAccountActivity target;

    /**
     * Keep the three clickable views so that unbind can remove their listeners.
     */
    private View view7f09069e;
    private View view7f0905e2;
    private View view7f090297;

    public UserAccountActivity_ViewBinding(UserAccountActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UserAccountActivity_ViewBinding(final UserAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from the layout,
        // and the quoted text names the field or method in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
        view = Utils.findRequiredView(source, R.id.ivThreeDotsButton, "field 'ivThreeDotsButton' and method 'onThreeDotsButtonClicked'");
        target.ivThreeDotsButton = view;
        view7f090297 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not open the menu twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThreeDotsButtonClicked();
            }
        });
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", TextView.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.etPrefix = Utils.findRequiredViewAsType(source, R.id.etPrefix, "field 'etPrefix'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextView.class);
        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.layoutCompany = Utils.findRequiredView(source, R.id.layoutCompany, "field 'layoutCompany'");
        target.ccpPrefix = Utils.findRequiredViewAsType(source, R.id.ccpPrefix, "field 'ccpPrefix'", CountryCodePicker.class);
        view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onCityClicked'");
        // tvCity is found as a plain View and then cast, because the same View also receives the
        // click listener that calls onCityClicked.
        target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        view7f0905e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityClicked();
            }
        });
        target.tilCity = Utils.findRequiredViewAsType(source, R.id.tilCity, "field 'tilCity'", TextInputLayout.class);
        target.tvCommercialCommunications = Utils.findRequiredViewAsType(source, R.id.tvCommercialCommunications, "field 'tvCommercialCommunications'", TextView.class);
        target.cbCommercialCommunications = Utils.findRequiredViewAsType(source, R.id.cbCommercialCommunications, "field 'cbCommercialCommunications'", CheckBox.class);
        target.tvSupportEmailInfo = Utils.findRequiredViewAsType(source, R.id.tvSupportEmailInfo, "field 'tvSupportEmailInfo'", TextView.class);
        // The save button has no field in the activity, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.tvSaveButton, "method 'onSaveButtonClicked'");
        view7f09069e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserAccountActivity target = this.target;
        // A second call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.layoutRoot = null;
        target.layoutBottom = null;
        target.ivThreeDotsButton = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.tvEmail = null;
        target.etPrefix = null;
        target.etPhone = null;
        target.tilPhone = null;
        target.tvCompany = null;
        target.layoutCompany = null;
        target.ccpPrefix = null;
        target.tvCity = null;
        target.tilCity = null;
        target.tvCommercialCommunications = null;
        target.cbCommercialCommunications = null;
        target.tvSupportEmailInfo = null;

        // The listeners refer to the activity, so they are removed here along with the stored
        // views.
        view7f090297.setOnClickListener(null);
        view7f090297 = null;
        view7f0905e2.setOnClickListener(null);
        view7f0905e2 = null;
        view7f09069e.setOnClickListener(null);
        view7f09069e = null;
    }
}
