/*
 * Fills the injected fields of a VehiclesGridActivity from four providers. The three fields
 * declared on BaseActivity are set through BaseActivity's own injector helpers, and then the
 * screen's presenter field is set directly. Each injectMembers call takes a fresh get() from every
 * provider, so whether instances are shared depends on how those providers are scoped.
 */
package com.brilerel.ui.main.vehicle;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.main.vehicle.VehiclesGridPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesGridActivity_MembersInjector implements MembersInjector<VehiclesGridActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VehiclesGridPresenter> presenterProvider;

  public VehiclesGridActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VehiclesGridPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. It only stores the providers, so nothing is created until
   * injectMembers runs.
   */
  public static MembersInjector<VehiclesGridActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VehiclesGridPresenter> presenterProvider) {
    return new VehiclesGridActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider);
  }

  /**
   * The base fields are set first and the presenter last. A provider that throws leaves every
   * later field unset.
   */
  @Override
  public void injectMembers(VehiclesGridActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which only works from inside the
   * activity's package.
   */
  public static void injectPresenter(
      VehiclesGridActivity instance, VehiclesGridPresenter presenter) {
    instance.presenter = presenter;
  }
}
