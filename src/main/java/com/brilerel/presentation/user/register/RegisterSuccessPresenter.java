/*
 * Presenter for the registration-success screen. It only asks the view to initialise when
 * onViewCreated is called, and it starts no interactors.
 */
package com.brilerel.presentation.user.register;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class RegisterSuccessPresenter extends BasePresenter {

    private RegisterSuccessView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public RegisterSuccessPresenter(RegisterSuccessView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    /**
     * The BasePresenter hook; initView is this presenter's only call into its view.
     */
    @Override
    public void onViewCreated() {
        view.initView();
    }

}
