package com.brilerel.di.core.search;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.search.SearchActivity;

import dagger.Component;

/**
 * Relies on BrilerelComponent for shared clients; inject takes only SearchActivity.
 */
@SearchActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, SearchModule.class})
public interface SearchComponent {
    void inject(SearchActivity activity);
}
