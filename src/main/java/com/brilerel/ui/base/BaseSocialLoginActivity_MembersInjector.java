/*
 * Injects the three fields that BaseSocialLoginActivity inherits from BaseActivity: the
 * permissions presenter, the base presenter and the analytics manager. It takes the providers
 * passed to create. The activity declares no injected fields of its own, so injectMembers only
 * calls BaseActivity_MembersInjector's static setters, in the same order as BaseActivity's
 * injector. Any change to BaseActivity's injected fields therefore also has to be made here.
 */
package com.brilerel.ui.base;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSocialLoginActivity_MembersInjector implements MembersInjector<BaseSocialLoginActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseSocialLoginActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseSocialLoginActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseSocialLoginActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseSocialLoginActivity instance) {
    // Each provider is read once per injectMembers call.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
