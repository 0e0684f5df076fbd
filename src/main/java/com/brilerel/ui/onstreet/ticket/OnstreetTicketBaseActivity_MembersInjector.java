/*
 * Fills an OnstreetTicketBaseActivity's injected fields from four providers. It sets the three
 * inherited fields through BaseActivity_MembersInjector's static helpers, then sets the ticket
 * presenter. The providers are held for the injector's lifetime, and get() is called on each one
 * at every injectMembers call, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.brilerel.ui.onstreet.ticket;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBasePresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnstreetTicketBaseActivity_MembersInjector implements MembersInjector<OnstreetTicketBaseActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OnstreetTicketBasePresenter> presenterProvider;

  public OnstreetTicketBaseActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnstreetTicketBasePresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; since all four
   * provider types differ, passing them out of order does not compile.
   */
  public static MembersInjector<OnstreetTicketBaseActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnstreetTicketBasePresenter> presenterProvider) {
    return new OnstreetTicketBaseActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
    public void injectMembers(OnstreetTicketBaseActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so that code outside this injector, such as an injector for a subclass, can
   * set this one field without building this injector.
   */
  public static void injectPresenter(OnstreetTicketBaseActivity instance, OnstreetTicketBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
