package com.brilerel.di.core.user.login;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.login.LoginActivity;

import dagger.Component;

/**
 * App-wide objects such as the DB client, executor, API clients and token manager come from
 * BrilerelComponent's methods.
 */
@LoginActivityScope
@Component(modules = {BaseActivityModule.class, LoginModule.class}, dependencies = BrilerelComponent.class)
public interface LoginComponent {

    // Fills the permissions presenter, base presenter, analytics manager and login presenter on
    // the given activity.
    void inject(LoginActivity loginFragment);

}
