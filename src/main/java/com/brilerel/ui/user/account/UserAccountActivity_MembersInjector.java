/*
 * Fills the injected fields of an account activity from four providers. The three fields inherited
 * from BaseActivity are set through BaseActivity_MembersInjector, and the screen presenter through
 * injectPresenter. injectMembers calls get() once on each provider in a fixed order, base fields
 * first and presenter last, so presenter is the last field to be assigned.
 */
package com.brilerel.ui.user.account;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.account.UserAccountPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
    private final Provider<PermissionsPresenter> permissionsPresenterProvider;
    private final Provider<BaseActivityPresenter> basePresenterProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<UserAccountPresenter> presenterProvider;

    public UserAccountActivity_MembersInjector(
            Provider<PermissionsPresenter> permissionsPresenterProvider,
            Provider<BaseActivityPresenter> basePresenterProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<UserAccountPresenter> presenterProvider) {
        this.permissionsPresenterProvider = permissionsPresenterProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only passes the four providers to the constructor. Nothing is fetched
     * from them until injectMembers runs.
     */
    public static MembersInjector<UserAccountActivity> create(
            Provider<PermissionsPresenter> permissionsPresenterProvider,
            Provider<BaseActivityPresenter> basePresenterProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<UserAccountPresenter> presenterProvider) {
        return new UserAccountActivity_MembersInjector(
                permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UserAccountActivity instance) {
        BaseActivity_MembersInjector.injectPermissionsPresenter(
                instance, permissionsPresenterProvider.get());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the activity's package-private presenter field directly, which works because both
     * classes share a package.
     */
    public static void injectPresenter(UserAccountActivity instance, UserAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
