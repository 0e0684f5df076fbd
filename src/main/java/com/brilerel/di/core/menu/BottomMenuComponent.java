package com.brilerel.di.core.menu;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.menu.BottomMenuActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent for app-wide clients. inject fills the BaseActivity fields of
 * BottomMenuActivity.
 */
@BottomMenuActivityScope
@Component(modules = {BaseActivityModule.class}, dependencies = {BrilerelComponent.class})
public interface BottomMenuComponent {
    void inject(BottomMenuActivity activity);
}
