/*
 * Presenter for the rater survey screen: once the view is created it asks the view to initialise
 * itself, and it reads the stored user's name from the database client on demand.
 */
package com.brilerel.presentation.rater;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class RaterSurveyPresenter extends BasePresenter {

    private RaterSurveyView              view;
    private DBClient dbClient;
    private InteractorExecutor           interactorExecutor;

    public RaterSurveyPresenter(RaterSurveyView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Requires a user in the database client; the name comes from that stored record.
     */
    public String getUserName() {
        User user = dbClient.getUser();
        return user.getUsername();
    }

}
