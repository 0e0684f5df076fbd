/*
 * Keeps a history of searched places in the database client: the presenter reads the saved list
 * for the view and records each new pick, counting repeats and capping how far the list grows.
 */
package com.brilerel.presentation.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.google.places.GooglePlacesItem;
import com.brilerel.domain.entities.api.google.places.GooglePlacesList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

import java.util.ArrayList;

public class SearchPresenter extends BasePresenter {

    private SearchView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    public SearchPresenter(SearchView view, DBClient dbClient,
                           InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public GooglePlacesList getSavedPlacesSearched() {
        return dbClient.getPlacesSearched();
    }

    /**
     * Reads, updates and writes back the whole list; an existing entry with the same id has its
     * frequency raised by one, otherwise the place is appended.
     */
    public void saveNewPlaceSearched(GooglePlacesItem newPlace) {
        GooglePlacesList placesSearched = dbClient.getPlacesSearched();

        if(placesSearched.getItems() == null) {
            placesSearched.setItems(new ArrayList<>());
        }

        boolean isSaved = false;
        for(GooglePlacesItem place: placesSearched.getItems()) {
            if(place.getId() != null && place.getId().equals(newPlace.getId())) {
                place.setFrequency(place.getFrequency() + 1);

                isSaved = true;
                break;
            }
        }
        if(!isSaved) {
            // Trimming happens only above 20, so the list settles at 21: with 21 items the oldest
            // at index 0 is dropped and the new one added, back to 21.
            if(placesSearched.getItems().size() > 20) {
                placesSearched.getItems().remove(0);
            }

            placesSearched.getItems().add(newPlace);
        }

        dbClient.savePlacesSearched(placesSearched);
    }

}
