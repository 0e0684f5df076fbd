/*
 * Dagger module for the registration screen, built with the RegisterView it exposes to the graph.
 * providePresenter gathers that view, the database client, the executor and five user interactors
 * from the rest of the component. The five are the register, login, account update, user-exists
 * and password recovery interactors, each resolved by type, so each must be bound somewhere in the
 * component. They are handed to RegisterPresenter in constructor order.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.domain.interactors.user.RegisterInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.interactors.user.UserExistsInteractor;
import com.brilerel.presentation.user.register.RegisterPresenter;
import com.brilerel.presentation.user.register.RegisterView;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private RegisterView view;

    public RegisterModule(RegisterView view) {
        this.view = view;
    }

    @Provides
    public RegisterView provideView() {
        return view;
    }

    /**
     * No scope annotation, so every injection of RegisterPresenter builds a new one around the
     * same module-held view.
     */
    @Provides
    public RegisterPresenter providePresenter(RegisterView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                              RegisterInteractor registerInteractor, LoginInteractor loginInteractor,
                                              UpdateUserAccountInteractor updateUserAccountInteractor,
                                              UserExistsInteractor userExistsInteractor,
                                              RecoverPasswordInteractor recoverPasswordInteractor) {
        return new RegisterPresenter(view, dbClient, interactorExecutor, registerInteractor, loginInteractor,
                updateUserAccountInteractor, userExistsInteractor, recoverPasswordInteractor);
    }

}
