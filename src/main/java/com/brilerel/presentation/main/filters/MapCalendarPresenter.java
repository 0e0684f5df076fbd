/*
 * Presenter for a map calendar filter screen: it triggers view setup on creation and reads and
 * writes the persisted MapFilters through DBClient.
 */
package com.brilerel.presentation.main.filters;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.business.filters.MapFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class MapCalendarPresenter extends BasePresenter {

    private MapCalendarView mapFiltersView;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public MapCalendarPresenter(MapCalendarView mapFiltersView, DBClient dbClient, InteractorExecutor interactorExecutor){
        this.mapFiltersView = mapFiltersView;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated(){
        mapFiltersView.initView();
    }

    /**
     * Stored filters round-trip through DBClient only; this presenter keeps no copy of them
     * between the getter and saveMapFilters.
     */
    public MapFilters getSavedMapFilters() { return dbClient.getMapFilters(); }

    public void saveMapFilters(MapFilters mapFilters) { dbClient.saveMapFilters(mapFilters); }
}
