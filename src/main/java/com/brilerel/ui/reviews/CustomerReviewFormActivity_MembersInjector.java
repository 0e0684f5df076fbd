/*
 * Fills CustomerReviewFormActivity's injected fields from four providers. It sets the three
 * base-class fields through BaseActivity_MembersInjector, then the screen's presenter. Values are
 * fetched with get() on each injectMembers call, and the providers' scopes decide whether repeated
 * calls share instances.
 */
package com.brilerel.ui.reviews;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.reviews.CustomerReviewFormPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerReviewFormActivity_MembersInjector implements MembersInjector<CustomerReviewFormActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CustomerReviewFormPresenter> presenterProvider;

  public CustomerReviewFormActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CustomerReviewFormPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerReviewFormActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CustomerReviewFormPresenter> presenterProvider) {
    // Static factory that is equivalent to the constructor.
    return new CustomerReviewFormActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerReviewFormActivity instance) {
    // The base-class fields are set before the subclass presenter.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerReviewFormActivity instance,
      CustomerReviewFormPresenter presenter) {
    // Assigns the package-private field directly, which works because this class shares the
    // activity's package.
    instance.presenter = presenter;
  }
}
