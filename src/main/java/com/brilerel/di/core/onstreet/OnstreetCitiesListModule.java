/*
 * Gives the component the list screen's view and builds its presenter from that view, a DB client
 * and an interactor executor. The view is fixed when the module is constructed, and every
 * provideView call returns it unchanged. Each providePresenter call makes a new presenter.
 */
package com.brilerel.di.core.onstreet;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onstreet.OnstreetCitiesListPresenter;
import com.brilerel.presentation.onstreet.OnstreetCitiesListView;

import dagger.Module;
import dagger.Provides;

@Module
public class OnstreetCitiesListModule {

    private OnstreetCitiesListView view;

    public OnstreetCitiesListModule(OnstreetCitiesListView view) {
        this.view = view;
    }

    /*VIEW*/
    @Provides
    public OnstreetCitiesListView provideView(){
        return view;
    }

    @Provides
    public OnstreetCitiesListPresenter providePresenter(OnstreetCitiesListView view,
                                                        DBClient dbClient,
                                                        InteractorExecutor interactorExecutor){
        return new OnstreetCitiesListPresenter(view, dbClient, interactorExecutor);
    }

}
