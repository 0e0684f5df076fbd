/*
 * Fills a RaterSurveyActivity's injected fields from four providers when Dagger calls
 * injectMembers. The three members declared on the base activity are set through
 * BaseActivity_MembersInjector's static setters, and the screen's own presenter is set afterwards
 * by injectPresenter. Each provider's get() is called once per injection, so whether an instance
 * is shared or fresh depends on that provider's binding, not on this class. Injection has to run
 * before the activity touches any of these fields, because until then they hold null.
 */
package com.brilerel.ui.rater;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.rater.RaterSurveyPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaterSurveyActivity_MembersInjector implements MembersInjector<RaterSurveyActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RaterSurveyPresenter> presenterProvider;

  public RaterSurveyActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RaterSurveyPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps the four providers and calls
   * none of them until injectMembers runs.
   */
  public static MembersInjector<RaterSurveyActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RaterSurveyPresenter> presenterProvider) {
    return new RaterSurveyActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RaterSurveyActivity instance) {
    // Base-class members are set first and the subclass's presenter last, with one get() per
    // provider on each call.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RaterSurveyActivity instance, RaterSurveyPresenter presenter) {
    // Writes the field directly, so presenter must stay a non-private field visible from this
    // package; a null argument is stored without any check.
    instance.presenter = presenter;
  }
}
