/*
 * Callbacks the favourite-list presenter uses: success with the fetched list, or an error with no
 * details. Setup and token-refresh failure come from BaseView.
 */
package com.brilerel.presentation.parking.favorite;

import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.presentation.base.BaseView;

public interface ParkingFavoriteListView extends BaseView {

    void favoriteListSuccess(ParkingFavoriteList favoriteList);

    void favoriteListError();
}
