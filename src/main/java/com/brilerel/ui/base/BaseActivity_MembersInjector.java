/*
 * Fills BaseActivity's three injected fields (permissions presenter, base presenter and analytics
 * manager) from Dagger providers. The constructor and create only store the providers.
 * injectMembers pulls one instance from each provider in a fixed order (permissions, base
 * presenter, analytics) and assigns it through the static inject methods. Those setters are public
 * static so that the subclass injectors can reuse them instead of writing the fields themselves.
 */
package com.brilerel.ui.base;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() asks the provider again, and the binding's scope decides whether the same
    // instance comes back.
    injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    injectBasePresenter(instance, basePresenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so BaseActivity must keep these fields non-final and visible to
   * this package.
   */
  public static void injectPermissionsPresenter(BaseActivity instance,
      PermissionsPresenter permissionsPresenter) {
    instance.permissionsPresenter = permissionsPresenter;
  }

  public static void injectBasePresenter(BaseActivity instance,
      BaseActivityPresenter basePresenter) {
    instance.basePresenter = basePresenter;
  }

  public static void injectAnalyticsManager(BaseActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
