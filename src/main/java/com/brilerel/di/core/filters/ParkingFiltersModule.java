/*
 * Supplies the parking filters view and presenter: the view is fixed when the module is
 * constructed, and each presenter request builds a new ParkingFiltersPresenter.
 */
package com.brilerel.di.core.filters;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.filters.ParkingFiltersPresenter;
import com.brilerel.presentation.filters.ParkingFiltersView;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingFiltersModule {

    private ParkingFiltersView view;

    public ParkingFiltersModule(ParkingFiltersView view) {
        this.view = view;
    }

    @Provides
    public ParkingFiltersView provideView() {
        return view;
    }

    @Provides
    public ParkingFiltersPresenter providePresenter(ParkingFiltersView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        return new ParkingFiltersPresenter(view, dbClient, interactorExecutor);
    }
}
