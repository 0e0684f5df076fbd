package com.brilerel.di.core.parking.favorite;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.favorite.ParkingFavoriteListActivity;

import dagger.Component;

/**
 * The parent BrilerelComponent supplies clients, token manager, executor and context. The screen
 * module supplies the view.
 */
@ParkingFavoriteListActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, ParkingFavoriteListModule.class})
public interface ParkingFavoriteListComponent {
    // Sets all injectable fields of the activity, including those declared by its base class.
    void inject(ParkingFavoriteListActivity activity);
}
