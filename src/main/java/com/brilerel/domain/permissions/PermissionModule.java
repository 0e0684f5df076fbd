/*
 * Dagger module binding PermissionManager to PermissionManagerImp, built from the component's
 * Activity; each provide call creates a new instance.
 */
package com.brilerel.domain.permissions;

import android.app.Activity;

import com.brilerel.domain.implementations.PermissionManagerImp;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionModule {

    @Provides
    public PermissionManager providePermissionManager(Activity activity) {
        return new PermissionManagerImp(activity);
    }

}
