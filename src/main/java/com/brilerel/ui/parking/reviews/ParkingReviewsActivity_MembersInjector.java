/*
 * Fills the injectable fields of ParkingReviewsActivity from four providers. The constructor and
 * the static create factory only capture the providers; nothing is fetched until injectMembers
 * runs. Each call then takes one instance from every provider, writes the three BaseActivity
 * fields through BaseActivity_MembersInjector, and finally sets the activity's own presenter.
 * Whether two injections share an instance depends on how each provider is scoped, not on this
 * class.
 */
package com.brilerel.ui.parking.reviews;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.reviews.ParkingReviewsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingReviewsActivity_MembersInjector implements MembersInjector<ParkingReviewsActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ParkingReviewsPresenter> presenterProvider;

  public ParkingReviewsActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingReviewsPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingReviewsActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ParkingReviewsPresenter> presenterProvider) {
    return new ParkingReviewsActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParkingReviewsActivity instance) {
    // Base-class fields are written first and the subclass field last. Each get() call happens
    // here, at injection time, not when the injector is created.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly. That works only because presenter in ParkingReviewsActivity is not
   * private and this class is in the same package.
   */
  public static void injectPresenter(ParkingReviewsActivity instance,
      ParkingReviewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
