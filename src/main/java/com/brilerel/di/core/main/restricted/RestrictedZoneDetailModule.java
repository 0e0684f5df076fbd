/*
 * Supplies the view given at construction and builds the presenter from that view, a DBClient and
 * an InteractorExecutor.
 */
package com.brilerel.di.core.main.restricted;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailPresenter;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class RestrictedZoneDetailModule {

    private RestrictedZoneDetailView view;

    /**
     * A null view is accepted here and only fails later, when its factory rejects it during
     * injection.
     */
    public RestrictedZoneDetailModule(RestrictedZoneDetailView view) {
        this.view = view;
    }

    @Provides
    public RestrictedZoneDetailView provideView() {
        return view;
    }

    /**
     * Returns a new presenter on every call.
     */
    @Provides
    public RestrictedZoneDetailPresenter providePresenter(RestrictedZoneDetailView restrictedZoneDetailView, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new RestrictedZoneDetailPresenter(restrictedZoneDetailView, dbClient, interactorExecutor);
    }
}
