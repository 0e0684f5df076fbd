/*
 * A Dagger members injector for the checkout screen. It keeps providers for three base-activity
 * dependencies and for the checkout presenter. injectMembers takes one value from each provider
 * and assigns it to the activity. The base fields are assigned first, through
 * BaseActivity_MembersInjector, and the presenter last.
 */
package com.brilerel.ui.penalties.checkout;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenaltyCheckoutActivity_MembersInjector implements MembersInjector<PenaltyCheckoutActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PenaltyCheckoutPresenter> presenterProvider;

  public PenaltyCheckoutActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltyCheckoutPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor; callers must pass the providers in this same order.
   */
  public static MembersInjector<PenaltyCheckoutActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltyCheckoutPresenter> presenterProvider) {
    return new PenaltyCheckoutActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PenaltyCheckoutActivity instance) {
    // Each get() runs at injection time, so every activity receives whatever its provider returns
    // at that moment.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter is package-private and this class
   * shares the activity's package.
   */
  public static void injectPresenter(PenaltyCheckoutActivity instance,
      PenaltyCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
