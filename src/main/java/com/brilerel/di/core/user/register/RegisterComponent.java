package com.brilerel.di.core.user.register;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.register.RegisterActivity;

import dagger.Component;

/**
 * Built against a BrilerelComponent, which must be supplied before this component can inject.
 */
@RegisterActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, RegisterModule.class})
public interface RegisterComponent {

    void inject(RegisterActivity activity);
}
