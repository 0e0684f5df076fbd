/*
 * Fills every injected field of VehicleListActivity: the permissions presenter, the base presenter
 * and the analytics manager, followed by the vehicle list presenter. The three base fields are set
 * through BaseActivity_MembersInjector's static helpers, so the rules for those fields stay in one
 * place, and only the activity's own presenter is set here. injectMembers calls each provider once
 * per call, in the order the constructor takes them, and create is a factory over the constructor.
 */
package com.brilerel.ui.vehicle;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleListActivity_MembersInjector
    implements MembersInjector<VehicleListActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VehicleListPresenter> presenterProvider;

  public VehicleListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VehicleListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VehicleListPresenter> presenterProvider) {
    return new VehicleListActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VehicleListActivity instance) {
    // The base class fields are filled first, before the activity's own presenter.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so it needs the same package as the activity.
   */
  public static void injectPresenter(VehicleListActivity instance, VehicleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
