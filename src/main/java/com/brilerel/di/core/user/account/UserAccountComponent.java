/*
 * Declares a component that takes shared services from BrilerelComponent and uses the base
 * activity and user account modules to fill a user account activity's fields.
 */
package com.brilerel.di.core.user.account;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.account.UserAccountActivity;

import dagger.Component;

@UserAccountActivityScope
@Component(
        dependencies = BrilerelComponent.class,
        modules = {
                BaseActivityModule.class,
                UserAccountModule.class
        }
)
public interface UserAccountComponent {
    void inject(UserAccountActivity activity);
}
