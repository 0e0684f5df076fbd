/*
 * Performs Dagger field injection for AirportsListActivity. It holds one Provider per injected
 * field, and injectMembers takes a value from each and assigns it. The three fields declared by
 * BaseActivity are set through BaseActivity_MembersInjector before the screen's own presenter
 * field.
 */
package com.brilerel.ui.airport;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.airport.AirportsListPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirportsListActivity_MembersInjector implements MembersInjector<AirportsListActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AirportsListPresenter> presenterProvider;

  public AirportsListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AirportsListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsListPresenter> presenterProvider) {
    return new AirportsListActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * Calls get on every provider for each injection, so whether instances are shared depends on how
   * the component scoped each provider.
   */
  @Override
  public void injectMembers(AirportsListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter in AirportsListActivity is not
   * private and both classes are in the same package.
   */
  public static void injectPresenter(AirportsListActivity instance, AirportsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
