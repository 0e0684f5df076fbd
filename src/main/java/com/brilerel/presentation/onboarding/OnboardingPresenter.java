/*
 * Presenter for the onboarding screen that sets up its view on creation and records through
 * DBClient that the user accepted the legal conditions.
 */
package com.brilerel.presentation.onboarding;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class OnboardingPresenter extends BasePresenter {

    private OnboardingView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public OnboardingPresenter(OnboardingView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Always stores true; this presenter has no call that clears the accepted state, so repeated
     * calls leave it unchanged.
     */
    public void acceptLegalConditions() {
        dbClient.saveLegalConditionsState(true);
    }
}
