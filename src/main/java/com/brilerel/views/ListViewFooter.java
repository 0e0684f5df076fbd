/*
 * Blank view for use as a list footer: it spans the list's full width at the fixed pixel height
 * passed to the constructor.
 */
package com.brilerel.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public class ListViewFooter extends View {

    public ListViewFooter(Context context, int height) {
        super(context);
        init(height);
    }

    private void init(int height){
        this.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
