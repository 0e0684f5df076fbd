/*
 * Fills an OnstreetCitiesListActivity's injected fields from four providers. injectMembers first
 * sets the three fields declared in BaseActivity through BaseActivity_MembersInjector, then sets
 * the activity's own presenter. The constructor and create only store the providers; no value is
 * obtained until injection runs.
 */
package com.brilerel.ui.onstreet;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.OnstreetCitiesListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnstreetCitiesListActivity_MembersInjector implements MembersInjector<OnstreetCitiesListActivity> {
  /**
   * Each provider is queried once per injectMembers call, so whether instances are shared depends
   * on how the provider is scoped, not on this class.
   */
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OnstreetCitiesListPresenter> presenterProvider;

  public OnstreetCitiesListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnstreetCitiesListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnstreetCitiesListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnstreetCitiesListPresenter> presenterProvider) {
    return new OnstreetCitiesListActivity_MembersInjector(permissionsPresenterProvider,
        basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnstreetCitiesListActivity instance) {
    // The base-class fields are set first, in this order, and the activity's own presenter is set
    // last.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter to be non-private and in the same
   * package. Because it is static, a component can inject the field without an injector instance.
   */
  public static void injectPresenter(OnstreetCitiesListActivity instance,
      OnstreetCitiesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
