/*
 * Fills the injectable fields of BookingGatesActivity from five providers given to the constructor
 * or to create. injectMembers first sets the three fields of the base activity through
 * BaseActivity_MembersInjector, then the presenter and the image provider of this class. The
 * static inject methods assign the fields directly, so those fields must stay visible within the
 * package. Each injectMembers call asks every provider again through get().
 */
package com.brilerel.ui.booking.gates;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.gates.BookingGatesPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingGatesActivity_MembersInjector implements MembersInjector<BookingGatesActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingGatesPresenter> presenterProvider;

  private final Provider<ImageProvider> imageProvider;

  public BookingGatesActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingGatesPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageProvider = imageProvider;
  }

  /**
   * Static factory that only forwards its five providers to the constructor, in the same order.
   */
  public static MembersInjector<BookingGatesActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingGatesPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    return new BookingGatesActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider, imageProvider);
  }

  @Override
  public void injectMembers(BookingGatesActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Runs after the base activity fields are set; setupComponent in the activity reaches this
    // point through the component's inject call.
    injectPresenter(instance, presenterProvider.get());
    injectImageProvider(instance, imageProvider.get());
  }

  public static void injectPresenter(BookingGatesActivity instance, BookingGatesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageProvider(BookingGatesActivity instance, ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }
}
