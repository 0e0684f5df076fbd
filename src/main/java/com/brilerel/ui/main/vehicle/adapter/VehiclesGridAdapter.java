/*
 * Renders vehicle types as grid cells and marks one of them as selected. getView reuses a recycled
 * cell when one is given, caches the cell's child views in a ViewHolder stored as its tag, and
 * fills in the name, image and maximum measurements for the position. The selection is matched by
 * comparing getType() values. setSelectedType invalidates the data set, so the visible cells are
 * rebuilt with the new highlight.
 */
package com.brilerel.ui.main.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.utils.VehicleUtils;

import java.text.DecimalFormat;
import java.util.List;

public class VehiclesGridAdapter extends BaseAdapter {

    private List<VehicleType> items;
    /**
     * May be null, in which case no cell is highlighted.
     */
    private VehicleType selectedType;


    public VehiclesGridAdapter(Context context, List<VehicleType> items, VehicleType selectedType) {

        // context is a field of the base adapter and is used later for inflating and for looking
        // up strings.
        this.context = context;
        this.items = items;
        this.selectedType = selectedType;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VehicleType getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id refers to a different item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the grid does not apply the layout params of the
            // item layout's root.
            convertView = inflater.inflate(R.layout.item_list_vehicle_grid, null);
        }

        // A recycled view already carries its holder, which avoids repeating the findViewById
        // lookups.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        VehicleType item = getItem(position);

        // The selected vehicle is shown enlarged with a highlighted border
        if (selectedType != null && item.getType() == selectedType.getType()){
            convertView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
            holder.background.setBackgroundResource(R.drawable.bg_white_rounded_10_gray_3_borders);
        }else{
            // Unselected cells snap back to normal size with zero duration, so a recycled cell
            // that was selected does not keep its 1.1 scale.
            convertView.animate().scaleX(1.f).scaleY(1.f).setDuration(0);
            holder.background.setBackgroundResource(R.drawable.selector_white_rounded_10_gray_5_borders);
        }

        holder.tvVehicle.setText(context.getString(VehicleUtils.getVehicleNameResource(item.getType())));
        holder.ivVehicle.setImageResource(VehicleUtils.getVehicleImageResource(item.getType()));

        DecimalFormat format = new DecimalFormat("#.0");
        String maxMeasures = "";
        // Values are divided by 100 before formatting, so a max height of 250 becomes 2.5 in the
        // height string. A value of 0 or less leaves that part out.
        if (item.getMaxHeight() > 0)
            maxMeasures = String.format(getLokaliseString(R.string.vehicle_measures_info_height), ((float) item.getMaxHeight() / 100f));
        if (item.getMaxLength() > 0) {

            // The separator is added only when both parts exist. Height and length give "height,
            // length", while length alone has no leading comma.
            if (maxMeasures.length() > 0)
                maxMeasures = maxMeasures + ", ";

            maxMeasures = maxMeasures + String.format(getLokaliseString(R.string.vehicle_measures_info_length), ((double) item.getMaxLength() / 100));

        }
        // When neither limit is positive, an empty string is set, which clears any text left over
        // from a recycled cell.
        holder.tvDimensions.setText(maxMeasures);

        return convertView;
    }

    public void setSelectedType(VehicleType selectedType){
        this.selectedType = selectedType;
        // Tells the observers that the data is invalid, so the grid asks for its views again and
        // they pick up the new highlight.
        notifyDataSetInvalidated();
    }

    class ViewHolder {
        TextView tvVehicle, tvDimensions;
        ImageView ivVehicle;
        View background;

        public ViewHolder(View view) {

            tvVehicle = (TextView) view.findViewById(R.id.tvVehicle);
            tvDimensions = (TextView) view.findViewById(R.id.tvDimensions);
            ivVehicle = (ImageView) view.findViewById(R.id.ivVehicle);
            background = view.findViewById(R.id.layoutBackground);

        }
    }
}
