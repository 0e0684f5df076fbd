/*
 * Renders the user's vehicles as list rows in one of two modes fixed at construction. In selection
 * mode each row shows a check icon, filled for the vehicle whose id equals selectedId. Otherwise
 * rows show a more-info button, a favorite star and an optional enlarge animation for one
 * position. A row click stores that row's id as selected, refreshes the list and reports the
 * position to the caller. The static FillVehicleInfo writes the name and badge text and icon, and
 * can be called without an adapter.
 */
package com.brilerel.ui.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.lokalise.android.sdk.LokaliseResources;

import com.brilerel.R;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;

import java.util.List;

public class VehicleListAdapter extends BaseAdapter {

    private List<VehicleListDetail> items;
    private BaseActivity.GenericAdapterClickCallback itemClickCallback;
    private BaseActivity.GenericAdapterClickCallback favoriteClickCallback;
    private BaseActivity.GenericAdapterClickCallback moreInfoClickCallback;

    /**
     * Set only in the constructor, so a mode change needs a new adapter.
     */
    private boolean isSelecting = false;
    /**
     * Compared with TextUtils.equals, so a null value matches only a vehicle whose id is also
     * null.
     */
    private String selectedId = "";
    /**
     * Position of the enlarged row; -1 means no row is enlarged.
     */
    private int scaledViewIndex = -1;

    public VehicleListAdapter(Context context, List<VehicleListDetail> items,
                              BaseActivity.GenericAdapterClickCallback itemClickCallback, BaseActivity.GenericAdapterClickCallback favoriteClickCallback, BaseActivity.GenericAdapterClickCallback moreInfoClickCallback,
                              boolean isSelecting, String selectedId){
        super();
        this.context = context;
        this.items = items;

        this.itemClickCallback = itemClickCallback;
        this.favoriteClickCallback = favoriteClickCallback;
        this.moreInfoClickCallback = moreInfoClickCallback;
        this.isSelecting = isSelecting;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Uses notifyDataSetInvalidated rather than notifyDataSetChanged, which tells the ListView
        // the current data is no longer valid.
        notifyDataSetInvalidated();
    }

    @Override
    public VehicleListDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_vehicle, null);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final VehicleListDetail item = getItem(position);

        FillVehicleInfo(context, item, holder.tvVehicleName, holder.tvEnvironmentalBadge, holder.ivEnvironmentalBadge);

        // When no item callback is given, rows get no click listener at all, so recycled rows
        // never carry a stale one.
        if(itemClickCallback != null) {
            holder.llVehicleRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedId is updated and the list refreshed before the callback, so the
                    // check icon moves to this row even if the callback does nothing.
                    selectedId = getItem(position).getId();
                    notifyDataSetChanged();
                    itemClickCallback.onClicked(position);
                }
            });
        }

        if(isSelecting){
            holder.ivVehicleMore.setVisibility(View.GONE);
            holder.ivFavorite.setVisibility(View.GONE);

            holder.ivVehicleCheck.setVisibility(View.VISIBLE);
            if(TextUtils.equals(selectedId, item.getId())) {
                holder.ivVehicleCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
            } else {
                holder.ivVehicleCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);
            }
        } else {
            holder.ivVehicleCheck.setVisibility(View.GONE);
            holder.ivVehicleMore.setVisibility(View.VISIBLE);
            // moreInfoClickCallback is called without a null check, so in browse mode it must be
            // non-null or the tap throws.
            holder.ivVehicleMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreInfoClickCallback.onClicked(position);
                }
            });

            // The chosen row grows to 1.1 times its size over 300 ms. A recycled view still larger
            // than 1 is shrunk back, so after setScaledView(2) followed by setScaledView(-1), row
            // 2 returns to normal size.
            if(scaledViewIndex == position){
                convertView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300);
            } else if (convertView.getScaleX() > 1f) {
                convertView.animate().scaleX(1f).scaleY(1f).setDuration(300);
            }

            holder.ivFavorite.setVisibility(View.VISIBLE);
            // A favorite shows a filled star with no background. Its listener is cleared because a
            // recycled view may still hold one from a non-favorite row, so a favorite cannot be
            // toggled from here.
            if(item.getFavorite()) {
                holder.ivFavorite.setBackground(null);
                holder.ivFavorite.setImageResource(R.drawable.ic_star_yellow);
                holder.ivFavorite.setOnClickListener(null);
            } else {
                holder.ivFavorite.setImageResource(R.drawable.ic_star_border_grey);
                holder.ivFavorite.setBackgroundResource(R.drawable.selector_transparent_circle);
                holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        favoriteClickCallback.onClicked(position);
                    }
                });
            }

        }

        return convertView;
    }

    public void setScaledView(int scaledViewIndex){
        // Pass -1 to clear the enlargement; the refresh reruns getView, which starts the
        // animation.
        this.scaledViewIndex = scaledViewIndex;
        notifyDataSetChanged();
    }

    class ViewHolder {
        View llVehicleRoot;
        ImageView ivFavorite;
        ImageView ivVehicleMore;
        ImageView ivVehicleCheck;
        TextView tvVehicleName;
        ImageView ivEnvironmentalBadge;
        TextView tvEnvironmentalBadge;

        public ViewHolder(View view) {
            llVehicleRoot = view.findViewById(R.id.llVehicleRoot);
            ivFavorite = (ImageView) view.findViewById(R.id.ivVehicleFavorite);
            ivVehicleMore = (ImageView) view.findViewById(R.id.ivVehicleMore);
            ivVehicleCheck = (ImageView) view.findViewById(R.id.ivVehicleCheck);
            tvVehicleName = (TextView) view.findViewById(R.id.tvVehicleName);
            ivEnvironmentalBadge = (ImageView) view.findViewById(R.id.ivEnvironmentalBadge);
            tvEnvironmentalBadge = (TextView) view.findViewById(R.id.tvEnvironmentalBadge);
        }
    }

    /**
     * Example: alias "Work", name "X" and plate "1234" give the name line "Work - X", and " /
     * 1234" is appended to the badge text. Without an alias the name line becomes "1234 - X" and
     * the badge text gets nothing appended.
     */
    public static void FillVehicleInfo(Context context, VehicleListDetail vehicle, TextView tvVehicleName, TextView tvEnvironmentalBadge, ImageView ivEnvironmentalBadge){
        // A new LokaliseResources is built on each call to read the localized badge strings.
        LokaliseResources lokalise = new LokaliseResources(context);

        // With an alias, the plate is appended to the badge text instead of the name
        String licensePlate = "";
        if(!TextUtils.isEmpty(vehicle.getAlias())){
            tvVehicleName.setText(vehicle.getAlias() + " - " + vehicle.getName());
            licensePlate = " / " + vehicle.getLicensePlate();
        } else {
            tvVehicleName.setText(vehicle.getLicensePlate() + " - " + vehicle.getName());
        }

        // Badges A, B, C and ECO insert their enum name into one format string; ZERO and NONE use
        // their own fixed strings.
        switch (vehicle.getEnvironmentalBadge()) {
            case A:
                ivEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_a);
                tvEnvironmentalBadge.setText(String.format(lokalise.getString(R.string.vehicle_badge_text), vehicle.getEnvironmentalBadge().toString()));
                break;
            case B:
                ivEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_b);
                tvEnvironmentalBadge.setText(String.format(lokalise.getString(R.string.vehicle_badge_text), vehicle.getEnvironmentalBadge().toString()));
                break;
            case C:
                ivEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_c);
                tvEnvironmentalBadge.setText(String.format(lokalise.getString(R.string.vehicle_badge_text), vehicle.getEnvironmentalBadge().toString()));
                break;
            case ECO:
                ivEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_eco);
                tvEnvironmentalBadge.setText(String.format(lokalise.getString(R.string.vehicle_badge_text), vehicle.getEnvironmentalBadge().toString()));
                break;
            case ZERO:
                ivEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_0);
                tvEnvironmentalBadge.setText(lokalise.getString(R.string.vehicle_badge_zero_text));
                break;
            case NONE:
                ivEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_none);
                tvEnvironmentalBadge.setText(lokalise.getString(R.string.vehicle_badge_none_text));
                break;
        }

        // The plate suffix is appended after the switch, so it follows whichever badge text was
        // set.
        tvEnvironmentalBadge.setText(tvEnvironmentalBadge.getText() + licensePlate);
    }
}
