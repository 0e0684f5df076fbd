/*
 * Provides the location-permission screen's view and presenter to Dagger. The view is the object
 * passed to the constructor. The presenter is built new on each request from that view, the DB
 * client and the interactor executor.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionPresenter;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionView;

import dagger.Module;
import dagger.Provides;

@Module
public class OnboardingLocationPermissionModule {

    private OnboardingLocationPermissionView view;

    /**
     * The view is not checked for null here. A null view fails only later, when the view factory's
     * checkNotNull runs during injection.
     */
    public OnboardingLocationPermissionModule(OnboardingLocationPermissionView view) {
        this.view = view;
    }

    @Provides
    public OnboardingLocationPermissionView provideView(){
        return view;
    }

    @Provides
    public OnboardingLocationPermissionPresenter providePresenter(OnboardingLocationPermissionView onboardingView, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new OnboardingLocationPermissionPresenter(onboardingView, dbClient, interactorExecutor);
    }

}
