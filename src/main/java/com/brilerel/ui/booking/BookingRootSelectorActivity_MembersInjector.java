/*
 * Dagger members injector that fills the booking chooser activity's @Inject fields. It holds one
 * provider per dependency. injectMembers asks each provider for an instance and assigns the three
 * base-class fields through BaseActivity_MembersInjector's static helpers before it assigns the
 * activity's own presenter. create is a static factory that does the same as the constructor.
 */
package com.brilerel.ui.booking;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.BookingRootSelectorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingRootSelectorActivity_MembersInjector implements MembersInjector<BookingRootSelectorActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingRootSelectorPresenter> presenterProvider;

  public BookingRootSelectorActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingRootSelectorPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingRootSelectorActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingRootSelectorPresenter> presenterProvider) {
    return new BookingRootSelectorActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingRootSelectorActivity instance) {
    // Base-class fields come first and the subclass presenter comes last, matching the order of
    // the calls below.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so BookingRootSelectorActivity.presenter must stay visible inside
   * this package (not private) for this to compile.
   */
  public static void injectPresenter(BookingRootSelectorActivity instance,
      BookingRootSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
