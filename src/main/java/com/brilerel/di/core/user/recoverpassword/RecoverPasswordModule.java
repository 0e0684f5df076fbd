/*
 * Supplies the recover-password view and presenter. The view is passed in once through the
 * constructor, and provideView returns it unchanged as providePresenter's view argument. Each
 * providePresenter call builds a new presenter.
 */
package com.brilerel.di.core.user.recoverpassword;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordPresenter;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordView;

import dagger.Module;
import dagger.Provides;

@Module
public class RecoverPasswordModule {

    /**
     * A null view is accepted here and is only rejected later, when the view factory checks the
     * provided value.
     */
    private RecoverPasswordView view;


    public RecoverPasswordModule(RecoverPasswordView view) {
        this.view = view;
    }

    @Provides
    public RecoverPasswordView provideView() {
        return view;
    }

    @Provides
    public RecoverPasswordPresenter providePresenter(RecoverPasswordView view, DBClient dbclient,
                                                     InteractorExecutor interactorExecutor, RecoverPasswordInteractor recoverPasswordInteractor) {

        return new RecoverPasswordPresenter(view, dbclient, interactorExecutor, recoverPasswordInteractor);
    }
}
