/*
 * Fills a ParkingMediaViewerActivity's injected fields from four providers. The three fields
 * declared on BaseActivity are set through BaseActivity_MembersInjector, and then the activity's
 * own imageProvider is set. Each injectMembers call asks every provider for one value.
 */
package com.brilerel.ui.parking.media;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingMediaViewerActivity_MembersInjector implements MembersInjector<ParkingMediaViewerActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the activity's own ImageProvider; the other three providers serve fields inherited
   * from BaseActivity.
   */
  private final Provider<ImageProvider> imageProvider;

  public ParkingMediaViewerActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageProvider = imageProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<ParkingMediaViewerActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider) {
    return new ParkingMediaViewerActivity_MembersInjector(
        permissionsPresenterProvider,
        basePresenterProvider,
        analyticsManagerProvider,
        imageProvider);
  }

  @Override
  public void injectMembers(ParkingMediaViewerActivity instance) {
    // Inherited fields are set before the activity's own field.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageProvider(instance, imageProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's imageProvider must stay visible within the
   * package and cannot be private.
   */
  public static void injectImageProvider(ParkingMediaViewerActivity instance,
      ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }
}
