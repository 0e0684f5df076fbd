/*
 * Supplies the PassesListActivity graph with a view fixed at construction and a presenter built
 * from that view and shared services.
 */
package com.brilerel.di.core.parking.pass;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.parking.pass.PassesListPresenter;
import com.brilerel.presentation.parking.pass.PassesListView;

import dagger.Module;
import dagger.Provides;

@Module
public class PassesListModule {

    /**
     * Set only by the constructor and returned as given. A null here surfaces as a
     * NullPointerException from the factory's check.
     */
    private PassesListView view;

    public PassesListModule(PassesListView view) {
        this.view = view;
    }

    @Provides
    public PassesListView provideView() {
        return view;
    }

    @Provides
    public PassesListPresenter providePresenter(PassesListView view, DBClient dbClient,
                                                InteractorExecutor interactorExecutor) {
        // Creates a new presenter on every call, and the module keeps no reference to it.
        return new PassesListPresenter(view, dbClient, interactorExecutor);
    }
}
