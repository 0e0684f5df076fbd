/*
 * Fills an activity's injected fields from four providers. injectMembers takes one value from each
 * provider on every call. The permissions presenter, base presenter and analytics manager are set
 * through BaseActivity_MembersInjector's static helpers, and the screen presenter is set last
 * through injectPresenter. create is a static factory that does the same as the constructor.
 */
package com.brilerel.ui.parking.calendar;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.calendar.ParkingCalendarPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingCalendarActivity_MembersInjector implements MembersInjector<ParkingCalendarActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ParkingCalendarPresenter> presenterProvider;

  public ParkingCalendarActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingCalendarPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingCalendarActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingCalendarPresenter> presenterProvider) {
    return new ParkingCalendarActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParkingCalendarActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter field is not private and this
   * class shares the activity's package.
   */
  public static void injectPresenter(ParkingCalendarActivity instance,
      ParkingCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
