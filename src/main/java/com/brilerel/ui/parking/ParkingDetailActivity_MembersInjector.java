/*
 * Fills a ParkingDetailActivity's injected fields from five providers. create or the constructor
 * stores the providers. Each injectMembers call takes a value from every provider: first the three
 * fields declared by BaseActivity, through BaseActivity_MembersInjector, then this screen's
 * presenter and image provider.
 */
package com.brilerel.ui.parking;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.ParkingDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingDetailActivity_MembersInjector implements MembersInjector<ParkingDetailActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ParkingDetailPresenter> presenterProvider;

  private final Provider<ImageProvider> imageProvider;

  public ParkingDetailActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingDetailPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageProvider = imageProvider;
  }

  public static MembersInjector<ParkingDetailActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingDetailPresenter> presenterProvider,
      Provider<ImageProvider> imageProvider) {
    return new ParkingDetailActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        presenterProvider,
        imageProvider);
  }

  /**
   * The base-class fields are set before the screen's own fields.
   */
  @Override
  public void injectMembers(ParkingDetailActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance,
        permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageProvider(instance, imageProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must stay non-private and in this
   * package.
   */
  public static void injectPresenter(ParkingDetailActivity instance,
      ParkingDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write as injectPresenter, for the imageProvider field.
   */
  public static void injectImageProvider(ParkingDetailActivity instance, ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }
}
