/*
 * Binds the favorite list screen's view, given at construction, and builds its presenter from that
 * view, the database client, the executor and the list interactor. Dagger fills each
 * providePresenter parameter from other bindings, and the view parameter comes from provideView.
 */
package com.brilerel.di.core.parking.favorite;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListPresenter;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListView;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingFavoriteListModule {
    private ParkingFavoriteListView view;

    /**
     * The view is stored as given. A null view is only caught later, when the view factory's
     * not-null check runs.
     */
    public ParkingFavoriteListModule(ParkingFavoriteListView view) {
        this.view = view;
    }

    @Provides
    public ParkingFavoriteListView provideView() {
        return view;
    }

    @Provides
    public ParkingFavoriteListPresenter providePresenter(ParkingFavoriteListView view, DBClient dbClient, InteractorExecutor executor ,GetParkingFavoriteListInteractor getParkingFavoriteList) {
        return new ParkingFavoriteListPresenter(view, dbClient, executor, getParkingFavoriteList);
    }
}
