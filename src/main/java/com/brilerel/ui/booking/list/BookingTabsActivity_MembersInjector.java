/*
 * Fills BookingTabsActivity's injected fields from four providers. The three fields belonging to
 * its base class are set through BaseActivity_MembersInjector, followed by the screen's own
 * presenter. Each provider is asked for a value on every injectMembers call, so whether instances
 * are shared depends on how each provider is bound.
 */
package com.brilerel.ui.booking.list;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.list.BookingTabsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingTabsActivity_MembersInjector implements MembersInjector<BookingTabsActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingTabsPresenter> presenterProvider;

  public BookingTabsActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingTabsPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingTabsActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingTabsPresenter> presenterProvider) {
    return new BookingTabsActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingTabsActivity instance) {
    // Base-class fields are filled first, then the presenter field declared by BookingTabsActivity
    // itself.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why the presenter field in BookingTabsActivity cannot be
   * private.
   */
  public static void injectPresenter(BookingTabsActivity instance, BookingTabsPresenter presenter) {
    instance.presenter = presenter;
  }
}
