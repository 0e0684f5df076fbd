/*
 * Looks up the toolbar and list view of a PassesListActivity by id, failing if either is missing
 * or of the wrong type, and nulls both on unbind.
 */
package com.brilerel.ui.parking.pass;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class PassesListActivity_ViewBinding implements Unbinder {
    private PassesListActivity target;

    public PassesListActivity_ViewBinding(PassesListActivity target) {
        // The decor view is the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public PassesListActivity_ViewBinding(PassesListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lvDefault = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvDefault'", ListView.class);
    }

    @Override
    public void unbind() {
        PassesListActivity target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.lvDefault = null;
    }
}
