/*
 * Supplies the user account view and presenter. The view is handed in through the constructor and
 * returned unchanged. The presenter is built from that view plus a database client, an executor
 * and the get and update account interactors.
 */
package com.brilerel.di.core.user.account;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.user.account.UserAccountPresenter;
import com.brilerel.presentation.user.account.UserAccountView;

import dagger.Provides;

@dagger.Module
public class UserAccountModule {

    /**
     * No null check happens here, so a null view is accepted now but makes the view factory's null
     * check throw NullPointerException at injection time.
     */
    private UserAccountView view;

    public UserAccountModule(UserAccountView view){
        this.view = view;
    }

    @Provides
    public UserAccountView provideView(){
        return this.view;
    }

    @Provides
    public UserAccountPresenter providePresenter(UserAccountView view, DBClient dbClient,
                                                 InteractorExecutor executor,
                                                 GetUserAccountInteractor getUserAccountInteractor,
                                                 UpdateUserAccountInteractor updateUserAccountInteractor){
        // Builds a new presenter on every call, and nothing in this module keeps the result.
        return new UserAccountPresenter(view,
                dbClient, executor,
                getUserAccountInteractor,
                updateUserAccountInteractor);
    }
}
