/*
 * Fills a RegisterSuccessActivity's injectable fields from four providers. The static create
 * factory and the constructor only keep the providers. injectMembers takes one instance from each
 * provider when it runs. It writes the base activity's permissions presenter, base presenter and
 * analytics manager through BaseActivity_MembersInjector, then writes the register-success
 * presenter.
 */
package com.brilerel.ui.user.register;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.register.RegisterSuccessPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSuccessActivity_MembersInjector
    implements MembersInjector<RegisterSuccessActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegisterSuccessPresenter> presenterProvider;

  public RegisterSuccessActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegisterSuccessPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterSuccessActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegisterSuccessPresenter> presenterProvider) {
    return new RegisterSuccessActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * The base-activity fields are written before the activity's own presenter, and each provider is
   * asked for a value on every call rather than once at construction.
   */
  @Override
  public void injectMembers(RegisterSuccessActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the package-visible presenter field directly, so a caller can supply an already built
   * presenter without a provider.
   */
  public static void injectPresenter(RegisterSuccessActivity instance,
      RegisterSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
