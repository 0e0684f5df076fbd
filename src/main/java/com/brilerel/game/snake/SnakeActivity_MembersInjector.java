/*
 * Fills the three fields that SnakeActivity inherits from BaseActivity: the permissions presenter,
 * the base presenter and the analytics manager. Each Provider is held from construction and asked
 * for a value on every injectMembers call. The actual field assignment is delegated to
 * BaseActivity's static inject helpers.
 */
package com.brilerel.game.snake;

import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnakeActivity_MembersInjector implements MembersInjector<SnakeActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SnakeActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that is equivalent to the constructor, so a component can obtain the injector
   * without calling new.
   */
  public static MembersInjector<SnakeActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SnakeActivity_MembersInjector(
        permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SnakeActivity instance) {
    // Each provider's get runs once per injection, in this order. A provider that creates new
    // instances therefore gives every activity instance its own objects.
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
