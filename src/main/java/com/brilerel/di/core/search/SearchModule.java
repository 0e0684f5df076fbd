/*
 * Dagger module for the search screen. It is built with the screen's SearchView and publishes that
 * instance to the graph, then assembles a SearchPresenter from it plus the DBClient and
 * InteractorExecutor that other modules of the component supply.
 */
package com.brilerel.di.core.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.search.SearchPresenter;
import com.brilerel.presentation.search.SearchView;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    private SearchView view;

    public SearchModule(SearchView view) {
        this.view = view;
    }

    @Provides
    public SearchView provideView() {
        return view;
    }

    /**
     * The view parameter is satisfied by provideView, so the presenter always gets the instance
     * passed to the constructor.
     */
    @Provides
    public SearchPresenter providePresenter(SearchView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        return new SearchPresenter(view, dbClient, interactorExecutor);
    }
}
