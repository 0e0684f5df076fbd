/*
 * Holds the MapCalendarView given at construction and supplies it, along with a
 * MapCalendarPresenter built from a view, DBClient and InteractorExecutor passed in by the caller.
 */
package com.brilerel.di.core.main.calendar;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.main.calendar.MapCalendarPresenter;
import com.brilerel.presentation.main.calendar.MapCalendarView;

import dagger.Module;
import dagger.Provides;

@Module
public class MapCalendarModule {

    private MapCalendarView view;

    public MapCalendarModule(MapCalendarView view) {
        this.view = view;
    }

    @Provides
    public MapCalendarView provideView() {
        return view;
    }

    @Provides
    public MapCalendarPresenter providePresenter(MapCalendarView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        return new MapCalendarPresenter(view, dbClient, interactorExecutor);
    }

}
