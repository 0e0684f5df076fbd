/*
 * Presenter for the onboarding location-permission screen whose only behavior is telling its view
 * to set itself up once the view reports that it was created.
 */
package com.brilerel.presentation.onboarding;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class OnboardingLocationPermissionPresenter extends BasePresenter {

    private OnboardingLocationPermissionView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public OnboardingLocationPermissionPresenter(OnboardingLocationPermissionView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    /**
     * Runs after construction through the BasePresenter hook, so the view given to the constructor
     * is the one set up.
     */
    @Override
    public void onViewCreated() {
        view.initView();
    }

}
