/*
 * Binds a list of favourite parking entries to rows that show a name and an address, and attaches
 * two per-row click callbacks: one for the row's favourite area and one for the whole row. Each
 * row keeps a ViewHolder in its tag, so the child views are looked up by id only once per inflated
 * row. Both callbacks receive the row position, which indexes the same list that was passed to the
 * constructor.
 */
package com.brilerel.ui.parking.favorite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteListDetail;
import com.brilerel.ui.base.BaseActivity;

import java.util.List;

public class ParkingFavoriteListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so the positions reported to the callbacks index straight
     * into the caller's list.
     */
    private List<ParkingFavoriteListDetail> items;
    private BaseActivity.GenericAdapterClickCallback deleteButtonCallback;
    private BaseActivity.GenericAdapterClickCallback cardClickCallback;

    public ParkingFavoriteListAdapter(Context context, List<ParkingFavoriteListDetail> items,
                                      BaseActivity.GenericAdapterClickCallback deleteButtonCallback,
                                      BaseActivity.GenericAdapterClickCallback cardClickCallback) {
        super();

        this.context = context;
        this.items = items;
        this.deleteButtonCallback = deleteButtonCallback;
        this.cardClickCallback = cardClickCallback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ParkingFavoriteListDetail getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot and not the entry when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only a null convertView creates a new row; a recycled view skips inflation.
            view = inflater.inflate(R.layout.item_list_parking_favorite, null);
        }

        // A recycled row already carries its holder in the tag; a newly inflated row gets one
        // built and attached here.
        ViewHolder holder = (ViewHolder) view.getTag();
        if(holder == null){
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        ParkingFavoriteListDetail detail = getItem(i);

        //Title
        holder.tvTitle.setText(detail.getName());

        //Address
        holder.tvAddress.setText(detail.getAddress());

        //Favorite button
        holder.layoutFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are replaced on every bind, so a recycled row reports its current
                // position i rather than the one it was first shown at.
                deleteButtonCallback.onClicked(i);
            }
        });

        //Open parking
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardClickCallback.onClicked(i);
            }
        });

        return view;
    }

    /**
     * Caches the title, address and favourite views of one row.
     */
    class ViewHolder {
        TextView tvTitle;
        TextView tvAddress;
        View layoutFavorite;

        public ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tvTitle);
            tvAddress = view.findViewById(R.id.tvAddress);
            layoutFavorite = view.findViewById(R.id.layoutFavorite);
        }
    }

}
