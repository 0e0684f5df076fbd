/*
 * Dagger module for the on-street ticket base screen: it holds a view passed in by the caller and
 * builds the screen's presenter from that view, a DB client, an executor and ten interactors.
 * Dagger resolves those arguments from other bindings, using provideView for the view parameter
 * before calling providePresenter. The view has to be set through the constructor before the
 * module is given to a component builder, since nothing else assigns it.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInfoInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.PayUnpaidOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StartOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StopOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBasePresenter;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBaseView;

import dagger.Module;
import dagger.Provides;

@Module
public class OnstreetTicketBaseModule {

    /**
     * Stored once in the constructor and never reassigned, so every presenter this module builds
     * gets the same view instance.
     */
    private OnstreetTicketBaseView view;

    /**
     * Accepts null without a check; the null only surfaces as a NullPointerException when the
     * generated view factory checks provideView's result.
     */
    public OnstreetTicketBaseModule(OnstreetTicketBaseView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view, which is how the caller-supplied view enters the graph.
     */
    @Provides
    public OnstreetTicketBaseView provideView() {
        return view;
    }

    /**
     * Carries no scope annotation, so Dagger calls it on every request and each call makes a new
     * presenter; the view parameter is whatever the graph binds for OnstreetTicketBaseView.
     */
    @Provides
    public OnstreetTicketBasePresenter providePresenter(OnstreetTicketBaseView view,
                                                 DBClient dbClient,
                                                 InteractorExecutor interactorExecutor,
                                                 GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
                                                 GetOnstreetTicketInteractor getOnstreetTicketInteractor,
                                                 GetOnstreetTicketInfoInteractor getOnstreetTicketInfoInteractor,
                                                 StartOnstreetTicketInteractor startOnstreetTicketInteractor,
                                                 StopOnstreetTicketInteractor stopOnstreetTicketInteractor,
                                                 PayUnpaidOnstreetTicketInteractor payUnpaidOnstreetTicketInteractor,
                                                 GetWalletBalanceInteractor getWalletBalanceInteractor,
                                                 CreateOnstreetTicketInteractor createOnstreetTicketInteractor,
                                                 GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor,
                                                 UpdateOnstreetTicketRateInteractor updateOnstreetTicketRateInteractor) {
        // Arguments pass through unchanged and in declaration order, so the presenter constructor
        // has to keep this order: view, DB client, executor, then the ten interactors.
        return new OnstreetTicketBasePresenter(view,
                                               dbClient,
                                               interactorExecutor,
                                               getPaymentMethodsListInteractor,
                                               getOnstreetTicketInteractor,
                                               getOnstreetTicketInfoInteractor,
                                               startOnstreetTicketInteractor,
                                               stopOnstreetTicketInteractor,
                                               payUnpaidOnstreetTicketInteractor,
                                               getWalletBalanceInteractor,
                                               createOnstreetTicketInteractor,
                                               getOnstreetCitySchedulesInteractor,
                                               updateOnstreetTicketRateInteractor);
    }

}
