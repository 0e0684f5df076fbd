/*
 * Returns the view given to its constructor and, on each request, builds a new
 * AirportsListPresenter from that view plus a DBClient, GetAirportsListInteractor and
 * InteractorExecutor taken from the rest of the graph. Neither provider method is scoped, so every
 * injection site gets its own presenter instance while all of them share the one stored view.
 */
package com.brilerel.di.core.airport;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.airport.AirportsListPresenter;
import com.brilerel.presentation.airport.AirportsListView;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view handed in by the activity, so the presenter is bound to that same view object.
 */
@Module
public class AirportsListModule {

    private AirportsListView view;

    public AirportsListModule(AirportsListView view) {
        this.view = view;
    }

    @Provides
    public AirportsListView provideView() {
        return view;
    }

    @Provides
    public AirportsListPresenter providePresenter(AirportsListView view, DBClient dbClient, GetAirportsListInteractor getAirportsListInteractor, InteractorExecutor interactorExecutor) {
        return new AirportsListPresenter(view, dbClient, getAirportsListInteractor, interactorExecutor);
    }

}
