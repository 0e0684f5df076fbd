/*
 * Binds the penalty zone list screen: it keeps the view given at construction and returns it on
 * request. It builds a presenter from that view, a DB client and an interactor executor.
 * DaggerPenaltiesZoneListComponent calls these methods through static factory methods.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListView;

import dagger.Provides;

@dagger.Module
public class PenaltiesZoneListModule {

    /**
     * Not checked for null here; the view factory's null check rejects a null when it is returned.
     */
    private PenaltiesZoneListView view;

    public PenaltiesZoneListModule (PenaltiesZoneListView view) {
        this.view = view;
    }

    @Provides
    public PenaltiesZoneListView provideView() {
        return view;
    }

    /**
     * Unscoped, so each call, including each inject on the component, creates a separate
     * presenter.
     */
    @Provides
    public PenaltiesZoneListPresenter providePresenter(PenaltiesZoneListView view,
                                                       DBClient dbClient,
                                                       InteractorExecutor interactorExecutor) {
        return new PenaltiesZoneListPresenter(view, dbClient, interactorExecutor);
    }
}
