/*
 * Drives the legal-terms screen by telling its view to initialise itself when onViewCreated is
 * called; it starts no interactors and reads nothing from DBClient.
 */
package com.brilerel.presentation.user.legalterms;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class LegalTermsPresenter extends BasePresenter {

    private LegalTermsView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public LegalTermsPresenter(LegalTermsView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    /**
     * The BasePresenter hook, and this presenter's only call into its view.
     */
    @Override
    public void onViewCreated() {
        view.initView();
    }

}
