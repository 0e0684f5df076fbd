/*
 * Backs the airport ListView and filters it by name as the user types. items holds the full list
 * and filteredItems holds the rows on screen; both start as the same list, and each filter pass
 * rebuilds filteredItems from items. getCount and getItem read the filtered rows, so list
 * positions refer to what is visible.
 */
package com.brilerel.ui.airport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.airport.AirportListDetail;

import java.util.ArrayList;
import java.util.List;

public class AirportsListAdapter extends BaseAdapter implements Filterable {
    private Context context;

    /**
     * items is assigned only in the constructor; filtering replaces filteredItems alone.
     */
    private List<AirportListDetail> items;
    private List<AirportListDetail> filteredItems;

    public AirportsListAdapter(Context context, List<AirportListDetail> items) {
        this.context = context;

        this.items = items;
        this.filteredItems = items;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public AirportListDetail getItem(int i) {
        return filteredItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions within the currently filtered rows.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A recycled row reuses its view and the ViewHolder kept in its tag, so findViewById runs
        // once per row view.
        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_list_airport, null);
        }

        viewHolder = (ViewHolder) view.getTag();
        if(viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        AirportListDetail item = getItem(i);

        viewHolder.tvName.setText(item.getName());

        return view;
    }

    class ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. Its result depends only on items and the given
        // text.
        return new Filter() {

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs after filtering; swapping in the new list and notifying redraws the rows.
                filteredItems = (List<AirportListDetail>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList<AirportListDetail> filterResults = new ArrayList<>();

                // Matching is a case-insensitive substring test. Typing "mad" keeps an airport
                // named "Madrid", and empty text keeps every airport because any name contains the
                // empty string.
                String search = charSequence.toString().toLowerCase();

                for (int i=0; i<items.size();i++) {
                    if (items.get(i).getName().toLowerCase().contains(search.toString())) {
                        filterResults.add(items.get(i));
                    }
                }

                results.count = filterResults.size();
                results.values = filterResults;

                return results;
            }

        };
    }

}
