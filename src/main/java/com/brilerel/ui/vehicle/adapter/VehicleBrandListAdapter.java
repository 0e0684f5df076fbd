/*
 * Shows vehicle brand names in a ListView and narrows them by a typed prefix. items holds the full
 * list, while getCount, getItem and getView read filteredItems. The filter builds a new list from
 * items in performFiltering, and publishResults swaps it in and refreshes the list. A search never
 * leaves the list empty: if nothing matches, a single "other" brand entry is shown instead.
 */
package com.brilerel.ui.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.vehicle.VehicleBrandListDetail;
import com.brilerel.ui.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class VehicleBrandListAdapter extends BaseAdapter implements Filterable {

    /**
     * Full, unfiltered source list; filtering reads it but never replaces it.
     */
    private List<VehicleBrandListDetail> items;
    private List<VehicleBrandListDetail> filteredItems;

    public VehicleBrandListAdapter(Context context, List<VehicleBrandListDetail> items){
        super();
        this.context = context;
        this.items = items;
        // Starts as the same list object, so until the first filter result arrives, changes to the
        // caller's list show up here directly.
        this.filteredItems = this.items;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public VehicleBrandListDetail getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same brand gets a different id
        // after each filter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_vehicle_brand, null);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        VehicleBrandListDetail item = getItem(position);

        holder.tvBrandName.setText(item.getName());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers results on the UI thread, so the list swap and the refresh
                // happen together there.
                filteredItems = (List<VehicleBrandListDetail>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<VehicleBrandListDetail> filteredArray = new ArrayList<>();

                // Matching is a case-insensitive prefix test: "ab" keeps "Abc" but not "Xab", and
                // an empty constraint keeps every brand.
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < items.size(); i++) {
                    String dataNames = items.get(i).getName();
                    if (dataNames.toLowerCase().startsWith(constraint.toString())) {
                        filteredArray.add(items.get(i));
                    }
                }
                // No match: offer a generic "other" brand entry
                if (filteredArray.size() == 0) {
                    // The placeholder gets only a localized name; all of its other fields keep
                    // their default values.
                    VehicleBrandListDetail otherBrand = new VehicleBrandListDetail();
                    otherBrand.setName(getLokaliseString(R.string.vehicles_brand_other));
                    filteredArray.add(otherBrand);
                }
                results.count = filteredArray.size();
                results.values = filteredArray;

                return results;
            }
        };
    }

    class ViewHolder {
        TextView tvBrandName;

        public ViewHolder(View view) {
            tvBrandName = (TextView) view.findViewById(R.id.tvBrandName);
        }
    }

}
