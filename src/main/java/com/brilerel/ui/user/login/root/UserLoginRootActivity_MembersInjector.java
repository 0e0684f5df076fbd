/*
 * Fills the injected fields of UserLoginRootActivity from four providers. The three inherited
 * fields are set through BaseActivity_MembersInjector's static helpers, then the activity's own
 * presenter is set. create builds an injector from the same providers the constructor takes.
 */
package com.brilerel.ui.user.login.root;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.login.root.UserLoginRootPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginRootActivity_MembersInjector implements MembersInjector<UserLoginRootActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserLoginRootPresenter> presenterProvider;

  public UserLoginRootActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserLoginRootPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLoginRootActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserLoginRootPresenter> presenterProvider) {
    return new UserLoginRootActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserLoginRootActivity instance) {
    // Each get() runs at injection time, so whether instances are shared is decided by the
    // providers, not here.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The inherited fields are set first, and the screen's own presenter last.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserLoginRootActivity instance,
      UserLoginRootPresenter presenter) {
    // Writes the package-visible field directly, which is why the activity cannot make presenter
    // private without changing this.
    instance.presenter = presenter;
  }
}
