/*
 * Fills the injected fields of the new-features screen: first the three base-activity fields
 * through the base class's injector helpers, then this screen's presenter. Each provider is asked
 * once per injectMembers call, so whether the activity gets a shared or a fresh object depends on
 * how that provider is scoped. The presenter field is assigned directly, so it has to stay visible
 * within this package.
 */
package com.brilerel.ui.newfeatures;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.newfeatures.NewFeaturesPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeaturesActivity_MembersInjector implements MembersInjector<NewFeaturesActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NewFeaturesPresenter> presenterProvider;

  /**
   * Providers are stored here, not resolved; nothing is fetched until injectMembers runs.
   */
  public NewFeaturesActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NewFeaturesPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewFeaturesActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NewFeaturesPresenter> presenterProvider) {
      return new NewFeaturesActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewFeaturesActivity instance) {
    // Base-class fields are set before the screen's presenter, following the class hierarchy.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set on an instance without building the injector and its
   * providers.
   */
  public static void injectPresenter(NewFeaturesActivity instance, NewFeaturesPresenter presenter) {
    instance.presenter = presenter;
  }
}
