/*
 * Adapts the module's provider method to a Dagger Factory: get() fetches the current Activity from
 * its Provider and passes it, with the module, to the static providePermissionManager, so each
 * get() yields a fresh manager. The static create method builds the factory.
 */
package com.brilerel.domain.permissions;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final PermissionModule module;

  private final Provider<Activity> activityProvider;

  public PermissionModule_ProvidePermissionManagerFactory(PermissionModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(module, activityProvider.get());
  }

  public static PermissionModule_ProvidePermissionManagerFactory create(PermissionModule module,
      Provider<Activity> activityProvider) {
    return new PermissionModule_ProvidePermissionManagerFactory(module, activityProvider);
  }

  public static PermissionManager providePermissionManager(PermissionModule instance,
      Activity activity) {
    // A null result from the module throws here instead of being injected, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePermissionManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
