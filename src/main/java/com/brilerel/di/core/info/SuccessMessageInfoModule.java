/*
 * Supplies the success-message view given at construction and builds a new presenter from that
 * view, a DB client and an interactor executor. provideView satisfies providePresenter's view
 * parameter.
 */
package com.brilerel.di.core.info;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.info.SuccessMessageInfoPresenter;
import com.brilerel.presentation.info.SuccessMessageInfoView;

import dagger.Module;
import dagger.Provides;

@Module
public class SuccessMessageInfoModule {

    /**
     * Stored as given without a check; a null here makes the view factory throw when the view is
     * requested.
     */
    private SuccessMessageInfoView view;

    public SuccessMessageInfoModule(SuccessMessageInfoView view) {
        this.view = view;
    }

    @Provides
    public SuccessMessageInfoView provideView(){
        return this.view;
    }

    @Provides
    public SuccessMessageInfoPresenter providePresenter(SuccessMessageInfoView view, DBClient dbClient,
                                                        InteractorExecutor interactorExecutor){
        return new SuccessMessageInfoPresenter(view, dbClient, interactorExecutor);
    }

}
