/*
 * Supplies the login screen's view and builds its presenter from that view, the database client,
 * the executor and the two login interactors.
 */
package com.brilerel.di.core.user.login.root;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.presentation.user.login.root.UserLoginRootPresenter;
import com.brilerel.presentation.user.login.root.UserLoginRootView;

import dagger.Module;
import dagger.Provides;

@Module
public class UserLoginRootModule {

    /**
     * Set once by the constructor and returned unchanged; a null here is not caught at
     * construction but later, by the view factory's null check.
     */
    private UserLoginRootView view;

    public UserLoginRootModule(UserLoginRootView view) {
        this.view = view;
    }

    @Provides
    public UserLoginRootView provideView() {
        return view;
    }

    @Provides
    public UserLoginRootPresenter providePresenter(UserLoginRootView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                            FacebookLoginInteractor facebookLoginInteractor, GoogleLoginInteractor googleLoginInteractor) {
        // Returns a new presenter on every call because the method carries no scope.
        return new UserLoginRootPresenter(view, dbClient, interactorExecutor, facebookLoginInteractor, googleLoginInteractor);
    }

}
