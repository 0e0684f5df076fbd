/*
 * Supplies the view given at construction and a new UserProfilePresenter built from that view and
 * the injected services.
 */
package com.brilerel.di.core.user.profile;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.presentation.user.profile.UserProfilePresenter;
import com.brilerel.presentation.user.profile.UserProfileView;

import dagger.Provides;

@dagger.Module
public class UserProfileModule {

    /**
     * The view is held as given, and a null here only fails when provideView's null check runs.
     */
    private UserProfileView view;

    public UserProfileModule(UserProfileView view) {
        this.view = view;
    }

    @Provides
    public UserProfileView provideView() {
        return view;
    }

    @Provides
    public UserProfilePresenter providePresenter(UserProfileView view, DBClient dbClient, InteractorExecutor interactorExecutor, GetUserAccountInteractor getUserAccountInteractor) {
        // Each call returns a new presenter, so nothing here ties it to an earlier one.
        return new UserProfilePresenter(view, dbClient, interactorExecutor, getUserAccountInteractor);
    }
}
