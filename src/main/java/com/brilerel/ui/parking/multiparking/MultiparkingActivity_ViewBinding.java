/*
 * Binds the toolbar, loading indicator and cover-flow pager container of a MultiparkingActivity to
 * views in its layout, on top of the social-login base binding, and nulls them again on unbind.
 */
package com.brilerel.ui.parking.multiparking;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.ui.base.BaseSocialLoginActivity_ViewBinding;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class MultiparkingActivity_ViewBinding extends BaseSocialLoginActivity_ViewBinding {
    private MultiparkingActivity target;

    public MultiparkingActivity_ViewBinding(MultiparkingActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MultiparkingActivity_ViewBinding(MultiparkingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
        target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pagerContainer, "field 'pagerContainer'", PagerContainer.class);
    }

    @Override
    public void unbind() {
        MultiparkingActivity target = this.target;
        // A second unbind fails fast, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.pbLoading = null;
        target.pagerContainer = null;

        // This class's fields are cleared before the base binding clears its own.
        super.unbind();
    }
}
