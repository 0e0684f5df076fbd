/*
 * Generated Dagger injector for the booking extra-information activity. It holds one provider per
 * injected dependency and, on injectMembers, fills the three fields declared by the base activity
 * first and then the activity's own presenter.
 */
package com.brilerel.ui.booking.extra;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.extra.BookingExtraInfoPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingExtraInfoActivity_MembersInjector implements MembersInjector<BookingExtraInfoActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BookingExtraInfoPresenter> presenterProvider;

  public BookingExtraInfoActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingExtraInfoPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that just wraps the constructor, so callers can get the injector through the
   * MembersInjector type.
   */
  public static MembersInjector<BookingExtraInfoActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BookingExtraInfoPresenter> presenterProvider) {
    return new BookingExtraInfoActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingExtraInfoActivity instance) {
    // Each provider's get is called once per injection, in this order, before the presenter is
    // set.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookingExtraInfoActivity instance,
      BookingExtraInfoPresenter presenter) {
    // Direct field assignment, which requires presenter to stay non-private in the activity.
    instance.presenter = presenter;
  }
}
