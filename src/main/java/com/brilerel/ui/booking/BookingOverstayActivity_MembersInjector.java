/*
 * Fills the dependency fields of a BookingOverstayActivity from four providers held since
 * construction. The three fields it shares with the base activity are set through
 * BaseActivity_MembersInjector's static helpers, and then the activity's own presenter is
 * assigned. Each provider is asked for a value once per injectMembers call, so whether two
 * activities share an instance depends on how those providers are scoped.
 */
package com.brilerel.ui.booking;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.BookingOverstayPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingOverstayActivity_MembersInjector implements MembersInjector<BookingOverstayActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingOverstayPresenter> presenterProvider;

  public BookingOverstayActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingOverstayPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingOverstayActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingOverstayPresenter> presenterProvider) {
    return new BookingOverstayActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingOverstayActivity instance) {
    // Base-class fields are filled before the subclass presenter, and each get() runs again on
    // every call, so injecting twice may hand the activity new objects.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter field can be written without building an injector; the value is stored
   * as passed, null included.
   */
  public static void injectPresenter(BookingOverstayActivity instance,
      BookingOverstayPresenter presenter) {
    instance.presenter = presenter;
  }
}
