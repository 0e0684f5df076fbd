/*
 * Factory form of UserProfileModule.provideView, with a static path used by
 * DaggerUserProfileComponent and an instance path through get.
 */
package com.brilerel.di.core.user.profile;

import com.brilerel.presentation.user.profile.UserProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileModule_ProvideViewFactory implements Factory<UserProfileView> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideViewFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public UserProfileView get() {
    return provideView(module);
  }

  public static UserProfileModule_ProvideViewFactory create(UserProfileModule module) {
    return new UserProfileModule_ProvideViewFactory(module);
  }

  public static UserProfileView provideView(UserProfileModule instance) {
    // Returns the module's stored view, and throws NullPointerException if the module was built
    // with a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
