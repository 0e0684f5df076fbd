/*
 * Builds the swipeable parking cards for a ViewPager: each page inflates item_list_parking and
 * fills it through the static updateParkingInfo, which can also be called on any other view of
 * that layout. At construction the adapter picks two highlight targets from the list: the id of
 * the item at index 0 and the index of the lowest positive best-pass price. Both, plus the
 * searched duration, go into every card. updateParkingInfo sets the price, duration, public price,
 * favorite, walking time, contactless, tag and review sections in turn, and hands airport parkings
 * to updateAirportInfo. Clicks are reported back by page position through the three callbacks.
 */
package com.brilerel.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.domain.entities.api.parking.ParkingAirportTerminal;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BasePagerAdapter;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.review.ReviewStars;

import java.text.DecimalFormat;
import java.util.List;

public class ParkingPagerAdapter extends BasePagerAdapter {

    /**
     * Source of every page; getCount and instantiateItem read its item list directly, and
     * setParking replaces entries in it in place.
     */
    ParkingList parkingList;
    ImageProvider imageProvider;
    BaseActivity.GenericAdapterClickCallback parkingClickCallback;
    BaseActivity.GenericAdapterClickCallback durationInfoClickCallback;
    FavoriteAdapterClickCallback favoriteClickCallback;
    AirportTerminalCallSetup airportCallSetup;
    /**
     * Hours the user searched for; a card whose best pass covers a different span shows the
     * duration info button.
     */
    double searchDurationInHours;
    /**
     * Index of the cheapest priced item from updateCheaperParking, or -1 when no item has a
     * positive price, in which case no card's position matches it.
     */
    int cheaperParkingPosition = -1;
    /**
     * Id of the item at index 0; stays null when the list is null or empty.
     */
    String nearestParkingId = null;

    public ParkingPagerAdapter(Context context,
                               ImageProvider imageProvider,
                               ParkingList parkingList,
                               AirportTerminalCallSetup airportCallSetup,
                               double searchDurationInHours,
                               BaseActivity.GenericAdapterClickCallback parkingClickCallback,
                               BaseActivity.GenericAdapterClickCallback durationInfoClickCallback,
                               FavoriteAdapterClickCallback favoriteClickCallback) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.parkingList = parkingList;
        this.parkingClickCallback = parkingClickCallback;
        this.durationInfoClickCallback = durationInfoClickCallback;
        this.favoriteClickCallback = favoriteClickCallback;
        this.airportCallSetup = airportCallSetup;
        this.searchDurationInHours = searchDurationInHours;

        // Both highlights are computed once here; later setParking calls do not recompute them.
        if (parkingList != null && parkingList.getItems() != null && parkingList.getItems().size() > 0) {
            this.nearestParkingId = parkingList.getItems().get(0).getId();
            this.cheaperParkingPosition = updateCheaperParking(parkingList.getItems());
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the inflated view itself, the same object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent so that container.addView below attaches it; the tag records
        // the page index on the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_parking, null);
        view.setTag(position);

        ParkingSearchDetail parking = parkingList.getItems().get(position);

        // Pager cards get no extra padding (addPadding false), and the highlights computed in the
        // constructor are passed through unchanged.
        updateParkingInfo(context,
                imageProvider,
                view,
                parking,
                searchDurationInHours,
                airportCallSetup,
                false,
                nearestParkingId,
                cheaperParkingPosition,
                position,
                parkingClickCallback,
                durationInfoClickCallback,
                favoriteClickCallback);

        container.addView(view);

        return view;
    }

    /**
     * Returns the index of the lowest best-pass price above zero, or -1. Null and non-positive
     * prices are skipped, min of -1 means nothing has been found yet, and the strict < keeps the
     * first of equal prices. Example: prices [null, 12.0, 0, 8.5, 8.5] give index 3.
     */
    public static int updateCheaperParking(List<ParkingSearchDetail> items) {
        int position = -1;
        double min = -1;

        if (items == null) return position;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getBestPassPrice() != null && items.get(i).getBestPassPrice() > 0
                    && (min == -1 || items.get(i).getBestPassPrice() < min)) {
                min = items.get(i).getBestPassPrice();
                position = i;
            }
        }

        return position;
    }

    public static void updateParkingInfo(Context context,
                                         ImageProvider imageProvider,
                                         View parkingView,
                                         ParkingSearchDetail parking,
                                         double durationInHours,
                                         AirportTerminalCallSetup airportCallSetup,
                                         boolean addPadding,
                                         String nearestParkingId,
                                         int cheaperParkingPosition,
                                         int position,
                                         BaseActivity.GenericAdapterClickCallback parkingClickCallback,
                                         BaseActivity.GenericAdapterClickCallback durationInfoClickCallback,
                                         FavoriteAdapterClickCallback favoriteClickCallback){

        ((TextView) parkingView.findViewById(R.id.tvTitle)).setText(parking.getName());

        TextView tvAddress = parkingView.findViewById(R.id.tvAddress);
        tvAddress.setText(parking.getFullAddress());

        TextView tvDuration = parkingView.findViewById(R.id.tvDuration);
        TextView tvPrice = parkingView.findViewById(R.id.tvPrice);
        TextView tvError = parkingView.findViewById(R.id.tvParkingError);
        TextView tvDurationInfoButton = parkingView.findViewById(R.id.tvDurationInfoButton);

        SpannableString formatePrice = null;
        String durationString = null;
        // Price and duration text are built only for a positive best-pass price; otherwise
        // formatePrice stays null and the error branch below runs.
        if (parking.getBestPassPrice() != null && parking.getBestPassPrice() > 0) {
            formatePrice = MoneyUtils.init(parking.getBestPassPrice(), false).removeSpace(true).build();
            durationString = DateUtils.getParkingMapDurationString(context,
                    parking.getBestPassDuration(),
                    parking.isPassesFromNext());
        }

        if (formatePrice != null) {
            tvPrice.setText(formatePrice);
            tvDuration.setText(durationString);
            tvDuration.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.GONE);

            // Best-pass duration in hours, compared against the searched duration.
            double resultDuration;

            // With passes-from-next the duration is treated as minutes and divided by 60, so 90
            // becomes 1.5; otherwise it is used as hours unchanged.
            if (parking.isPassesFromNext()) {
                resultDuration = parking.getBestPassDuration() / 60.0;
            } else {
                resultDuration = (double) parking.getBestPassDuration();
            }

            // Exact double comparison: any difference from the searched hours, for example 24
            // against 25, shows the info button and makes both the button and the price report
            // this position to the duration info callback.
            if (resultDuration != durationInHours) {
                parkingView.findViewById(R.id.layoutDurationInfoButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        durationInfoClickCallback.onClicked(position);
                    }
                });

                parkingView.findViewById(R.id.tvPrice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        durationInfoClickCallback.onClicked(position);
                    }
                });

                parkingView.findViewById(R.id.layoutDurationInfoButton).setVisibility(View.VISIBLE);
                String templatePBI = getLokaliseString(context, R.string.PARKING_DURATION_INFO_BUTTON);
                // The template receives the best-pass span as a time string, built from the hours
                // times DateUtils.HOUR cast to long.
                tvDurationInfoButton.setText(String.format(templatePBI, DateUtils.getTimeString(context, (long) (resultDuration * DateUtils.HOUR), true, false, false)));
            } else {
                parkingView.findViewById(R.id.layoutDurationInfoButton).setVisibility(View.GONE);
            }

        } else {
            // No valid price: the duration is hidden with INVISIBLE so it keeps its space, the
            // error text is shown and the info button is removed.
            tvPrice.setText("");
            tvDuration.setVisibility(View.INVISIBLE);
            tvError.setVisibility(View.VISIBLE);
            parkingView.findViewById(R.id.layoutDurationInfoButton).setVisibility(View.GONE);
        }

        // Adds 5 dp of padding on the left, right and bottom for callers that pass addPadding
        // true.
        if (addPadding) {
            parkingView.setPadding(NumberUtils.DpToPx(context.getResources(), 5), 0,
                    NumberUtils.DpToPx(context.getResources(), 5), NumberUtils.DpToPx(context.getResources(), 5));
        }

        View airportLayout = parkingView.findViewById(R.id.layoutTerminalList);

        View airportInfoLayout = parkingView.findViewById(R.id.layoutAirportInfo);
        View notAirportInfoLayout = parkingView.findViewById(R.id.layoutGenericInfo);

        // The bubble row is reset to hidden first. The airport info, walking time and best tag
        // sections turn it back on only when they have content, so they must run after this reset.
        parkingView.findViewById(R.id.layoutBubbleInfo).setVisibility(View.GONE);

        // Airport parkings show the airport and terminal sections and hide the address and generic
        // info. Other parkings show the roof, maximum height and Madrid Central icon instead.
        if (parking.isAirport()) {
            airportInfoLayout.setVisibility(View.VISIBLE);
            airportLayout.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            notAirportInfoLayout.setVisibility(View.GONE);
            updateAirportInfo(context, parkingView, parking, airportCallSetup);
        } else {
            airportInfoLayout.setVisibility(View.GONE);
            airportLayout.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            notAirportInfoLayout.setVisibility(View.VISIBLE);

            TextView tvParkingRoof = parkingView.findViewById(R.id.tvParkingRoof);

            if (parking.getCovered()) {
                tvParkingRoof.setText(context.getString(R.string.CARD_INFO_COVERED));
            } else {
                tvParkingRoof.setText(context.getString(R.string.CARD_INFO_UNCOVERED));
            }

            // The height row appears only for a positive maximum height; null or zero hides it.
            if (parking.getMaxHeight() != null && parking.getMaxHeight() > 0) {
                parkingView.findViewById(R.id.layoutParkingMaxHeight).setVisibility(View.VISIBLE);
                ((TextView) parkingView.findViewById(R.id.tvParkingMaxHeight)).setText(parking.getMaxHeightTextInM());
            } else {
                parkingView.findViewById(R.id.layoutParkingMaxHeight).setVisibility(View.GONE);
            }

            if (parking.getInMadridCentral()) {
                parkingView.findViewById(R.id.ivMadridCentral).setVisibility(View.VISIBLE);
            } else {
                parkingView.findViewById(R.id.ivMadridCentral).setVisibility(View.GONE);
            }
        }

        // PUBLIC PRICE

        TextView tvPublicPrice = parkingView.findViewById(R.id.tvPublicPrice);
        // The public price is drawn struck through, next to the best-pass price.
        tvPublicPrice.setPaintFlags(tvPublicPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        SpannableString publicPrice = null;
        // Shown only when it exceeds the best-pass price. With price 10 and public price 14 the
        // card shows 14 struck through; with public price 9 it is hidden. INVISIBLE rather than
        // GONE keeps its space in the layout.
        if (parking.getBestPassPrice() != null && parking.getBestPassPublicPrice() != null &&
                parking.getBestPassPublicPrice() > 0 && parking.getBestPassPublicPrice() > parking.getBestPassPrice()) {
            publicPrice = MoneyUtils.init(parking.getBestPassPublicPrice(), false).removeSpace(true).build();
        }

        if (publicPrice != null) {
            tvPublicPrice.setText(publicPrice);
            tvPublicPrice.setVisibility(View.VISIBLE);
        } else {
            tvPublicPrice.setText("-");
            tvPublicPrice.setVisibility(View.INVISIBLE);
        }

        // ON CLICK

        parkingView.findViewById(R.id.layoutParking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card body reports this card's page position, captured from the
                // method parameter.
                parkingClickCallback.onClicked(position);
            }
        });

        // FAVORITE

        ImageView ivFavorite = parkingView.findViewById(R.id.ivFavorite);

        // The favorite tap passes the heart ImageView along with the position.
        parkingView.findViewById(R.id.layoutFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteClickCallback.onClicked(position, ivFavorite);
            }
        });

        // The initial heart comes from the activity's favorites. The cast requires the context to
        // be a BaseActivity and throws ClassCastException otherwise.
        if (((BaseActivity) context).isParkingFavorite(parking.getId())) {
            ivFavorite.setImageResource(R.drawable.ic_like_fill);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_like_empty);
        }

        // WALKING TIME

        if (parking.getWalkingTime() != null) {
            // A known walking time turns on the bubble row, the walk icon and the divider;
            // getTimeString receives the value as a long.
            parkingView.findViewById(R.id.layoutBubbleInfo).setVisibility(View.VISIBLE);
            parkingView.findViewById(R.id.layoutWalkingTime).setVisibility(View.VISIBLE);
            parkingView.findViewById(R.id.viewBubbleInfoDivider).setVisibility(View.VISIBLE);

            ImageView ivWalkingTime = parkingView.findViewById(R.id.ivWalkingTime);
            ivWalkingTime.setImageResource(R.drawable.ic_walk);
            TextView tvWalkingTime = parkingView.findViewById(R.id.tvWalkingTime);
            tvWalkingTime.setText(DateUtils.getTimeString(context, parking.getWalkingTime().longValue(), false, false, false));
        } else {
            // Airport cards keep the walking row, which updateAirportInfo has already filled with
            // the transport mode.
            if (!parking.isAirport()) {
                parkingView.findViewById(R.id.layoutWalkingTime).setVisibility(View.GONE);
                parkingView.findViewById(R.id.viewBubbleInfoDivider).setVisibility(View.GONE);
            }
        }

        // CONTACTLESS

        if (parking.getContactless()){
            parkingView.findViewById(R.id.layoutContactless).setVisibility(View.VISIBLE);
        } else {
            parkingView.findViewById(R.id.layoutContactless).setVisibility(View.GONE);
        }

        // PARKING BEST

        if (TextUtils.equals(parking.getId(), nearestParkingId) || position == cheaperParkingPosition) {
            // Shown for the item at index 0 or for the cheapest one. When one card is both, the
            // closest tag wins because the id check comes first.
            parkingView.findViewById(R.id.layoutBubbleInfo).setVisibility(View.VISIBLE);
            parkingView.findViewById(R.id.layoutParkingBest).setVisibility(View.VISIBLE);
            TextView tvParkingBest = parkingView.findViewById(R.id.tvParkingBest);
            if (TextUtils.equals(parking.getId(), nearestParkingId)) {
                tvParkingBest.setText(getLokaliseString(context, R.string.CARD_TAG_CLOSEST));
            } else {
                tvParkingBest.setText(getLokaliseString(context, R.string.CARD_TAG_LOWEST_PRICE));
            }
        } else {
            parkingView.findViewById(R.id.layoutParkingBest).setVisibility(View.GONE);
        }

        // REVIEWS

        if (parking.getReviewsSummary() != null && parking.getReviewsSummary().getTotalScore() != null &&
                parking.getReviewsSummary().getTotalReviews() != null && parking.getReviewsSummary().getTotalReviews() > 0) {

            // Reviews show only with a score and at least one review. The score is formatted with
            // #.0, so 4 becomes 4.0 and 0.5 becomes .5, and the stars take it as a float.
            ReviewStars reviewStars = parkingView.findViewById(R.id.reviewStarsGlobal);
            TextView tvReviewsScore = parkingView.findViewById(R.id.tvGlobalScore);

            parkingView.findViewById(R.id.layoutReview).setVisibility(View.VISIBLE);
            tvReviewsScore.setVisibility(View.VISIBLE);
            reviewStars.setVisibility(View.VISIBLE);

            tvReviewsScore.setText(new DecimalFormat("#.0").format(parking.getReviewsSummary().getTotalScore()));
            reviewStars.setScore(parking.getReviewsSummary().getTotalScore().floatValue());

        } else {
            parkingView.findViewById(R.id.layoutReview).setVisibility(View.GONE);
        }

    }

    /**
     * Fills the airport section of a card and returns at once for non-airport parkings, so it can
     * be called on any card.
     */
    public static void updateAirportInfo(Context context, View parkingView, ParkingSearchDetail
            parking, AirportTerminalCallSetup airportCallSetup) {
        if (!parking.isAirport()) return;

        LinearLayout ll = parkingView.findViewById(R.id.layoutTerminalList);
        TextView tvAirportTransportType = parkingView.findViewById(R.id.tvAirportTransportType);

        TextView tvCovered = parkingView.findViewById(R.id.tvCovered);
        TextView tvKeysInfo = parkingView.findViewById(R.id.tvKeysInfo);

        if (parking.getCovered()) {
            tvCovered.setText(context.getString(R.string.CARD_INFO_COVERED));
        } else {
            tvCovered.setText(context.getString(R.string.CARD_INFO_UNCOVERED));
        }

        if (parking.getGivingKeys()) {
            tvKeysInfo.setText(context.getString(R.string.PARKING_FEATURE_GIVING_KEYS));
        } else {
            tvKeysInfo.setText(context.getString(R.string.PARKING_FEATURE_KEEP_KEYS_AIRPORT_CARD));
        }

        // Clears terminal chips left by earlier calls, so repeated updates on the same view do not
        // duplicate them.
        ll.removeAllViews();

        parkingView.findViewById(R.id.layoutBubbleInfo).setVisibility(View.VISIBLE);
        parkingView.findViewById(R.id.layoutWalkingTime).setVisibility(View.VISIBLE);
        TextView tvWalkingTime = parkingView.findViewById(R.id.tvWalkingTime);
        ImageView ivWalkingTime = parkingView.findViewById(R.id.ivWalkingTime);

        // The transport mode picks the icon and texts: valet first, then park and ride, then on
        // foot. On foot shows the official parking title if set, otherwise the on-foot text plus
        // the selected terminal name. With no call setup, the walking text is left as it was.
        if (parking.isValet()) {
            ivWalkingTime.setImageResource(R.drawable.ic_valet);
            tvWalkingTime.setText(context.getString(R.string.airport_valet_parking));
            tvAirportTransportType.setText(context.getString(R.string.airport_valet_parking));
        } else if (parking.isParkAndRide()) {
            ivWalkingTime.setImageResource(R.drawable.ic_shuttle);
            tvWalkingTime.setText(context.getString(R.string.airport_free_shuttle));
            tvAirportTransportType.setText(context.getString(R.string.airport_free_shuttle));
        } else {
            ivWalkingTime.setImageResource(R.drawable.ic_walk);

            if (parking.isOfficialParking()) {
                tvWalkingTime.setText(context.getString(R.string.detail_official_parking_title));
            } else if (airportCallSetup != null) {
                tvWalkingTime.setText(context.getString(R.string.airport_on_foot) +
                        (airportCallSetup.getSelectedTerminal() != null ?
                                ": " + airportCallSetup.getSelectedTerminal().getName() : ""));
            }
            tvAirportTransportType.setText(context.getString(R.string.airport_on_foot));
        }

        // Adds one chip per terminal with a non-empty name. The chip for the selected terminal is
        // highlighted and, for non-valet parkings, gets its time appended, so T4 with 12 gives T4
        // - 12 followed by the short minute text.
        if (parking.getAirport().getTerminalList() != null) {
            for (ParkingAirportTerminal terminalItem : parking.getAirport().getTerminalList()) {

                if (terminalItem.getTerminalInfo() != null && !TextUtils.isEmpty(terminalItem.getTerminalInfo().getName())) {

                    // Inflating through the activity's LayoutInflater requires the context to be
                    // an Activity.
                    View airportAux = ((Activity) context).getLayoutInflater().inflate(R.layout.item_list_parking_pager_terminal, null);
                    TextView tvName = airportAux.findViewById(R.id.tvName);
                    tvName.setText(terminalItem.getTerminalInfo().getName());

                    if (airportCallSetup != null && airportCallSetup.getSelectedTerminal() != null &&
                            TextUtils.equals(airportCallSetup.getSelectedTerminal().getId(), terminalItem.getTerminalInfo().getId())) {

                        if (!parking.isValet() && !TextUtils.isEmpty(terminalItem.getTimeToTerminal())) {
                            tvName.setText(tvName.getText() + " - " + terminalItem.getTimeToTerminal() + " " + context.getString(R.string.date_minute_short));
                        }

                        tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_coral_2_rounded_7));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.static_gray_1));
                    } else {
                        tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_10_rounded_7));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
                    }

                    ll.addView(airportAux);
                }
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added and returned as its key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return parkingList.getItems().size();
    }

    /**
     * Replaces one item and refreshes the adapter; positions at or past the end of the list are
     * ignored.
     */
    public void setParking(int position, ParkingSearchDetail parkingDetail) {
        if (position >= parkingList.getItems().size()) return;

        parkingList.getItems().set(position, parkingDetail);

        notifyDataSetChanged();
    }

    /**
     * Favorite taps report the position and the heart icon view of that card.
     */
    public interface FavoriteAdapterClickCallback {
        void onClicked(int position, ImageView ivFavorite);
    }

}
