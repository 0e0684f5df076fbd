/*
 * Binds the penalty search screen: the module keeps the view it was given, returns it on request
 * and builds a presenter. The presenter takes that view, a DB client, an executor and six onstreet
 * interactors. The two factory classes below call these provider methods, either through Providers
 * or directly.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByExpedientInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByLicensePlateInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.penalties.search.PenaltiesSearchPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesSearchView;

import dagger.Provides;

@dagger.Module
public class PenaltiesSearchModule {

    /**
     * Stored as given without a check; a null only shows up later, when the view factory's null
     * check throws on return.
     */
    private PenaltiesSearchView view;

    public PenaltiesSearchModule (PenaltiesSearchView view) {
        this.view = view;
    }

    @Provides
    public PenaltiesSearchView provideView() {
        return view;
    }

    /**
     * Unscoped: each call creates a new presenter. The arguments go to the constructor in the same
     * order they arrive, so reordering either list changes which object goes in which slot.
     */
    @Provides
    public PenaltiesSearchPresenter providePresenter(PenaltiesSearchView view,
                                               DBClient dbClient,
                                               InteractorExecutor interactorExecutor,
                                               GetOnstreetCitiesInteractor getOnstreetCitiesInteractor,
                                               GetOnstreetPenaltiesListInteractor getOnstreetPenaltiesListInteractor,
                                               GetOnstreetPenaltyByLicensePlateInteractor getOnstreetPenaltyByLicensePlateInteractor,
                                               GetOnstreetPenaltyByExpedientInteractor getOnstreetPenaltyByExpedientInteractor,
                                               CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor,
                                               GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor) {
        return new PenaltiesSearchPresenter(view, dbClient, interactorExecutor, getOnstreetCitiesInteractor, getOnstreetPenaltiesListInteractor, getOnstreetPenaltyByLicensePlateInteractor, getOnstreetPenaltyByExpedientInteractor, createOnstreetPenaltyInteractor, getOnstreetVehiclesListInteractor);
    }

}
