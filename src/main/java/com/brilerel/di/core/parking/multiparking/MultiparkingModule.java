/*
 * Supplies the multiparking view that was passed in at construction. It also builds a
 * MultiparkingPresenter from that view plus a DB client, an executor and a multiparking
 * interactor. The component passes this module's own view back into providePresenter.
 */
package com.brilerel.di.core.parking.multiparking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetMultiparkingInteractor;
import com.brilerel.presentation.parking.multiparking.MultiparkingPresenter;
import com.brilerel.presentation.parking.multiparking.MultiparkingView;

import dagger.Provides;

@dagger.Module
public class MultiparkingModule {

    /**
     * Assigned only in the constructor. provideView returns this same reference on every call.
     */
    private MultiparkingView view;

    public MultiparkingModule(MultiparkingView view) {
        this.view = view;
    }

    @Provides
    public MultiparkingView provideView() {
        return view;
    }

     /**
      * The DB client and the interactor executor come from BrilerelComponent. The interactor comes
      * from InteractorsModule.
      */
     @Provides
     public MultiparkingPresenter providePresenter(MultiparkingView view, DBClient dbClient, InteractorExecutor interactorExecutor, GetMultiparkingInteractor getMultiparkingInteractor) {
         // Each call constructs a new presenter and passes the four arguments through in the order
         // received.
         return new MultiparkingPresenter(view, dbClient, interactorExecutor, getMultiparkingInteractor);
     }
}
