/*
 * Fills BookingDetailActivity's injected fields from providers. injectMembers first sets the three
 * fields BaseActivity declares through BaseActivity_MembersInjector, then this class's
 * imageProvider and presenter. Every injection takes a fresh get() from each provider, so whether
 * instances are shared depends on the providers' scopes. The static inject methods write the
 * fields directly, which needs those fields in the activity to be non-private and in the same
 * package.
 */
package com.brilerel.ui.booking.detail;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.detail.BookingDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailActivity_MembersInjector implements MembersInjector<BookingDetailActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageProvider> imageProvider;

  private final Provider<BookingDetailPresenter> presenterProvider;

  public BookingDetailActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider,
      Provider<BookingDetailPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageProvider = imageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingDetailActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider,
      Provider<BookingDetailPresenter> presenterProvider) {
    // Builds an injector from the five providers, passed in the same order the constructor takes
    // them.
    return new BookingDetailActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, imageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingDetailActivity instance) {
    // Base-class fields are set first, in the order BaseActivity's injector defines, and the
    // subclass's own fields last.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageProvider(instance, imageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageProvider(BookingDetailActivity instance, ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectPresenter(BookingDetailActivity instance, BookingDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
