/*
 * Holds the one Application passed to its constructor, and both @Singleton providers return that
 * same object, so any Context injected from this module is the Application and never an activity.
 */
package com.brilerel;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the application to the graph, as Application and as Context.
 */
@Module
public class BrilerelModule {

    private final Application application;

    public BrilerelModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }
}
