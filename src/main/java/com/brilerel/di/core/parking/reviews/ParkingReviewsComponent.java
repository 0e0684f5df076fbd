package com.brilerel.di.core.parking.reviews;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.reviews.ParkingReviewsActivity;

import dagger.Component;

/**
 * BrilerelComponent must expose DBClient, InteractorExecutor and the other objects the getters in
 * DaggerParkingReviewsComponent read. A missing one stops the graph from building.
 */
@ParkingReviewsActivityScope
@Component(
        modules = {
                BaseActivityModule.class,
                ParkingReviewsModule.class
        },
        dependencies = {
                BrilerelComponent.class
        }
)
public interface ParkingReviewsComponent {
    // Sets the activity's BaseActivity fields and its reviews presenter. Every call builds new
    // instances.
    void inject(ParkingReviewsActivity parkingReviewsActivity);
}
