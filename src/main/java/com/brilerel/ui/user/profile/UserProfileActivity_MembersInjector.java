/*
 * Fills the activity's injected fields from four providers: three for fields declared by the base
 * activity and one for the profile presenter. injectMembers takes one value from each provider per
 * call. It assigns the base fields first, through the base activity's static inject methods, and
 * the presenter last.
 */
package com.brilerel.ui.user.profile;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.profile.UserProfilePresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * This field is declared first but passed last to the constructor and to create. Callers must
   * follow the parameter order, not the field order.
   */
  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserProfileActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserProfilePresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<UserProfileActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserProfilePresenter> presenterProvider) {
    return new UserProfileActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Each get call returns a new or shared instance depending on how that type is scoped in the
    // component.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance. It writes the package-visible
   * presenter field directly, which works because both classes are in the same package.
   */
  public static void injectPresenter(UserProfileActivity instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
