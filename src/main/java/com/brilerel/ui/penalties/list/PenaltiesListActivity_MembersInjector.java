/*
 * Fills a PenaltiesListActivity's injected fields from four Dagger Providers. injectMembers asks
 * each provider for an instance at call time. It first sets the three fields that BaseActivity
 * declares, through BaseActivity_MembersInjector, and then the activity's own presenter, so the
 * base-class dependencies are in place before the screen's own. create is a static factory that
 * does the same as calling the constructor.
 */
package com.brilerel.ui.penalties.list;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.penalties.list.PenaltiesListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenaltiesListActivity_MembersInjector implements MembersInjector<PenaltiesListActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PenaltiesListPresenter> presenterProvider;

  public PenaltiesListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltiesListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PenaltiesListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltiesListPresenter> presenterProvider) {
    return new PenaltiesListActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PenaltiesListActivity instance) {
    // Each get() runs on every injectMembers call; whether it yields a new or a shared instance
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, and it sets the package-private presenter field directly, so it can also be called on
   * its own with any presenter instance.
   */
  public static void injectPresenter(PenaltiesListActivity instance, PenaltiesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
