/*
 * Supplies a PaymentSelectorActivity with its dependencies. injectMembers asks each of the four
 * providers given to the constructor or create for a value. It assigns three of them through the
 * BaseActivity injectors, then the presenter through the PaymentBaseActivity injector.
 */
package com.brilerel.ui.payment;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSelectorActivity_MembersInjector implements MembersInjector<PaymentSelectorActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PaymentSelectorPresenter> presenterProvider;

  public PaymentSelectorActivity_MembersInjector(Provider<PermissionsPresenter> permissionsPresenterProvider, Provider<BaseActivityPresenter> basePresenterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PaymentSelectorPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards its four providers to the constructor.
   */
  public static MembersInjector<PaymentSelectorActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider, Provider<BaseActivityPresenter> basePresenterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PaymentSelectorPresenter> presenterProvider) {
    return new PaymentSelectorActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * This must run before the activity uses analyticsManager, which initView needs for its
   * analytics event. Whether each get() returns a new or shared instance is decided by the
   * provider.
   */
  @Override
  public void injectMembers(PaymentSelectorActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PaymentBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
