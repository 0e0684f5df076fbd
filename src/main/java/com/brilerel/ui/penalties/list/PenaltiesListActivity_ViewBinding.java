/*
 * Binds the list screen's toolbar, empty-state layout and ListView into PenaltiesListActivity
 * fields, and clears them again in unbind, which may run only once.
 */
package com.brilerel.ui.penalties.list;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class PenaltiesListActivity_ViewBinding implements Unbinder {
    private PenaltiesListActivity target;

    public PenaltiesListActivity_ViewBinding(PenaltiesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PenaltiesListActivity_ViewBinding(PenaltiesListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
        // The ListView has the id lvDefault in the layout but is stored in the lvPenalties field.
        target.lvPenalties = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvPenalties'", ListView.class);
    }

    @Override
    public void unbind() {
        PenaltiesListActivity target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.layoutEmpty = null;
        target.lvPenalties = null;
    }
}
