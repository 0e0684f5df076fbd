/*
 * Dagger injector for NewPenaltyNotificationActivity. It fills the permissions presenter, base
 * presenter and analytics manager fields by taking a value from each Provider and passing it to
 * the matching static setter on BaseActivity_MembersInjector. create is a static factory that
 * gives the same result as the constructor.
 */
package com.brilerel.ui.penalties;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPenaltyNotificationActivity_MembersInjector implements MembersInjector<NewPenaltyNotificationActivity> {
  /**
   * These providers are held, not resolved, so a value is obtained only when injectMembers runs.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NewPenaltyNotificationActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NewPenaltyNotificationActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewPenaltyNotificationActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NewPenaltyNotificationActivity instance) {
    // Each injection calls get on every provider once, in this order. Whether that returns a new
    // or a shared instance depends on how the provider is bound.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
