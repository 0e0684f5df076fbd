/*
 * Dagger members injector for ParkingFiltersActivity. It fills the fields the activity inherits
 * from BaseActivity and then its own presenter. Each injection calls get() on every provider once,
 * with the base members injected first and the presenter last.
 */
package com.brilerel.ui.parking.filters;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.filters.ParkingFiltersPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingFiltersActivity_MembersInjector implements MembersInjector<ParkingFiltersActivity> {
  /**
   * One provider per injected member, supplied by the component at construction.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ParkingFiltersPresenter> presenterProvider;

  public ParkingFiltersActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingFiltersPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<ParkingFiltersActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingFiltersPresenter> presenterProvider) {
    return new ParkingFiltersActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ParkingFiltersActivity instance) {
    // The inherited fields are set through BaseActivity's own injector helpers before the screen's
    // presenter.
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which requires this class to be in the
   * activity's package.
   */
  public static void injectPresenter(
      ParkingFiltersActivity instance, ParkingFiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
