/*
 * Gives list adapters a shared context and a string lookup that builds a new LokaliseResources on
 * that context for every call, so context must be set first.
 */
package com.brilerel.ui.base;

import android.content.Context;

import co.lokalise.android.sdk.LokaliseResources;

/**
 * Base of the list adapters: subclasses set context in their constructor.
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {

    protected Context context;

    protected String getLokaliseString(int id) {
        return new LokaliseResources(context).getString(id);
    }
}
