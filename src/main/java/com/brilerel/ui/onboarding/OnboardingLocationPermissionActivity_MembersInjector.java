/*
 * Sets the injected fields of the location permission onboarding screen. First come the
 * permissions presenter, base presenter and analytics manager through the base class's injector
 * helpers, then the screen's own presenter. Each injectMembers call pulls one object from each
 * provider. All four fields must be set before use, since onCreate calls the presenter and the
 * click handlers log through the analytics manager.
 */
package com.brilerel.ui.onboarding;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingLocationPermissionActivity_MembersInjector implements MembersInjector<OnboardingLocationPermissionActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OnboardingLocationPermissionPresenter> presenterProvider;

  /**
   * Keeps the four providers unresolved; objects are only fetched in injectMembers.
   */
  public OnboardingLocationPermissionActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnboardingLocationPermissionPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingLocationPermissionActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnboardingLocationPermissionPresenter> presenterProvider) {
      return new OnboardingLocationPermissionActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingLocationPermissionActivity instance) {
    // The three base-class fields are filled through the base injector's static helpers, so this
    // class needs no direct access to them.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and direct: the presenter field must stay visible in this package for this assignment
   * to compile.
   */
  public static void injectPresenter(OnboardingLocationPermissionActivity instance,
      OnboardingLocationPermissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
