/*
 * Shows a city's ZoneArea entries and narrows them with a substring filter. items always holds the
 * full list, while filteredItems is what getCount, getItem and getView read; both start as the
 * same list. Each filter pass scans items afresh, so a shorter query widens the results again.
 * publishResults then swaps in the new list and refreshes the view.
 */
package com.brilerel.ui.penalties.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.ui.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Zones of a city as "externalId - name", with a case-insensitive filter on the external id and
 * the name.
 */
public class PenaltiesZoneListAdapter extends BaseAdapter implements Filterable {

    private List<ZoneArea> items;
    private List<ZoneArea> filteredItems;

    public PenaltiesZoneListAdapter(Context context, List<ZoneArea> items) {
        super();
        this.context = context;
        this.items = items;
        this.filteredItems = items;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public ZoneArea getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so after filtering the same id can name a
        // different zone.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_penalty_place, null);
        }

        ZoneArea item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvName)).setText(item.getExternalId() + " - " + item.getName());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread, so the list the adapter reads is swapped there and
                // never during a scan.
                filteredItems = (List<ZoneArea>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<ZoneArea> filteredArray = new ArrayList<>();

                // The query is lower-cased once, then matched as a substring of either lower-cased
                // field, so "a1" matches an external id "A12". An empty query matches every zone
                // that has at least one non-null name or external id.
                String text = constraint.toString().toLowerCase();
                for (ZoneArea zone : items) {
                    if ((zone.getName() != null && zone.getName().toLowerCase().contains(text))
                            || (zone.getExternalId() != null && zone.getExternalId().toLowerCase().contains(text))) {
                        filteredArray.add(zone);
                    }
                }
                results.count = filteredArray.size();
                results.values = filteredArray;

                return results;
            }
        };
    }
}
