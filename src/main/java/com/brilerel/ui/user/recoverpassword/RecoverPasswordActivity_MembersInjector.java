/*
 * Fills the injected fields of `RecoverPasswordActivity` from four providers. The three base-class
 * fields go through the `BaseActivity_MembersInjector` helpers, and the activity's own presenter
 * is set directly. `get` is called on each provider once for every `injectMembers` call.
 */
package com.brilerel.ui.user.recoverpassword;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPasswordActivity_MembersInjector implements MembersInjector<RecoverPasswordActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecoverPasswordPresenter> presenterProvider;

  public RecoverPasswordActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecoverPasswordPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecoverPasswordActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecoverPasswordPresenter> presenterProvider) {
    return new RecoverPasswordActivity_MembersInjector(permissionsPresenterProvider,
        basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordActivity instance) {
    // Base-class fields are set first, then the activity's own presenter.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecoverPasswordActivity instance,
      RecoverPasswordPresenter presenter) {
    // Assigns the field directly, which only works because `presenter` has package access and this
    // class is in the same package.
    instance.presenter = presenter;
  }
}
