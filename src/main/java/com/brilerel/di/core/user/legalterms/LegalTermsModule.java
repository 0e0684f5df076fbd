/*
 * Dagger module that hands the view given to its constructor to the graph and builds a
 * LegalTermsPresenter from that view plus a database client and executor supplied by the parent.
 */
package com.brilerel.di.core.user.legalterms;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.user.legalterms.LegalTermsPresenter;
import com.brilerel.presentation.user.legalterms.LegalTermsView;

import dagger.Module;
import dagger.Provides;

@Module
public class LegalTermsModule {
    /**
     * Not null-checked here; a null view makes the factories throw NullPointerException at inject
     * time.
     */
    private LegalTermsView view;

    public LegalTermsModule(LegalTermsView view) {
        this.view = view;
    }

    @Provides
    public LegalTermsView provideView(){
        return view;
    }

    /**
     * Constructs a new presenter on every call.
     */
    @Provides
    public LegalTermsPresenter providePresenter (LegalTermsView view, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new LegalTermsPresenter(view, dbClient, interactorExecutor);
    }


}
