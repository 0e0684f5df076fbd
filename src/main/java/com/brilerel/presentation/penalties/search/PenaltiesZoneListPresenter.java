/*
 * Looks up the zones of one city in the cities list stored by dbClient, without any network
 * request. getCityZones scans the stored cities in order and returns the zones of the first city
 * whose discriminator equals the argument. When nothing is stored or no city matches, it returns a
 * new empty list.
 */
package com.brilerel.presentation.penalties.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PenaltiesZoneListPresenter extends BasePresenter {

    private PenaltiesZoneListView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public PenaltiesZoneListPresenter(PenaltiesZoneListView penaltiesZoneListView,
                                      DBClient dbClient,
                                      InteractorExecutor interactorExecutor) {
        this.view = penaltiesZoneListView;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public List<ZoneArea> getCityZones(String cityDiscriminator) {
        if(dbClient.getOnstreetCitiesList() != null && dbClient.getOnstreetCitiesList().getItems() != null) {
            for(CityListDetail city: dbClient.getOnstreetCitiesList().getItems()) {
                // cityDiscriminator is the receiver of equals, so it must not be null, while a
                // city with a null discriminator simply does not match.
                if(cityDiscriminator.equals(city.getDiscriminator())) return city.getZones();
            }
        }

        return new ArrayList<>();
    }
}
