package com.brilerel.di.base;

import com.brilerel.BrilerelComponent;
import com.brilerel.ui.base.BaseActivity;

import dagger.Component;

/**
 * App-wide bindings come from BrilerelComponent and activity bindings from BaseActivityModule.
 */
@BaseActivityScope
@Component(dependencies = BrilerelComponent.class, modules = BaseActivityModule.class)
public interface BaseActivityComponent {
    void inject(BaseActivity baseActivity);
}
