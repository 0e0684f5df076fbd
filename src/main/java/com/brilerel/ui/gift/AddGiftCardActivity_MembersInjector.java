/*
 * Fills an AddGiftCardActivity's injected fields from four providers. Three providers feed fields
 * declared by the base activity, which are set through BaseActivity_MembersInjector; the fourth
 * feeds the screen's own presenter. Each injectMembers call asks every provider anew, so the
 * providers' scoping decides whether repeated injections share instances.
 */
package com.brilerel.ui.gift;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.gift.AddGiftCardPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGiftCardActivity_MembersInjector implements MembersInjector<AddGiftCardActivity> {
  /**
   * The providers are stored at construction but queried only when injectMembers runs.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AddGiftCardPresenter> presenterProvider;

  public AddGiftCardActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddGiftCardPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<AddGiftCardActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddGiftCardPresenter> presenterProvider) {
    return new AddGiftCardActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddGiftCardActivity instance) {
    // The base-class fields are filled before the screen's presenter, in superclass-then-subclass
    // order.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so that field cannot be private. It can
   * also be called alone to set a presenter without any providers.
   */
  public static void injectPresenter(AddGiftCardActivity instance, AddGiftCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
