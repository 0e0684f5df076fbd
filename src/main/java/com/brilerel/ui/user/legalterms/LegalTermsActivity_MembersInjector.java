/*
 * Fills LegalTermsActivity's injected fields. The three base-class fields are set through
 * BaseActivity_MembersInjector, then the screen's own presenter field is set. Each Provider is
 * asked for a value on every injectMembers call. create is a static factory that does the same as
 * the constructor.
 */
package com.brilerel.ui.user.legalterms;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.user.legalterms.LegalTermsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalTermsActivity_MembersInjector implements MembersInjector<LegalTermsActivity> {
  /**
   * The four providers are held for the life of the injector and are read only when injectMembers
   * runs.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LegalTermsPresenter> presenterProvider;

  public LegalTermsActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LegalTermsPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LegalTermsActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LegalTermsPresenter> presenterProvider) {
    return new LegalTermsActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the subclass presenter, so all four fields are filled once
   * this call returns.
   */
  @Override
  public void injectMembers(LegalTermsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires LegalTermsActivity.presenter to be visible within
   * this package rather than private.
   */
  public static void injectPresenter(LegalTermsActivity instance, LegalTermsPresenter presenter) {
    instance.presenter = presenter;
  }
}
