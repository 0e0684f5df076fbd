/*
 * Fills the injected fields of SuccessMessageInfoActivity from Dagger providers. injectMembers
 * first sets the three base activity members through BaseActivity_MembersInjector, then this
 * screen's image provider and presenter. Each provider's get() is called once per injection. The
 * static inject methods write the activity's fields directly, which works only because those
 * fields are not private and share this package.
 */
package com.brilerel.ui.info;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.info.SuccessMessageInfoPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessMessageInfoActivity_MembersInjector implements MembersInjector<SuccessMessageInfoActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageProvider> imageProvider;

  private final Provider<SuccessMessageInfoPresenter> presenterProvider;

  public SuccessMessageInfoActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider, Provider<SuccessMessageInfoPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageProvider = imageProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SuccessMessageInfoActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider,
      Provider<SuccessMessageInfoPresenter> presenterProvider) {
    return new SuccessMessageInfoActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, imageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuccessMessageInfoActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageProvider(instance, imageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set just this field, for example when a caller supplies the instance
   * itself.
   */
  public static void injectImageProvider(SuccessMessageInfoActivity instance,
      ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectPresenter(SuccessMessageInfoActivity instance,
      SuccessMessageInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
