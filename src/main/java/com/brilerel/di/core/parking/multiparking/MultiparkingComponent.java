package com.brilerel.di.core.parking.multiparking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.multiparking.MultiparkingActivity;

import dagger.Component;

/**
 * The two listed modules must both be handed to the builder. BrilerelComponent supplies the DB
 * client, executor, API clients and context.
 */
@MultiparkingActivityScope
@Component(modules = {BaseActivityModule.class, MultiparkingModule.class}, dependencies = BrilerelComponent.class)
public interface MultiparkingComponent {
    // Sets the BaseActivity fields and the MultiparkingPresenter on the given activity.
    void inject(MultiparkingActivity activity);
}
