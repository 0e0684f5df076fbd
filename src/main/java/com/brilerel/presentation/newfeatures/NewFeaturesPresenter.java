/*
 * Presenter for a new-features screen that sets up its view on creation and records through
 * DBClient which version code's new features were last shown.
 */
package com.brilerel.presentation.newfeatures;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class NewFeaturesPresenter extends BasePresenter {

    private NewFeaturesView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public NewFeaturesPresenter(NewFeaturesView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Passes the given code to DBClient as the last new-feature version code; each call replaces
     * the stored value, and no checks are made on it.
     */
    public void saveNewVersionCode(int newVersionCode) {
        dbClient.saveLastNewFeatureVersionCode(newVersionCode);
    }

}
