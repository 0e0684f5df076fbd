/*
 * Fills a WalletDetailActivity's injected members from four providers. The three base-activity
 * dependencies are set through BaseActivity_MembersInjector's static helpers, and the wallet
 * detail presenter is assigned here. Every injectMembers call asks each provider for a new get(),
 * so whether instances are shared across calls depends on how those providers are scoped.
 */
package com.brilerel.ui.wallet;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.wallet.WalletDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDetailActivity_MembersInjector implements MembersInjector<WalletDetailActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WalletDetailPresenter> presenterProvider;

  public WalletDetailActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WalletDetailPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can hold the result as a
   * plain MembersInjector.
   */
  public static MembersInjector<WalletDetailActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WalletDetailPresenter> presenterProvider) {
    return new WalletDetailActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalletDetailActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the activity's presenter field, which must stay visible within this
   * package. Being static, it lets a caller set the presenter without going through a provider.
   */
  public static void injectPresenter(WalletDetailActivity instance,
      WalletDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
