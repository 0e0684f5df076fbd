/*
 * Adapts a list of CityListDetail to rows that show only each city's name, using the row position
 * as its id.
 */
package com.brilerel.ui.penalties.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.ui.base.BaseAdapter;

import java.util.List;

/**
 * On-street city list (penalty search and city picker): one row with the city name per city.
 */
public class PenaltiesCityListAdapter extends BaseAdapter {

    private List<CityListDetail> items;

    public PenaltiesCityListAdapter(Context context, List<CityListDetail> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Reads the list it was given directly, with no copy, so changes to that list show after
        // notifyDataSetChanged.
        return items.size();
    }

    @Override
    public CityListDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in. The name is set on every
        // call, so a reused row never keeps a previous city's name.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_penalty_place, null);
        }

        ((TextView) convertView.findViewById(R.id.tvName)).setText(getItem(position).getName());

        return convertView;
    }
}
