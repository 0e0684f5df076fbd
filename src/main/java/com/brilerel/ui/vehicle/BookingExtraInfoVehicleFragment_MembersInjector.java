/*
 * Gives the fragment its presenter. injectMembers takes one instance from the provider on each
 * call and writes it straight into the package-private field, which is why this class shares the
 * fragment's package. create is a plain factory around the constructor.
 */
package com.brilerel.ui.vehicle;

import com.brilerel.presentation.vehicle.VehicleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingExtraInfoVehicleFragment_MembersInjector
    implements MembersInjector<BookingExtraInfoVehicleFragment> {
  private final Provider<VehicleListPresenter> presenterProvider;

  public BookingExtraInfoVehicleFragment_MembersInjector(
      Provider<VehicleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingExtraInfoVehicleFragment> create(
      Provider<VehicleListPresenter> presenterProvider) {
    return new BookingExtraInfoVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingExtraInfoVehicleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookingExtraInfoVehicleFragment instance,
      VehicleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
