/*
 * Dagger module that supplies the new-features view and presenter. The view is given once at
 * construction and handed back on each request. The presenter is built from that view plus a
 * database client and an executor resolved elsewhere in the graph.
 */
package com.brilerel.di.core.newfeatures;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.newfeatures.NewFeaturesPresenter;
import com.brilerel.presentation.newfeatures.NewFeaturesView;

import dagger.Module;
import dagger.Provides;

@Module
public class NewFeaturesModule {

    private NewFeaturesView view;

    public NewFeaturesModule(NewFeaturesView view) {
        this.view = view;
    }

    @Provides
    public NewFeaturesView provideView(){
        return view;
    }

    @Provides
    public NewFeaturesPresenter providePresenter(NewFeaturesView view, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new NewFeaturesPresenter(view, dbClient, interactorExecutor);
    }
}
