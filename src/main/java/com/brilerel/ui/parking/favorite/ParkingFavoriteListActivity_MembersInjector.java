/*
 * Fills the injected fields of ParkingFavoriteListActivity for Dagger. The three fields declared
 * on BaseActivity are set through BaseActivity's own injector, then the activity's own presenter
 * is set. Every call to injectMembers asks each provider for a value, so whether instances are
 * shared depends on the providers' scopes.
 */
package com.brilerel.ui.parking.favorite;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingFavoriteListActivity_MembersInjector implements MembersInjector<ParkingFavoriteListActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ParkingFavoriteListPresenter> presenterProvider;

  public ParkingFavoriteListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingFavoriteListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory used by a component to build the injector from its four providers.
   */
  public static MembersInjector<ParkingFavoriteListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingFavoriteListPresenter> presenterProvider) {
    return new ParkingFavoriteListActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParkingFavoriteListActivity instance) {
    // Base class fields are set before the activity's presenter, in the same order on every call.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set just this field; it writes straight to the activity's
   * package-private field, which is why this class is in the same package.
   */
  public static void injectPresenter(ParkingFavoriteListActivity instance,
      ParkingFavoriteListPresenter presenter) {
    instance.presenter = presenter;
  }
}
