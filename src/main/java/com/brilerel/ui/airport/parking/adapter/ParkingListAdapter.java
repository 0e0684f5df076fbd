/*
 * Supplies a list of parking search results to an Android list view. It inflates one row layout
 * per item and hands all row filling to ParkingPagerAdapter.updateParkingInfo. The constructor
 * records the first item's id as the nearest parking and asks
 * ParkingPagerAdapter.updateCheaperParking for the cheapest position. Those two values, the search
 * duration and the three click callbacks are passed unchanged to every row binding. setItems
 * replaces the list and recomputes the cheapest position, but it keeps the nearest id.
 */
package com.brilerel.ui.airport.parking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.adapter.ParkingPagerAdapter;

import java.util.List;

public class ParkingListAdapter extends BaseAdapter {
    private Context context;

    List<ParkingSearchDetail> items;
    AirportTerminalCallSetup callSetup;
    ImageProvider imageProvider;

    BaseActivity.GenericAdapterClickCallback parkingClickCallback;
    ParkingPagerAdapter.FavoriteAdapterClickCallback favoriteClickCallback;
    BaseActivity.GenericAdapterClickCallback durationInfoClickCallback;

    /**
     * Stays -1 when the constructor receives a null or empty list.
     */
    int cheaperParkingPosition = -1;
    /**
     * Set only from item 0 in the constructor, and setItems leaves it as it is.
     */
    String nearestParkingId = null;
    double searchDurationInHours;

    public ParkingListAdapter(Context context, ImageProvider imageProvider, List<ParkingSearchDetail> items, AirportTerminalCallSetup callSetup, double searchDurationInHours, BaseActivity.GenericAdapterClickCallback parkingClickCallback, BaseActivity.GenericAdapterClickCallback durationInfoClickCallback, ParkingPagerAdapter.FavoriteAdapterClickCallback favoriteClickCallback) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.items = items;
        this.callSetup = callSetup;
        this.durationInfoClickCallback = durationInfoClickCallback;

        this.parkingClickCallback = parkingClickCallback;
        this.favoriteClickCallback = favoriteClickCallback;

        this.searchDurationInHours = searchDurationInHours;

        if(items != null && items.size() > 0){
            nearestParkingId = items.get(0).getId();
            cheaperParkingPosition = ParkingPagerAdapter.updateCheaperParking(items);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ParkingSearchDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not tied to a
        // particular parking across setItems.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View vi = view;

        // A recycled row is reused as it is, and a new row is inflated only when the list view has
        // none to offer.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.item_list_parking, null);
        }

        ParkingSearchDetail parking = items.get(position);
        // Runs for recycled rows too, because a reused view still shows the data of the position
        // it last held.
        ParkingPagerAdapter.updateParkingInfo(context, imageProvider, vi, parking, searchDurationInHours, callSetup, true, nearestParkingId, cheaperParkingPosition, position, parkingClickCallback, durationInfoClickCallback, favoriteClickCallback);

        return vi;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller has to call it for the list to redraw.
     */
    public void setItems(List<ParkingSearchDetail> items) {
        this.items = items;

        // A null list leaves cheaperParkingPosition at its previous value.
        if(items != null) {
            cheaperParkingPosition = ParkingPagerAdapter.updateCheaperParking(items);
        }
    }
}
