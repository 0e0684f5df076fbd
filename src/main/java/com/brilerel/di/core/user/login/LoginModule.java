/*
 * Dagger module for the login screen, built with the LoginView it exposes to the graph.
 * providePresenter receives that view back through provideView. The database client, the executor
 * and the three login interactors come from the rest of the component, resolved by type. All of
 * them are passed in constructor order to LoginPresenter.
 */
package com.brilerel.di.core.user.login;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.presentation.user.login.LoginPresenter;
import com.brilerel.presentation.user.login.LoginView;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginView view;

    public LoginModule(LoginView view) {
        this.view = view;
    }

    @Provides
    public LoginView provideView() {
        return view;
    }

    /**
     * Carries no scope annotation, so Dagger calls this for each injection of LoginPresenter and
     * each call builds a new presenter.
     */
    @Provides
    public LoginPresenter providePresenter(LoginView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                           LoginInteractor loginInteractor, FacebookLoginInteractor facebookLoginInteractor,
                                           GoogleLoginInteractor googleLoginInteractor) {
        return new LoginPresenter(view, dbClient, interactorExecutor, loginInteractor, facebookLoginInteractor, googleLoginInteractor);
    }

}
