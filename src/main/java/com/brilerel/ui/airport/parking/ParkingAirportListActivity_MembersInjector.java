/*
 * Fills the injectable fields of a ParkingAirportListActivity from five Dagger providers. The
 * constructor, or the static create factory, stores the providers; injectMembers then asks each
 * one for a value and assigns it. The three base-activity values go through
 * BaseActivity_MembersInjector, and the presenter and image provider go through this class's own
 * static setters. Those setters can also be called on their own.
 */
package com.brilerel.ui.airport.parking;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.airport.parking.ParkingAirportListPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingAirportListActivity_MembersInjector implements MembersInjector<ParkingAirportListActivity> {
  /**
   * Providers are only stored here; get() is called once per provider on each injectMembers call,
   * never at construction.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ParkingAirportListPresenter> presenterProvider;

  private final Provider<ImageProvider> imageProvider;

  public ParkingAirportListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingAirportListPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageProvider = imageProvider;
  }

  /**
   * Static factory that is equivalent to the constructor, taking the same five providers in the
   * same order and returning them as a MembersInjector.
   */
  public static MembersInjector<ParkingAirportListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingAirportListPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    return new ParkingAirportListActivity_MembersInjector(permissionsPresenterProvider,
        basePresenterProvider, analyticsManagerProvider, presenterProvider, imageProvider);
  }

  @Override
  public void injectMembers(ParkingAirportListActivity instance) {
    // Base-class fields are injected before the activity's own presenter and image provider.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageProvider(instance, imageProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private to this package, and a null value
   * is stored as given.
   */
  public static void injectPresenter(ParkingAirportListActivity instance,
      ParkingAirportListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageProvider(ParkingAirportListActivity instance,
      ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }
}
