/*
 * Dagger factory for PermissionsPresenter: each get() resolves a PermissionsView and a
 * PermissionManager, in that order, then passes both to
 * BaseActivityModule.providePermissionsPresenter through the static helper. No result is cached,
 * so each call yields a new presenter.
 */
package com.brilerel.di.base;

import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.domain.permissions.PermissionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvidePermissionsPresenterFactory implements Factory<PermissionsPresenter> {
  private final BaseActivityModule module;

  private final Provider<PermissionsView> permissionsViewProvider;

  /**
   * PermissionManager has no provider in BaseActivityModule, so it must be bound by the included
   * PermissionModule or another part of the graph.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public BaseActivityModule_ProvidePermissionsPresenterFactory(
      BaseActivityModule module,
      Provider<PermissionsView> permissionsViewProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionsViewProvider = permissionsViewProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public PermissionsPresenter get() {
    return providePermissionsPresenter(module, permissionsViewProvider.get(), permissionManagerProvider.get());
  }

  public static BaseActivityModule_ProvidePermissionsPresenterFactory create(
      BaseActivityModule module,
      Provider<PermissionsView> permissionsViewProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new BaseActivityModule_ProvidePermissionsPresenterFactory(module, permissionsViewProvider, permissionManagerProvider);
  }

  public static PermissionsPresenter providePermissionsPresenter(BaseActivityModule instance,
      PermissionsView permissionsView, PermissionManager permissionManager) {
    // Throws a NullPointerException with this message if the module returns null; the arguments
    // themselves are not checked here.
    return Preconditions.checkNotNull(
        instance.providePermissionsPresenter(permissionsView, permissionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
