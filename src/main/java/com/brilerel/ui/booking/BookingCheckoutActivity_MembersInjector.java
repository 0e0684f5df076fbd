/*
 * A Dagger members injector for BookingCheckoutActivity. It fills the fields BaseActivity declares
 * by calling BaseActivity_MembersInjector's static setters, then sets the activity's own
 * BookingCheckoutPresenter. injectMembers resolves each of the four providers once per call and
 * assigns the results in a fixed order: permissions presenter, base presenter, analytics manager,
 * then the checkout presenter.
 */
package com.brilerel.ui.booking;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.BookingCheckoutPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingCheckoutActivity_MembersInjector implements MembersInjector<BookingCheckoutActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingCheckoutPresenter> presenterProvider;

  public BookingCheckoutActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingCheckoutPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that stores the four providers without resolving them, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<BookingCheckoutActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingCheckoutPresenter> presenterProvider) {
    return new BookingCheckoutActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The subclass presenter is set after the three base fields, so all four are in place when
    // injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so presenter must stay visible to this
   * package. Because it is static, callers can set the presenter alone without the other fields.
   */
  public static void injectPresenter(BookingCheckoutActivity instance,
      BookingCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
