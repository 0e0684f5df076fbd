/*
 * Fills the injectable fields of a MultiparkingActivity from four Dagger providers. The providers
 * are stored when the injector is built. Each injectMembers call takes one value from each
 * provider. The three base-activity values go through BaseActivity_MembersInjector, and then the
 * activity's own presenter is set. The static create and injectPresenter helpers let a component
 * build the injector or set the presenter alone.
 */
package com.brilerel.ui.parking.multiparking;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.multiparking.MultiparkingPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All four fields are final and set only by the constructor, so one injector can serve any number
 * of activity instances.
 */
public final class MultiparkingActivity_MembersInjector implements MembersInjector<MultiparkingActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MultiparkingPresenter> presenterProvider;

  public MultiparkingActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MultiparkingPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiparkingActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MultiparkingPresenter> presenterProvider) {
    return new MultiparkingActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MultiparkingActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this only works for callers in this package.
   */
  public static void injectPresenter(MultiparkingActivity instance,
      MultiparkingPresenter presenter) {
    instance.presenter = presenter;
  }
}
