/*
 * Fills one list row per penalty, looking up its city and zone in the given cities list and its
 * vehicle make and model in the optional vehicle list. getView inflates a row or reuses a recycled
 * one, keeps its child views in a ViewHolder stored as the row's tag, and then writes every field
 * from the penalty. Sections are switched between visible and gone according to the penalty status
 * and whether each lookup found a match.
 */
package com.brilerel.ui.penalties.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.ui.base.BaseAdapter;

import java.text.ParseException;
import java.util.List;

public class PenaltiesListAdapter extends BaseAdapter {

    /**
     * Backs getCount and getItem, and a row position indexes straight into it.
     */
    private List<Penalty> items;

    private CitiesList citiesList;

    /**
     * May be null, or have null items; getView checks for both before matching plates.
     */
    private VehicleList vehicleList;

    public PenaltiesListAdapter(Context context, List<Penalty> penalties, CitiesList citiesList, VehicleList vehicleList){
        this.context = context;
        this.items = penalties;
        this.citiesList = citiesList;
        this.vehicleList = vehicleList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Penalty getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are list positions, so an id moves to another penalty when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.item_list_penalty, null);
        }

        // A reused row already carries its holder in the tag, so the findViewById lookups run once
        // per row view rather than once per bind.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null){
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        Penalty penalty = getItem(position);

        holder.tvIdentifier.setText(penalty.getExpedient());

        // The first city whose discriminator matches the penalty's wins. TextUtils.equals treats
        // two nulls as equal, so a null discriminator matches a city with a null one.
        CityListDetail cityListDetail = null;
        for (CityListDetail detail: citiesList.getItems()){
            if (TextUtils.equals(detail.getDiscriminator(), penalty.getDiscriminator())){
                cityListDetail = detail;
                break;
            }
        }
        if (cityListDetail != null) {
            // Both lines start with the city name. When the zone id matches a zone, the zone line
            // becomes "externalId - name" and the city line stays visible underneath it. Otherwise
            // only the zone line shows, holding the city name.
            holder.tvZone.setText(cityListDetail.getName());
            holder.tvCity.setText(cityListDetail.getName());

            holder.tvZone.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(penalty.getZoneId())) {

                String zoneName = "";
                for (ZoneArea zoneArea : cityListDetail.getZones()) {
                    if (TextUtils.equals(zoneArea.getId(), penalty.getZoneId())) {
                        zoneName = zoneArea.getExternalId() + " - " + zoneArea.getName();
                        break;
                    }
                }

                if (!TextUtils.isEmpty(zoneName)){
                    holder.tvZone.setText(zoneName);
                    holder.tvCity.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCity.setVisibility(View.GONE);
                }

            } else {
                holder.tvCity.setVisibility(View.GONE);
            }

            // The cost identifier row needs both a non-empty VAT number and a city that filters
            // penalties by expedient.
            if (!TextUtils.isEmpty(penalty.getVatNumber()) && cityListDetail.getPenaltyFilterBy() == CityListDetail.PenaltyFilter.expedient){
                holder.layoutCostIdentifier.setVisibility(View.VISIBLE);
                holder.tvCostIdentifier.setText(penalty.getVatNumber());
            } else {
                holder.layoutCostIdentifier.setVisibility(View.GONE);
            }

        } else {
            // With no matching city, the zone, city and cost identifier sections are all hidden.
            holder.tvZone.setVisibility(View.GONE);
            holder.tvCity.setVisibility(View.GONE);
            holder.layoutCostIdentifier.setVisibility(View.GONE);
        }

        // Only this exact status string takes the paid branch. It shows the payment time and date
        // joined by " - " and the paid-amount title. Every other status shows the maximum end time
        // instead.
        if (TextUtils.equals(penalty.getStatus(), "RPS confirmed")) {
            if (penalty.getPaymentDate() != null) {
                holder.layoutMaxTime.setVisibility(View.GONE);
                holder.layoutPayDate.setVisibility(View.VISIBLE);
                // A ParseException is only printed, and the pay date text then keeps whatever the
                // reused row last showed.
                try {
                    holder.tvPayDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(penalty.getPaymentDate().getCalendar(),
                            DateUtils.getFormat_HH_MM()) + " - " + com.brilerel.ui.utils.DateUtils.calendarToDateString(penalty.getPaymentDate().getCalendar(),com.brilerel.ui.utils.DateUtils.getFormat_DD_MM_YYYY()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            holder.tvPriceTitle.setText(getLokaliseString(R.string.penalty_total_amount_paid_text));
        } else {
            holder.layoutPayDate.setVisibility(View.GONE);
            holder.layoutMaxTime.setVisibility(View.VISIBLE);
            try {
                holder.tvMaxTime.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(penalty.getMaxEndDate().getCalendar(), DateUtils.getFormat_HH_MM()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.tvPriceTitle.setText(getLokaliseString(R.string.penalty_total_amount_text));
        }

        // The plate alone is set first, so a missing vehicle list or an unmatched plate still
        // shows it. A match replaces it with "plate - brand model".
        holder.tvVehicle.setText(penalty.getLicensePlate());

        if (vehicleList != null && vehicleList.getItems() != null) {
            VehicleListDetail vehicleDetail = null;
            for (VehicleListDetail detail: vehicleList.getItems()){
                if (TextUtils.equals(detail.getLicensePlate(), penalty.getLicensePlate())){
                    vehicleDetail = detail;
                    break;
                }
            }
            if (vehicleDetail != null) {
                holder.tvVehicle.setText(penalty.getLicensePlate() + " - " + vehicleDetail.getBrand() + " " + vehicleDetail.getModel());
            }
        }

        // The price passes through intValue, which drops any fractional part, before MoneyUtils
        // formats it.
        holder.tvPrice.setText(MoneyUtils.init(penalty.getPrice().intValue(), true).build());

        return convertView;
    }

    /**
     * Caches the row's child views so that binding avoids repeated view lookups.
     */
    class ViewHolder{
        TextView tvIdentifier;
        TextView tvZone;
        TextView tvCity;
        TextView tvVehicle;
        TextView tvPrice;
        TextView tvPriceTitle;
        TextView tvMaxTime;
        TextView tvPayDate;
        TextView tvCostIdentifier;

        View layoutMaxTime;
        View layoutPayDate;
        View layoutCostIdentifier;

        /**
         * Each view is looked up once here. An id missing from item_list_penalty leaves its field
         * null.
         */
        public ViewHolder(View view) {
            tvIdentifier = view.findViewById(R.id.tvIdentifier);
            tvZone = view.findViewById(R.id.tvZone);
            tvCity = view.findViewById(R.id.tvCity);
            tvVehicle = view.findViewById(R.id.tvVehicle);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvPriceTitle = view.findViewById(R.id.tvPriceTitle);
            tvMaxTime = view.findViewById(R.id.tvMaxTime);
            tvPayDate = view.findViewById(R.id.tvPayDate);
            tvCostIdentifier = view.findViewById(R.id.tvCostIdentifier);
            layoutMaxTime = view.findViewById(R.id.layoutMaxTime);
            layoutPayDate = view.findViewById(R.id.layoutPayDate);
            layoutCostIdentifier = view.findViewById(R.id.layoutCostIdentifier);
        }
    }

}
