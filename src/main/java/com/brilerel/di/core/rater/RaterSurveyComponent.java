package com.brilerel.di.core.rater;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.rater.RaterSurveyActivity;

import dagger.Component;

/**
 * The parent BrilerelComponent has to expose the DB client, executor, context, token manager and
 * API clients.
 */
@RaterSurveyActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, RaterSurveyModule.class})
public interface RaterSurveyComponent {
    void inject(RaterSurveyActivity raterSurveyActivity);
}
