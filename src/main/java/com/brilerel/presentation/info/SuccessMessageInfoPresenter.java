/*
 * Presenter for a success-message info screen whose only behavior is telling its view to set
 * itself up once the view reports that it was created.
 */
package com.brilerel.presentation.info;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class SuccessMessageInfoPresenter extends BasePresenter {

    private  SuccessMessageInfoView view;
    private  DBClient dbClient;
    private  InteractorExecutor interactorExecutor;

    public SuccessMessageInfoPresenter(SuccessMessageInfoView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    /**
     * Runs through the BasePresenter hook after construction, so initView is always called on the
     * view passed to the constructor.
     */
    @Override
    public void onViewCreated() {
        view.initView();
    }
}
