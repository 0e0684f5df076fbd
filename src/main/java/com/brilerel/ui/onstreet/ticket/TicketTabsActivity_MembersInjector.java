/*
 * Fills a TicketTabsActivity's injected fields from four providers. The three fields declared on
 * the base activity are set through the base activity's injector, and the presenter is set after
 * them. The injector is either constructed directly or obtained from create, which takes the same
 * providers in the same order. injectMembers takes a fresh value from each provider on every call,
 * and injectPresenter can set that one field on its own.
 */
package com.brilerel.ui.onstreet.ticket;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketTabsActivity_MembersInjector implements MembersInjector<TicketTabsActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TicketTabsPresenter> presenterProvider;

  public TicketTabsActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TicketTabsPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketTabsActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TicketTabsPresenter> presenterProvider) {
    return new TicketTabsActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketTabsActivity instance) {
    // Base-class fields are filled before the presenter, in the order the providers were passed
    // in.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the activity field directly, so the field must stay visible within this package.
   */
  public static void injectPresenter(TicketTabsActivity instance, TicketTabsPresenter presenter) {
    instance.presenter = presenter;
  }
}
