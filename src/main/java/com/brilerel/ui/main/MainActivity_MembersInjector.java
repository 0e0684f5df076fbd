/*
 * Fills the injected fields of a MainActivity from five Dagger providers. The constructor, or
 * create, stores the providers. injectMembers then pulls one value from each provider per call, in
 * a fixed order. The three fields declared for the base activity are set first, through
 * BaseActivity_MembersInjector. mainPresenter and imageProvider follow, through the static helpers
 * at the end. Each get happens at injection time, not when the injector is built.
 */
package com.brilerel.ui.main;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.main.MainPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<ImageProvider> imageProvider;

  public MainActivity_MembersInjector(Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainPresenter> mainPresenterProvider, Provider<ImageProvider> imageProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.imageProvider = imageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainPresenter> mainPresenterProvider, Provider<ImageProvider> imageProvider) {
    return new MainActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, mainPresenterProvider, imageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class fields are assigned by the base injector's static methods on this same
    // instance, so they are set before the activity's own two fields.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectImageProvider(instance, imageProvider.get());
  }

  /**
   * Static so that a single field can be set without a provider; it assigns the field directly, so
   * mainPresenter must be visible from this package.
   */
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectImageProvider(MainActivity instance, ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }
}
