/*
 * Fills the injectable fields of a PenaltiesSearchActivity from four providers. The three fields
 * declared on BaseActivity are set through BaseActivity_MembersInjector's static helpers, and the
 * screen's own presenter is set through injectPresenter. An injector is built once with its
 * providers, through create or the constructor, and injectMembers can then be run on each
 * activity. Every run calls get on each provider once, so whether activities share these objects
 * depends on how the providers are scoped.
 */
package com.brilerel.ui.penalties.search;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesSearchPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenaltiesSearchActivity_MembersInjector implements MembersInjector<PenaltiesSearchActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PenaltiesSearchPresenter> presenterProvider;

  public PenaltiesSearchActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltiesSearchPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PenaltiesSearchActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltiesSearchPresenter> presenterProvider) {
    return new PenaltiesSearchActivity_MembersInjector(permissionsPresenterProvider,
        basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * Base-class fields are filled before the subclass presenter, in a fixed order. Each value comes
   * from a new get call, so an unscoped provider gives this activity its own instance.
   */
  @Override
  public void injectMembers(PenaltiesSearchActivity instance) {
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set without an injector instance. It writes the
   * package-visible field with no null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(PenaltiesSearchActivity instance,
      PenaltiesSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
