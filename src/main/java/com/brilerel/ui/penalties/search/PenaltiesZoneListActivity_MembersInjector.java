/*
 * Injects a PenaltiesZoneListActivity. The permissions presenter, base presenter and analytics
 * manager declared on BaseActivity are set through BaseActivity_MembersInjector's helpers, then
 * the zone-list presenter through injectPresenter. The four providers are captured once, in the
 * constructor or create, and reused by every injectMembers call. Each call takes a fresh value
 * from every provider, so sharing between activities depends only on the providers' scoping.
 */
package com.brilerel.ui.penalties.search;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenaltiesZoneListActivity_MembersInjector implements MembersInjector<PenaltiesZoneListActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the PenaltiesZoneListPresenter, the only field this class sets on the subclass
   * itself.
   */
  private final Provider<PenaltiesZoneListPresenter> presenterProvider;

  public PenaltiesZoneListActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltiesZoneListPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PenaltiesZoneListActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PenaltiesZoneListPresenter> presenterProvider) {
    return new PenaltiesZoneListActivity_MembersInjector(permissionsPresenterProvider,
        basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * Each run takes one value from every provider, base-class fields first and the presenter last.
   */
  @Override
  public void injectMembers(PenaltiesZoneListActivity instance) {
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the activity's package-visible presenter field directly, with no null check. Because it
   * is static, it needs no injector instance.
   */
  public static void injectPresenter(PenaltiesZoneListActivity instance,
      PenaltiesZoneListPresenter presenter) {
    instance.presenter = presenter;
  }
}
