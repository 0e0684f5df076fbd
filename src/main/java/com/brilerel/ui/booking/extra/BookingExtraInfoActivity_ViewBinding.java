/*
 * Finds the activity's toolbar, pager, step views, fragment container and bottom layout under a
 * root view and stores them in its fields, using ButterKnife lookups. It also routes clicks on the
 * save button to onSaveButtonClicked. unbind later nulls those fields and removes the button
 * listener. The binding can be cleared only once, because a second unbind finds target null and
 * throws.
 */
package com.brilerel.ui.booking.extra;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.pager.SwipeSelectorViewPager;

public class BookingExtraInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private BookingExtraInfoActivity target;

    private View tvSaveButton;

    public BookingExtraInfoActivity_ViewBinding(BookingExtraInfoActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BookingExtraInfoActivity_ViewBinding(final BookingExtraInfoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong class, and
        // the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", SwipeSelectorViewPager.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
        target.pbStep = Utils.findRequiredViewAsType(source, R.id.pbStep, "field 'pbStep'", ProgressBar.class);
        target.fragmentContainer = Utils.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
        target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
        View view;
        view = Utils.findRequiredView(source, R.id.tvSaveButton, "method 'onSaveButtonClicked'");
        // The button is kept here only so unbind can detach its listener.
        tvSaveButton = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
        // onSaveButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookingExtraInfoActivity target = this.target;
        // The target is copied to a local and then nulled, so any later unbind call hits this
        // guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.tvStep = null;
        target.pbStep = null;
        target.fragmentContainer = null;
        target.layoutBottom = null;

        // Dropping the listener releases the anonymous class's reference to the activity.
        tvSaveButton.setOnClickListener(null);
        tvSaveButton = null;
    }
}
