/*
 * Fills the max-time activity's injected members. injectMembers takes one instance from each of
 * the three providers and passes them to the base activity's static setters, in the order
 * permissions presenter, base presenter, analytics manager. The activity declares no injected
 * fields of its own, so only inherited members are set. Each call asks the providers again, so
 * whether instances are new or shared depends on how they are scoped.
 */
package com.brilerel.ui.onstreet.ticket;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketMaxTimeActivity_MembersInjector implements MembersInjector<TicketMaxTimeActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TicketMaxTimeActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<TicketMaxTimeActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TicketMaxTimeActivity_MembersInjector(
        permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(TicketMaxTimeActivity instance) {
    // Setting goes through BaseActivity's injector because those fields belong to the base class.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
