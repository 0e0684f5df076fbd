/*
 * Fills BottomMenuActivity's three injected fields. All three are declared on BaseActivity, so
 * this injector only delegates to BaseActivity's injector helpers. The providers are stored at
 * construction and queried only when injectMembers runs, once per field per call.
 */
package com.brilerel.ui.menu;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomMenuActivity_MembersInjector implements MembersInjector<BottomMenuActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BottomMenuActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Does the same as the constructor, and no provider is called here.
   */
  public static MembersInjector<BottomMenuActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BottomMenuActivity_MembersInjector(
        permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  /**
   * The activity declares no injected fields of its own, so only the base fields are set. A
   * provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(BottomMenuActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
