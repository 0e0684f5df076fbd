/*
 * Fills a GiftCardListActivity's injected fields from four providers. Permissions presenter, base
 * presenter and analytics manager go into base-activity fields through
 * BaseActivity_MembersInjector, and the list presenter goes into this screen's field. Every
 * injectMembers call fetches new values from the providers.
 */
package com.brilerel.ui.gift;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.gift.GiftCardListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardListActivity_MembersInjector implements MembersInjector<GiftCardListActivity> {
  /**
   * The providers are held unchanged for the injector's lifetime and are read only during
   * injection.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GiftCardListPresenter> presenterProvider;

  public GiftCardListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GiftCardListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply calls the constructor, returned as the MembersInjector interface
   * type.
   */
  public static MembersInjector<GiftCardListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GiftCardListPresenter> presenterProvider) {
    return new GiftCardListActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardListActivity instance) {
    // The three base fields are set first, then the screen's presenter.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible presenter field directly, and can be used alone to set a presenter
   * without any providers.
   */
  public static void injectPresenter(GiftCardListActivity instance, GiftCardListPresenter presenter
  ) {
    instance.presenter = presenter;
  }
}
