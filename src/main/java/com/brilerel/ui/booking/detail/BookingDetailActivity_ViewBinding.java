/*
 * Binds the booking detail activity's toolbar, tabs, pager and zoom overlay views to its fields,
 * and routes taps on the zoom close button to onZoomCloseButtonClicked. The constructor looks up
 * each view once and stores it on the activity. unbind reverses that by nulling those fields and
 * removing the listener, and it may be called only once per binding.
 */
package com.brilerel.ui.booking.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brilerel.R;
import com.brilerel.views.viewpager.ViewPagerTouchScrollControl;

public class BookingDetailActivity_ViewBinding implements Unbinder {

    private BookingDetailActivity target;

    /**
     * Kept only so unbind can detach the close button's listener, because the activity has no
     * field for this view.
     */
    private View ivCloseButtonView;

    public BookingDetailActivity_ViewBinding(BookingDetailActivity target) {
        // With no explicit root, the whole window's decor view is searched, so these ids may sit
        // anywhere in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BookingDetailActivity_ViewBinding(final BookingDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerTouchScrollControl.class);
        target.layoutZoom = Utils.findRequiredView(source, R.id.layoutZoom, "field 'layoutZoom'");
        target.layoutAppBar = Utils.findRequiredView(source, R.id.appBar, "field 'layoutAppBar'");
        target.pbZoom = Utils.findRequiredView(source, R.id.pbZoom, "field 'pbZoom'");
        target.ivZoom = Utils.findRequiredViewAsType(source, R.id.ivZoom, "field 'ivZoom'", ImageView.class);
        target.layoutQRBoxInfo = Utils.findRequiredView(source, R.id.layoutQRBoxInfo, "field 'layoutQRBoxInfo'");
        // A missing id makes the lookup throw, and the quoted text only names the binding in that
        // error. The close button gets a handler but no activity field.
        View view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onZoomCloseButtonClicked'");
        ivCloseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZoomCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookingDetailActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.layoutZoom = null;
        target.layoutAppBar = null;
        target.pbZoom = null;
        target.ivZoom = null;
        target.layoutQRBoxInfo = null;

        // The anonymous listener captures the activity, so it is removed here to keep the view
        // from holding the activity after unbinding.
        ivCloseButtonView.setOnClickListener(null);
        ivCloseButtonView = null;
    }
}
