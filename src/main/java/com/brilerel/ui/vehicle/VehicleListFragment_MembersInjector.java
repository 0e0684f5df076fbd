/*
 * Dagger members injector that fills VehicleListFragment's presenter field. injectMembers asks the
 * Provider for a presenter on each call and hands it to the static injectPresenter, which writes
 * the package-private field directly.
 */
package com.brilerel.ui.vehicle;

import com.brilerel.presentation.vehicle.VehicleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleListFragment_MembersInjector implements MembersInjector<VehicleListFragment> {
  private final Provider<VehicleListPresenter> presenterProvider;

  public VehicleListFragment_MembersInjector(Provider<VehicleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleListFragment> create(
      Provider<VehicleListPresenter> presenterProvider) {
    return new VehicleListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleListFragment instance) {
    // Calls get() on every injection; whether that yields the same presenter each time depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VehicleListFragment instance, VehicleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
