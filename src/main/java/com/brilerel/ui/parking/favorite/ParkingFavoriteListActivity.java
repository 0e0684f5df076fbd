/*
 * Shows the user's favourite off-street parkings in a list, or an empty placeholder when there are
 * none or loading fails. Dagger fills the presenters and analytics manager in setupComponent,
 * onCreate notifies the presenter, initView builds the two row callbacks the adapter uses, and
 * each onResume reloads the list. Tapping a card opens that parking's detail screen. Tapping
 * delete remembers the row, opens a bottom menu to confirm, and onActivityResult deletes through
 * the base presenter, after which deleteParkingFavoriteSuccess reloads the list.
 */
package com.brilerel.ui.parking.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.favorite.DaggerParkingFavoriteListComponent;
import com.brilerel.di.core.parking.favorite.ParkingFavoriteListModule;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteListDetail;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListPresenter;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.menu.BottomMenuActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.favorite.adapter.ParkingFavoriteListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ParkingFavoriteListActivity extends BaseActivity implements ParkingFavoriteListView {

    @Inject
    ParkingFavoriteListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    @BindView(R.id.lvDefault)
    ListView lvFavorite;

    /**
     * A new adapter is built each time a changed, non-empty list arrives.
     */
    ParkingFavoriteListAdapter adapter;

    /**
     * Last non-empty list shown; the card callback and onActivityResult index into its items, so
     * it must match the adapter's rows.
     */
    ParkingFavoriteList favoriteList;
    GenericAdapterClickCallback deleteButtonCallback;
    GenericAdapterClickCallback cardBackgroundCallback;

    /**
     * Row chosen for deletion, held while the bottom menu screen is open until its result arrives.
     */
    int deleteFavoriteIndex = 0;


/***********************************************************************************************************************************************************************************************************
 ** LIFECYCLE
 ***********************************************************************************************************************************************************************************************************/

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_favorite_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);
        bindData();

        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        Bundle params = new Bundle();
        // The screen view event is tagged with the off-street parking location.
        params.putString("parkingLocation", "off street");
        analyticsManager.sendScreenNameEvent("favourite parkings", "favourite parkings", params);
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Uses this activity as the view for the list module and as all three arguments of
        // BaseActivityModule; the presenter field stays null until this has run.
        DaggerParkingFavoriteListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .parkingFavoriteListModule(new ParkingFavoriteListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, such as coming back from a detail screen;
        // favoriteListSuccess skips rebuilding when the items are unchanged.
        presenter.getFavoriteList();
    }


/***********************************************************************************************************************************************************************************************************
 ** VIEW
 ***********************************************************************************************************************************************************************************************************/

    @Override
    public void initView() {
        // Loading stays visible until favoriteListSuccess or favoriteListError hides it.
        showLoading();

        initToolbar(toolbar);

        analyticsManager.sendEvent("GetFavourites");

        // The adapter calls this with the row position of the pressed delete button.
        deleteButtonCallback = new GenericAdapterClickCallback() {
            @Override
            public void onClicked(int index) {
            deleteFavoriteIndex = index;

            Intent intentBottomMenu = new Intent(ParkingFavoriteListActivity.this, BottomMenuActivity.class);
            // Order matters: Delete is at position 0 and Cancel at 1, and onActivityResult treats
            // an index of 0 as the delete choice.
            ArrayList<String> menu = new ArrayList<String>(Arrays.asList(getLokaliseString(R.string.common_delete), getLokaliseString(R.string.common_cancel)));
            intentBottomMenu.putExtra("intent_list", menu);

            String title = getLokaliseString(R.string.favourites_delete_question_alert);
            intentBottomMenu.putExtra("intent_text", title);
            // Request code 29 is what onActivityResult checks to recognise this menu's result.
            startActivityForResult(intentBottomMenu, 29);
            }
        };

        cardBackgroundCallback = new GenericAdapterClickCallback() {
            @Override
            public void onClicked(int index) {
                // The index is the adapter position, used against the same item list that was
                // handed to the adapter.
                onFavoriteClicked(favoriteList.getItems().get(index));
            }
        };


    }

    private void bindData() {}

    @Override
    public void deleteParkingFavoriteSuccess() {
        analyticsManager.sendEvent("DeleteFavouriteSuccess");
        analyticsManager.sendEvent("GetFavourites");

        // After a delete the items change, so the check in favoriteListSuccess lets the
        // reloaded list through.
        presenter.getFavoriteList();
    }

    @Override
    public void favoriteListSuccess(ParkingFavoriteList favoriteList) {

        analyticsManager.sendEvent("GetFavouritesSuccess");

        hideLoading();

        // Keep the current list when it is shown and holds the same favourites
        if(lvFavorite.getVisibility() == View.VISIBLE && this.favoriteList != null && this.favoriteList.getItems() != null && favoriteList != null && favoriteList.getItems() != null && favoriteList.getItems().equals(this.favoriteList.getItems())) return;

        // A null list, null items or zero items all fall through to the empty placeholder, and
        // this.favoriteList then keeps its previous value.
        if (favoriteList != null && favoriteList.getItems() != null && favoriteList.getItems().size() > 0) {

            this.favoriteList = favoriteList;

            lvFavorite.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);

            // The delete and card callbacks built in initView are passed in, so initView must have
            // run before the first list arrives.
            adapter = new ParkingFavoriteListAdapter(
                    ParkingFavoriteListActivity.this,
                    favoriteList.getItems(),
                    deleteButtonCallback,
                    cardBackgroundCallback
            );
            lvFavorite.setAdapter(adapter);

        } else {
            lvFavorite.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void favoriteListError() {

        analyticsManager.sendEvent("GetFavouritesFailed");

        hideLoading();

        // An error shows the same placeholder as an empty list.
        lvFavorite.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }


/***********************************************************************************************************************************************************************************************************
 ** OTHERS
 ***********************************************************************************************************************************************************************************************************/

    protected void onFavoriteClicked(ParkingFavoriteListDetail parkingFavorite) {
        analyticsManager.sendEvent("SelectFavourite");

        Bundle params = new Bundle();
        params.putString("parkingId", parkingFavorite.getParkingId());
        params.putString("parkingName", parkingFavorite.getName());
        analyticsManager.sendEvent("ShowParkingDetail", params);

        Intent i = new Intent(this, ParkingDetailActivity.class);
        Bundle extras = new Bundle();
        // The detail screen receives the parking id as a Serializable extra under intent_id.
        extras.putSerializable("intent_id", parkingFavorite.getParkingId());
        i.putExtras(extras);
        startActivity(i);
    }

/***********************************************************************************************************************************************************************************************************
 ** OVERRIDE ACTIONS
 ***********************************************************************************************************************************************************************************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 29) {
            // Deletion needs data carrying an intent_index of 0, the Delete entry. Cancel, a
            // result with no data, or no loaded list does nothing. The default 0 in getIntExtra is
            // never used, because hasExtra is checked first.
            if (data != null && favoriteList != null && data.hasExtra("intent_index") && data.getIntExtra("intent_index", 0) == 0) {
                analyticsManager.sendEvent("DeleteFavourite");

                // Deletes by the favourite's own id, not its parking id, taking the row stored in
                // deleteFavoriteIndex; the loading shown next lasts until the reloaded list or an
                // error arrives.
                basePresenter.deleteParkingFavorite(favoriteList.getItems().get(deleteFavoriteIndex).getId());
                showLoading();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
