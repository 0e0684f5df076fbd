/*
 * Declares the injector for UserProfileActivity, scoped with UserProfileActivityScope, drawing on
 * BrilerelComponent's services and the base and profile modules.
 */
package com.brilerel.di.core.user.profile;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.profile.UserProfileActivity;

import dagger.Component;

@UserProfileActivityScope
@Component(
        dependencies = {
                BrilerelComponent.class
        },
        modules = {
                BaseActivityModule.class,
                UserProfileModule.class
        }
)

public interface UserProfileComponent {
    // Fills the activity's injectable fields in place and returns nothing.
    void inject(UserProfileActivity activity);
}
