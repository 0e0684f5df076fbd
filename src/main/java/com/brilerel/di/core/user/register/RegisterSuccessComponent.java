package com.brilerel.di.core.user.register;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.register.RegisterSuccessActivity;

import dagger.Component;

/**
 * Requires a BrilerelComponent dependency. inject fills RegisterSuccessActivity's injectable
 * members from the listed modules.
 */
@RegisterSuccessActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, RegisterSuccessModule.class})
public interface RegisterSuccessComponent {

    void inject(RegisterSuccessActivity activity);
}
