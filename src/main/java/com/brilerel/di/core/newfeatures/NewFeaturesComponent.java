/*
 * Declares the Dagger graph for NewFeaturesActivity. It combines base-activity and new-features
 * modules and depends on BrilerelComponent for app-wide clients; inject fills the activity's
 * fields.
 */
package com.brilerel.di.core.newfeatures;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;

import dagger.Component;

@NewFeaturesActivityScope
@Component(modules = {BaseActivityModule.class, NewFeaturesModule.class}, dependencies = {BrilerelComponent.class})
public interface NewFeaturesComponent {
    void inject(NewFeaturesActivity activity);
}
