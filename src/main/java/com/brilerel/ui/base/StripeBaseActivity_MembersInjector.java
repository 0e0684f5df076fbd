/*
 * A Dagger members injector for StripeBaseActivity. It adds no fields of its own: injectMembers
 * gets one instance from each of the three providers and hands it to
 * BaseActivity_MembersInjector's static setters, which fill the base class's permissions
 * presenter, base presenter and analytics manager.
 */
package com.brilerel.ui.base;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeBaseActivity_MembersInjector implements MembersInjector<StripeBaseActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public StripeBaseActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * A static factory that has the same effect as the constructor, keeping the providers unresolved
   * until injection.
   */
  public static MembersInjector<StripeBaseActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new StripeBaseActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(StripeBaseActivity instance) {
    // Each provider is queried only at injection time, so whether two activities share an instance
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
