/*
 * Fills the payment error activity's injected members. injectMembers sets the three inherited base
 * activity members through BaseActivity's injector, then assigns this activity's own presenter.
 * Each provider's get is called once per injectMembers call, so repeated injection asks the
 * providers again.
 */
package com.brilerel.ui.onstreet.ticket;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPaymentErrorActivity_MembersInjector implements MembersInjector<TicketPaymentErrorActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the presenter that the activity uses to load the ticket.
   */
  private final Provider<TicketPaymentErrorPresenter> presenterProvider;

  public TicketPaymentErrorActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TicketPaymentErrorPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<TicketPaymentErrorActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TicketPaymentErrorPresenter> presenterProvider) {
    return new TicketPaymentErrorActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(TicketPaymentErrorActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The presenter is set after the inherited members, in its own step, because it is a field of
    // this subclass.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also callable without an injector instance; it writes the field directly, so the field must
   * not be private.
   */
  public static void injectPresenter(TicketPaymentErrorActivity instance,
      TicketPaymentErrorPresenter presenter) {
    instance.presenter = presenter;
  }
}
