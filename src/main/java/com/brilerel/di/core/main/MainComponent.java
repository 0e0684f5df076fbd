package com.brilerel.di.core.main;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.SocketModule;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.main.MainActivity;

import dagger.Component;

/**
 * Any type not bound by the three listed modules must come from a binding that BrilerelComponent
 * exposes.
 */
@MainActivityScope
@Component(
        modules = {BaseActivityModule.class, MainModule.class, SocketModule.class},
        dependencies = BrilerelComponent.class
)
public interface MainComponent {
    void inject(MainActivity mainActivity);
}
