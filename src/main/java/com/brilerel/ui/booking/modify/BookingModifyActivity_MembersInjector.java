/*
 * Supplies a BookingModifyActivity with its four dependencies through Dagger's MembersInjector
 * contract. The constructor only stores the providers. Each injectMembers call asks every Provider
 * for a value and writes it into the activity. The three base-activity fields are filled first,
 * through BaseActivity_MembersInjector's static helpers, and the screen's own presenter field is
 * filled last.
 */
package com.brilerel.ui.booking.modify;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.modify.BookingModifyPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingModifyActivity_MembersInjector implements MembersInjector<BookingModifyActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingModifyPresenter> presenterProvider;

  /**
   * Holds the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public BookingModifyActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingModifyPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping the four providers in the same
   * order.
   */
  public static MembersInjector<BookingModifyActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingModifyPresenter> presenterProvider) {
    return new BookingModifyActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingModifyActivity instance) {
    // Base-class fields are assigned before the subclass presenter, and all four are set when this
    // returns; before this call the activity's fields are still unassigned.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write, so presenter must be a field this package can reach; it can also be called
   * alone to set or replace only the presenter.
   */
  public static void injectPresenter(BookingModifyActivity instance,
      BookingModifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
