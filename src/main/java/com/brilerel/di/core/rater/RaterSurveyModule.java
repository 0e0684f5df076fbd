/*
 * Supplies the survey screen's view, fixed at construction, and a presenter built from that view
 * with the DB client and executor. Each providePresenter call creates a new RaterSurveyPresenter.
 * The view is returned as stored, so a null view is rejected only by the factory's null check.
 */
package com.brilerel.di.core.rater;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.rater.RaterSurveyPresenter;
import com.brilerel.presentation.rater.RaterSurveyView;

import dagger.Module;
import dagger.Provides;

@Module
public class RaterSurveyModule {

    private RaterSurveyView view;

    public RaterSurveyModule(RaterSurveyView view){
        this.view = view;
    }

    @Provides
    public RaterSurveyView provideView(){
        return this.view;
    }

    @Provides
    public RaterSurveyPresenter providePresenter(RaterSurveyView view, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new RaterSurveyPresenter(view, dbClient, interactorExecutor);
    }
}
