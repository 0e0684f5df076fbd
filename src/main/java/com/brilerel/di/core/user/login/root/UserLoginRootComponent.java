package com.brilerel.di.core.user.login.root;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;

import dagger.Component;

/**
 * Needs BrilerelComponent for the token manager, API clients, database client, executor and
 * context.
 */
@UserLoginRootActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, UserLoginRootModule.class})
public interface UserLoginRootComponent {
    void inject(UserLoginRootActivity activity);
}
