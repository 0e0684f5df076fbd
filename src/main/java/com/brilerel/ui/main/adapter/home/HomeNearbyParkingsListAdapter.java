/*
 * Supplies nearby-parking card views to an AdapterView through BaseAdapter. getView inflates the
 * card layout only when no reusable view is passed, and caches the child lookups in a ViewHolder
 * kept as the view's tag. It then resets the optional parts and fills the name, image, rating,
 * price and covered label from the item at that position. Taps on a card report its position to
 * the card callback.
 */
package com.brilerel.ui.main.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.home.HomeModuleParking;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.views.review.ReviewStars;

import java.text.DecimalFormat;
import java.util.List;

public class HomeNearbyParkingsListAdapter extends BaseAdapter {

    private Context context;
    ImageProvider imageProvider;
    private List<HomeModuleParking> items;
    private BaseActivity.GenericAdapterClickCallback cardClickCallback;

    public HomeNearbyParkingsListAdapter(Context context, ImageProvider imageProvider, List<HomeModuleParking> items,
                                         BaseActivity.GenericAdapterClickCallback cardClickCallback) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.items = items;
        this.cardClickCallback = cardClickCallback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HomeModuleParking getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A passed-in view is reused. Inflating with a null parent means the layout's root layout
        // parameters are not applied against a parent.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.item_list_home_parking_card, null);
        }

        // The tag set below marks a view whose children were already looked up, so each view runs
        // findViewById only once.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        HomeModuleParking item = getItem(position);

        // All optional parts start hidden so a reused view does not keep the previous item's
        // rating, price or covered label.
        holder.layoutReview.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(View.GONE);
        holder.tvParkingCovered.setVisibility(View.GONE);

        if (item != null) {
            holder.tvTitle.setText(item.getName());

            imageProvider.loadCrop(context, item.getImage(), holder.ivParking, R.drawable.img_placeholder);

            if (item.getRating() != null) {
                holder.layoutReview.setVisibility(View.VISIBLE);
                // "#.0" prints one decimal, so 4.0 becomes "4.0" and 0.5 becomes ".5".
                DecimalFormat dbSingleDecimalFormat = new DecimalFormat("#.0");
                holder.tvGlobalScore.setText(dbSingleDecimalFormat.format(item.getRating()));
                holder.reviewStarsGlobal.setScore(item.getRating().floatValue());
            }

            // The price label shows only for a positive price; null or 0 leaves it hidden.
            if (item.getPrice() != null && item.getPrice() > 0) {
                holder.tvPrice.setText(MoneyUtils.init(item.getPrice(), false).build());
                holder.tvPrice.setVisibility(View.VISIBLE);
            }

            // The covered label shows only when the item reports covered; otherwise it stays
            // hidden from the reset above.
            if (item.getCovered())
                holder.tvParkingCovered.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every call and captures this call's position, so a reused view
        // always reports the position it was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardClickCallback.onClicked(position);
            }
        });

        return view;
    }

    /**
     * Holds the card's child views, found once per inflated view and then reused on later getView
     * calls for that view.
     */
    class ViewHolder {

        TextView tvTitle;
        TextView tvGlobalScore;
        ImageView ivParking;
        TextView tvPrice;
        View layoutReview;
        ReviewStars reviewStarsGlobal;
        View tvParkingCovered;

        public ViewHolder(View v) {
            tvTitle = v.findViewById(R.id.tvTitle);
            tvGlobalScore = v.findViewById(R.id.tvGlobalScore);
            ivParking = v.findViewById(R.id.ivParking);
            tvPrice = v.findViewById(R.id.tvPrice);
            layoutReview = v.findViewById(R.id.layoutReview);
            tvParkingCovered = v.findViewById(R.id.tvParkingCovered);
            reviewStarsGlobal = v.findViewById(R.id.reviewStarsGlobal);
        }
    }
}
