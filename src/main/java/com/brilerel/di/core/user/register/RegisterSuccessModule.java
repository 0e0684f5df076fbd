/*
 * Binds the RegisterSuccessView given at construction and builds a RegisterSuccessPresenter from a
 * view, a DBClient and an InteractorExecutor. The view is fixed for the module's lifetime, while
 * each providePresenter call creates a new presenter.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.user.register.RegisterSuccessPresenter;
import com.brilerel.presentation.user.register.RegisterSuccessView;

import dagger.Provides;

@dagger.Module
public class RegisterSuccessModule {

    private RegisterSuccessView view;

    public RegisterSuccessModule(RegisterSuccessView view) {
        this.view = view;
    }

    @Provides
    public RegisterSuccessView provideView() {
        return view;
    }

    @Provides
    public RegisterSuccessPresenter providePresenter(RegisterSuccessView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        return new RegisterSuccessPresenter(view, dbClient, interactorExecutor);
    }
}
