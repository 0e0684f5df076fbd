package com.brilerel.di.core.info;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.info.SuccessMessageInfoActivity;

import dagger.Component;

/**
 * BrilerelComponent must expose the DB client, executor, image provider, token manager, API
 * clients and context used here.
 */
@SuccessMessageInfoActivityScope
@Component(modules = {BaseActivityModule.class, SuccessMessageInfoModule.class}, dependencies = BrilerelComponent.class)
public interface SuccessMessageInfoComponent {
    void inject(SuccessMessageInfoActivity successMessageInfoActivity);
}
