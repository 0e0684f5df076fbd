/*
 * Dagger members injector that fills MapCalendarActivity's @Inject fields. It holds one provider
 * per field. injectMembers asks each provider once, then assigns the permissions presenter, base
 * presenter and analytics manager through BaseActivity_MembersInjector, and the screen's presenter
 * through injectPresenter. Component inject calls for this activity rely on it.
 */
package com.brilerel.ui.main.calendar;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.main.calendar.MapCalendarPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapCalendarActivity_MembersInjector implements MembersInjector<MapCalendarActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MapCalendarPresenter> presenterProvider;

  public MapCalendarActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapCalendarPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapCalendarActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapCalendarPresenter> presenterProvider) {
    return new MapCalendarActivity_MembersInjector(
        permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MapCalendarActivity instance) {
    // The base-class fields are set first, in the order the providers were given, and the
    // subclass's own presenter is set last.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly to the package-private presenter field, which is why this class is in the
   * activity's package.
   */
  public static void injectPresenter(MapCalendarActivity instance, MapCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
