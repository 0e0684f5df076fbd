/*
 * Gives pager adapters a context and string lookups through LokaliseResources. The instance method
 * passes the adapter's context to the static one, which builds a new LokaliseResources on each
 * call.
 */
package com.brilerel.ui.base;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;

import co.lokalise.android.sdk.LokaliseResources;

/**
 * Base of the view pagers' adapters: subclasses set context in their constructor.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    protected Context context;

    protected String getLokaliseString(int id) {
        return getLokaliseString(context, id);
    }

    /**
     * For static binders that have a context but no adapter.
     */
    public static String getLokaliseString(Context context, int id) {
        return new LokaliseResources(context).getString(id);
    }
}
