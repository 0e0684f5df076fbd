package com.brilerel.di.core.parking.media;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.media.ParkingMediaViewerActivity;

import dagger.Component;

/**
 * Only BaseActivityModule is listed. BrilerelComponent supplies the shared clients, context,
 * executor and image provider.
 */
@ParkingMediaViewerActivityScope
@Component(modules = BaseActivityModule.class, dependencies = BrilerelComponent.class)
public interface ParkingMediaViewerComponent {
    /**
     * Sets the BaseActivity fields and the image provider on the given activity.
     */
    void inject(ParkingMediaViewerActivity activity);
}
