/*
 * Fills an OnstreetRateWheelActivity's injected fields from four providers. Each injectMembers
 * call takes a fresh get() from every provider. The three base-class fields (permissions
 * presenter, base presenter, analytics manager) are set first through
 * BaseActivity_MembersInjector's static helpers, and the screen's own presenter is set last.
 */
package com.brilerel.ui.onstreet.rate;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.rate.OnstreetRateWheelPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnstreetRateWheelActivity_MembersInjector
    implements MembersInjector<OnstreetRateWheelActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OnstreetRateWheelPresenter> presenterProvider;

  public OnstreetRateWheelActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnstreetRateWheelPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does with the same four providers.
   */
  public static MembersInjector<OnstreetRateWheelActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnstreetRateWheelPresenter> presenterProvider) {
    return new OnstreetRateWheelActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(OnstreetRateWheelActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The presenter must be set before onCreate, which calls presenter.onViewCreated.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * activity's package.
   */
  public static void injectPresenter(
      OnstreetRateWheelActivity instance, OnstreetRateWheelPresenter presenter) {
    instance.presenter = presenter;
  }
}
