/*
 * Fills the Dagger-injected fields of the restricted zone detail activity from five providers.
 * injectMembers first hands three base activity dependencies to the base class injector, then sets
 * this activity's presenter and image loader. The static inject methods assign one field each and
 * can also be called directly.
 */
package com.brilerel.ui.main.restricted;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestrictedZoneDetailActivity_MembersInjector
    implements MembersInjector<RestrictedZoneDetailActivity> {
  /**
   * One provider per injected field; get() is called once for each field on every injectMembers
   * call.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RestrictedZoneDetailPresenter> presenterProvider;

  private final Provider<ImageProvider> imageProvider;

  public RestrictedZoneDetailActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RestrictedZoneDetailPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageProvider = imageProvider;
  }

  public static MembersInjector<RestrictedZoneDetailActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RestrictedZoneDetailPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    // Factory equivalent to the constructor, with the same argument order.
    return new RestrictedZoneDetailActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider,
        imageProvider);
  }

  @Override
  public void injectMembers(RestrictedZoneDetailActivity instance) {
    // Base class fields are filled before this activity's own, in this fixed order.
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageProvider(instance, imageProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package.
   */
  public static void injectPresenter(
      RestrictedZoneDetailActivity instance, RestrictedZoneDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageProvider(
      RestrictedZoneDetailActivity instance, ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }
}
