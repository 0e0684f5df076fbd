/*
 * Provides the onboarding screen's view exactly as it was given to the constructor. It also
 * provides a new OnboardingPresenter per request, built from that view, the DB client and the
 * interactor executor.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onboarding.OnboardingPresenter;
import com.brilerel.presentation.onboarding.OnboardingView;

import dagger.Module;
import dagger.Provides;

@Module
public class OnboardingModule {

    private OnboardingView view;

    /**
     * The view is stored without a null check. A null only surfaces when the view factory's
     * checkNotNull runs.
     */
    public OnboardingModule(OnboardingView view) {
        this.view = view;
    }

    @Provides
    public OnboardingView provideView(){
        return view;
    }

    @Provides
    public OnboardingPresenter providePresenter(OnboardingView onboardingView, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new OnboardingPresenter(onboardingView, dbClient, interactorExecutor);
    }

}
