/*
 * Fills PaymentBaseActivity's injected fields from four providers. injectMembers asks each
 * provider for an instance on every call and assigns it. The three base-activity dependencies go
 * through BaseActivity_MembersInjector's static helpers, and the presenter is written straight
 * into the activity's package-visible field. Whether a call yields a new or shared object depends
 * on the providers it was given.
 */
package com.brilerel.ui.payment;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentBaseActivity_MembersInjector implements MembersInjector<PaymentBaseActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PaymentSelectorPresenter> presenterProvider;

  public PaymentBaseActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaymentSelectorPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that is equivalent to calling the constructor, with the providers in the same
   * order.
   */
  public static MembersInjector<PaymentBaseActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaymentSelectorPresenter> presenterProvider) {
    return new PaymentBaseActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentBaseActivity instance) {
    // The base-activity fields are filled first and the presenter last, so every injected field is
    // set once injectMembers returns.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because it is package-private and this class is in
   * the same package.
   */
  public static void injectPresenter(PaymentBaseActivity instance,
      PaymentSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
