/*
 * Fills AddVehicleActivity's injected fields from four providers: the permissions presenter, the
 * base presenter and the analytics manager through the base activity's injector helpers, and the
 * screen presenter directly. Every injectMembers call does a fresh get() on each provider, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.brilerel.ui.vehicle;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.vehicle.AddVehiclePresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehicleActivity_MembersInjector implements MembersInjector<AddVehicleActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AddVehiclePresenter> presenterProvider;

  public AddVehicleActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddVehiclePresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AddVehicleActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddVehiclePresenter> presenterProvider) {
    return new AddVehicleActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AddVehicleActivity instance) {
    // The base class fields are set before the screen presenter.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter is package-visible and this class is
   * in the same package; making it private would break this assignment.
   */
  public static void injectPresenter(AddVehicleActivity instance, AddVehiclePresenter presenter) {
    instance.presenter = presenter;
  }
}
