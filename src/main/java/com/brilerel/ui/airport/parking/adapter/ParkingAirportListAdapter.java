/*
 * Adapts a list of ParkingListDetail items to ListView rows, one card per parking. getView reuses
 * a row when it can, caches the row's child views in a ViewHolder kept in the row's tag, and then
 * fills the row. It sets the title, the first pass's price and duration, the image, the review
 * score, the covered and keys text, the transport type, and one chip for each named airport
 * terminal. The selected terminal in AirportTerminalCallSetup decides which chip is highlighted
 * and adds that terminal's name and time to the transport label. setItems swaps the list that
 * getCount and getItem read.
 */
package com.brilerel.ui.airport.parking.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.parking.ParkingAirportTerminal;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.review.ReviewStars;

import java.text.DecimalFormat;
import java.util.List;

public class ParkingAirportListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held as given, not copied; getCount and getItem throw a NullPointerException if it is null.
     */
    private List<ParkingListDetail> items;

    ImageProvider imageProvider;
    /**
     * Read on every getView; when it has no selected terminal, every terminal chip is drawn grey.
     */
    AirportTerminalCallSetup callSetup;

    public ParkingAirportListAdapter(Context context, ImageProvider imageProvider, List<ParkingListDetail> items, AirportTerminalCallSetup callSetup) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.items = items;
        this.callSetup = callSetup;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ParkingListDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // reuse views
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so layout params on the item layout's root are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.item_list_airport_parking, null);
        }

        // init holder if not already one
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        if (viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ParkingListDetail item = getItem(position);

        viewHolder.tvTitle.setText((item.getName()));
        SpannableString priceString = null;
        String durationString = null;

        // Only the first pass is shown, and only if its price is non-null and above zero. With a
        // price of 0, the price text is cleared and the duration is made INVISIBLE, so it keeps
        // its space.
        if (item.getPasses().size() > 0 && item.getPasses().get(0).getPrice() != null && item.getPasses().get(0).getPrice() > 0) {
            priceString = MoneyUtils.init(item.getPasses().get(0).getPrice(), false).removeSpace(true).build();
            durationString = DateUtils.getParkingMapDurationString(context, item.getPasses().get(0).getDuration());
        }

        // Both branches set the price and duration views, because a recycled row still shows the
        // previous item's values.
        if (priceString != null) {
            viewHolder.tvPrice.setText(priceString);
            viewHolder.tvDuration.setText(durationString);
            viewHolder.tvDuration.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDuration.setVisibility(View.INVISIBLE);
            viewHolder.tvPrice.setText("");
        }

        imageProvider.loadRoundedCrop(context, item.getImageUrl(), viewHolder.ivParking, 5);

        // The score shows only when totalScore is non-null and totalReviews is above zero;
        // otherwise both views are GONE and take no space.
        if (item.getReviewsSummaryObject() != null && item.getReviewsSummaryObject().getTotalScore() != null && item.getReviewsSummaryObject().getTotalReviews() != null && item.getReviewsSummaryObject().getTotalReviews() > 0) {

            viewHolder.tvGlobalScore.setVisibility(View.VISIBLE);
            viewHolder.reviewStars.setVisibility(View.VISIBLE);

            // The pattern keeps one decimal and drops a leading zero, using DecimalFormat's
            // default half-even rounding: 4.25 gives "4.2" and 0.5 gives ".5".
            DecimalFormat df = new DecimalFormat("#.0");
            viewHolder.tvGlobalScore.setText(df.format(item.getReviewsSummaryObject().getTotalScore()));
            viewHolder.reviewStars.setScore(item.getReviewsSummaryObject().getTotalScore().floatValue(), true);
        } else {
            viewHolder.tvGlobalScore.setVisibility(View.GONE);
            viewHolder.reviewStars.setVisibility(View.GONE);
        }

        if (item.getCovered()) {
            viewHolder.tvCovered.setText(context.getString(R.string.CARD_INFO_COVERED));
        } else {
            viewHolder.tvCovered.setText(context.getString(R.string.CARD_INFO_UNCOVERED));
        }

        if (item.getGivingKeys()) {
            viewHolder.tvKeysInfo.setText(context.getString(R.string.PARKING_FEATURE_GIVING_KEYS));
        } else {
            viewHolder.tvKeysInfo.setText(context.getString(R.string.PARKING_FEATURE_KEEP_KEYS_AIRPORT_CARD));
        }

        // The chips are cleared before refilling, so a recycled row does not keep terminals from
        // the item it showed before.
        viewHolder.layoutTerminalList.removeAllViews();

        // Valet is checked first, so an item flagged as both valet and park-and-ride shows the
        // valet icon and label.
        if (item.isValet()) {
            viewHolder.ivAirportTransport.setImageResource(R.drawable.ic_valet);
            viewHolder.tvAirportTransportType.setText(context.getString(R.string.VALET_AIRPORT_CARD_KEY));
        } else if (item.isParkAndRide()) {
            viewHolder.ivAirportTransport.setImageResource(R.drawable.ic_shuttle);
            viewHolder.tvAirportTransportType.setText(context.getString(R.string.PARKANDRIDE_AIRPORT_CARD_KEY));
        } else {
            viewHolder.ivAirportTransport.setImageResource(R.drawable.ic_walk);
            viewHolder.tvAirportTransportType.setText(context.getString(R.string.OFFICIAL_AIRPORT_CARD_KEY));
        }

        if (item.getAirport() != null && item.getAirport().getTerminalList() != null) {
            for (ParkingAirportTerminal terminal : item.getAirport().getTerminalList()) {
                // Terminals with no info or an empty name get no chip.
                if (terminal.getTerminalInfo() != null && !TextUtils.isEmpty(terminal.getTerminalInfo().getName())) {
                    // Casts context to Activity, so an adapter built with any other Context throws
                    // a ClassCastException here.
                    View view = ((Activity) context)
                            .getLayoutInflater()
                            .inflate(R.layout.item_list_parking_airport_terminal, null);

                    TextView tvTerminal = (TextView) view.findViewById(R.id.tvName);
                    tvTerminal.setText(terminal.getTerminalInfo().getName());

                    // A chip is highlighted when its terminal id equals the selected terminal's
                    // id, compared with TextUtils.equals, which also matches two null ids.
                    if (callSetup.getSelectedTerminal() != null && TextUtils.equals(callSetup.getSelectedTerminal().getId(), terminal.getTerminalInfo().getId())){

                        if (!item.isValet()) {
                            // Appends to the label that is already set. For a shuttle item whose
                            // selected terminal is T1, 10 minutes away, the label becomes the
                            // park-and-ride text followed by " T1 (10 " plus the minute
                            // abbreviation and ")". Each matching terminal appends again.
                            viewHolder.tvAirportTransportType.setText(viewHolder.tvAirportTransportType.getText() + " " + terminal.getTerminalInfo().getName() + " (" + terminal.getTimeToTerminal() + " " + context.getString(R.string.date_minute_short) + ")");
                        }

                        tvTerminal.setBackground(context.getResources().getDrawable(R.drawable.bg_turquoise_2_rounded_4));
                        tvTerminal.setTextColor(Color.WHITE);

                    } else {
                        tvTerminal.setBackground(context.getResources().getDrawable(R.drawable.bg_light_grey_rounded_4));
                        tvTerminal.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
                    }

                    viewHolder.layoutTerminalList.addView(view);
                }
            }
        }

        return convertView;
    }

    /**
     * Only swaps the list reference; getCount, getItem and getView read the new list on their next
     * call.
     */
    public void setItems(List<ParkingListDetail> items) {
        this.items = items;
    }

    /**
     * Looked up once per inflated row, so getView avoids calling findViewById again on recycled
     * rows.
     */
    class ViewHolder {

        TextView tvTitle;
        TextView tvPrice;
        ImageView ivParking;
        ReviewStars reviewStars;
        TextView tvGlobalScore;
        TextView tvDuration;
        TextView tvKeysInfo;
        TextView tvCovered;
        TextView tvAirportTransportType;
        ImageView ivAirportTransport;
        LinearLayout layoutTerminalList;

        public ViewHolder(View v) {
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvPrice = (TextView) v.findViewById(R.id.tvPrice);
            ivParking = (ImageView) v.findViewById(R.id.ivParking);
            reviewStars = (ReviewStars) v.findViewById(R.id.reviewStarsGlobal);
            tvGlobalScore = (TextView) v.findViewById(R.id.tvGlobalScore);
            tvDuration = (TextView) v.findViewById(R.id.tvDuration);
            tvKeysInfo = (TextView) v.findViewById(R.id.tvKeysInfo);
            tvCovered = (TextView) v.findViewById(R.id.tvCovered);
            tvAirportTransportType = (TextView) v.findViewById(R.id.tvAirportTransportType);
            ivAirportTransport = (ImageView) v.findViewById(R.id.ivAirportTransport);
            layoutTerminalList = (LinearLayout) v.findViewById(R.id.layoutTerminalList);
        }

    }

}
