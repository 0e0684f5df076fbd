/*
 * Sets the injectable fields of a PassesListActivity: first the permissions presenter, base
 * presenter and analytics manager through BaseActivity_MembersInjector, then its own
 * PassesListPresenter. The providers arrive through the constructor or create and are kept for the
 * injector's lifetime. Each injectMembers call draws one value from every provider, in that order.
 */
package com.brilerel.ui.parking.pass;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.pass.PassesListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so a single instance can inject many activities.
 */
public final class PassesListActivity_MembersInjector implements MembersInjector<PassesListActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PassesListPresenter> presenterProvider;

  public PassesListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PassesListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassesListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PassesListPresenter> presenterProvider) {
    return new PassesListActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassesListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // PassesListActivity.onCreate calls presenter.onViewCreated, so this injection must have
    // happened by then or that call fails on a null field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly. It is usable on its own when only the presenter
   * needs replacing.
   */
  public static void injectPresenter(PassesListActivity instance, PassesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
