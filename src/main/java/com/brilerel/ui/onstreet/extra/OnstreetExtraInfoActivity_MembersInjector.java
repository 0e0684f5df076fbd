/*
 * Injects the three BaseActivity fields of OnstreetExtraInfoActivity from their providers through
 * BaseActivity_MembersInjector. The activity declares no injected fields of its own, so nothing
 * else is set. The providers are only stored at construction and are queried on each injectMembers
 * call.
 */
package com.brilerel.ui.onstreet.extra;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnstreetExtraInfoActivity_MembersInjector implements MembersInjector<OnstreetExtraInfoActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnstreetExtraInfoActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<OnstreetExtraInfoActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnstreetExtraInfoActivity_MembersInjector(permissionsPresenterProvider,
        basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(OnstreetExtraInfoActivity instance) {
    // The order matches the cities-list injector: permissions presenter, base presenter, then
    // analytics manager. Each get() may return a new or a shared instance, depending on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
