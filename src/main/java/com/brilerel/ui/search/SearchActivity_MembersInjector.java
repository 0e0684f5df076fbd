/*
 * Sets the injected fields of a SearchActivity from four providers. injectMembers first fills the
 * three fields declared on BaseActivity through BaseActivity_MembersInjector, in the order
 * permissions presenter, base presenter, analytics manager. It then sets the activity's own
 * presenter field. Each provider is asked for a value on every injectMembers call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.brilerel.ui.search;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.search.SearchPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {

    private final Provider<PermissionsPresenter> permissionsPresenterProvider;
    private final Provider<BaseActivityPresenter> basePresenterProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivity_MembersInjector(
            Provider<PermissionsPresenter> permissionsPresenterProvider,
            Provider<BaseActivityPresenter> basePresenterProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SearchPresenter> presenterProvider) {
        this.permissionsPresenterProvider = permissionsPresenterProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<SearchActivity> create(
            Provider<PermissionsPresenter> permissionsPresenterProvider,
            Provider<BaseActivityPresenter> basePresenterProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SearchPresenter> presenterProvider) {
        return new SearchActivity_MembersInjector(
                permissionsPresenterProvider,
                basePresenterProvider,
                analyticsManagerProvider,
                presenterProvider);
    }

    /**
     * The base-class fields are assigned before presenter, so the analytics manager and base
     * presenter are already in place when the presenter is set.
     */
    @Override
    public void injectMembers(SearchActivity instance) {
        BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private presenter field directly, which requires this class to be in
     * SearchActivity's package.
     */
    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }
}
