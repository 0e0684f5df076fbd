/*
 * Fills the injectable fields of AddCreditCardActivity from four providers. The constructor and
 * the static create factory only capture the providers; nothing is fetched until injectMembers
 * runs. Each call then takes one instance from every provider, writes the BaseActivity fields
 * through BaseActivity_MembersInjector, and finally sets presenter. Whether instances are shared
 * between injections depends on how each provider is scoped, not on this class.
 */
package com.brilerel.ui.payment;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.payment.AddCreditCardPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardActivity_MembersInjector implements MembersInjector<AddCreditCardActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AddCreditCardPresenter> presenterProvider;

  public AddCreditCardActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddCreditCardPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCreditCardActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddCreditCardPresenter> presenterProvider) {
    return new AddCreditCardActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddCreditCardActivity instance) {
    // The order matches the other activity injectors: permissions, base presenter, analytics, then
    // the subclass presenter. Each get() call happens at injection time.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. This needs presenter in AddCreditCardActivity to be non-private
   * and this class to be in the same package.
   */
  public static void injectPresenter(AddCreditCardActivity instance,
      AddCreditCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
