package com.brilerel.di.core.onstreet;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onstreet.OnstreetCitiesListActivity;

import dagger.Component;

/**
 * Both listed modules and BrilerelComponent must be given to the builder.
 */
@OnstreetCitiesListActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, OnstreetCitiesListModule.class})
public interface OnstreetCitiesListComponent {
    // Sets the activity's injected fields; call this before the activity uses them.
    void inject(OnstreetCitiesListActivity activity);
}
