/*
 * Supplies ViewPager pages for a ParkingList, one card per parking. Each card shows the name, the
 * address, an optional review score and the favorite heart. Duration, price and walking time are
 * always hidden. A tap on the card goes to clickCallback with the page position. A tap on the
 * favorite area goes to favoriteClickCallback with the position and the heart ImageView. Favorite
 * state is read by casting context to BaseActivity. Each page is built fresh in instantiateItem,
 * removed in destroyItem, and its own view serves as the page key.
 */
package com.brilerel.ui.parking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.adapter.ParkingPagerAdapter;
import com.brilerel.views.review.ReviewStars;

import java.text.DecimalFormat;

public class MultiparkingPagerAdapter extends PagerAdapter {

    Context context;
    ParkingList parkingList;
    ParkingPagerAdapter.FavoriteAdapterClickCallback favoriteClickCallback;
    BaseActivity.GenericAdapterClickCallback clickCallback;

    public MultiparkingPagerAdapter(Context context, ParkingList parkingList, BaseActivity.GenericAdapterClickCallback clickCallback, ParkingPagerAdapter.FavoriteAdapterClickCallback favoriteClickCallback) {
        this.context = context;
        this.parkingList = parkingList;
        this.clickCallback = clickCallback;
        this.favoriteClickCallback = favoriteClickCallback;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; the view is attached to the container explicitly before
        // returning.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_list_parking, null);

        // position indexes the same list that getCount sizes, so it stays in range while that list
        // is unchanged.
        ParkingSearchDetail parking = parkingList.getItems().get(position);

        TextView tvTitle = viewItem.findViewById(R.id.tvTitle);
        tvTitle.setText(parking.getName());

        TextView tvAddress = viewItem.findViewById(R.id.tvAddress);
        tvAddress.setText(parking.getAddress());

        TextView tvDuration = viewItem.findViewById(R.id.tvDuration);
        // INVISIBLE keeps these fields' space in the card layout, unlike the walking-time block,
        // which is set to GONE and collapses.
        tvDuration.setVisibility(View.INVISIBLE);
        TextView tvPrice = viewItem.findViewById(R.id.tvPrice);
        tvPrice.setVisibility(View.INVISIBLE);
        TextView tvPublicPrice = viewItem.findViewById(R.id.tvPublicPrice);
        tvPublicPrice.setVisibility(View.INVISIBLE);

        ReviewStars ratingBar = viewItem.findViewById(R.id.reviewStarsGlobal);
        TextView tvGlobalScore = viewItem.findViewById(R.id.tvGlobalScore);

        // Both the summary and its score can be null; either case hides the stars and the score
        // text instead of showing zero.
        if(parking.getReviewsSummary() != null && parking.getReviewsSummary().getTotalScore() != null){
            tvGlobalScore.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.VISIBLE);
            // The "#.0" pattern always prints one decimal and drops a leading zero: 4 gives "4.0"
            // and 0.5 gives ".5".
            tvGlobalScore.setText(new DecimalFormat("#.0").format(parking.getReviewsSummary().getTotalScore()));
            ratingBar.setScore(parking.getReviewsSummary().getTotalScore().floatValue());
        } else {
            tvGlobalScore.setVisibility(View.INVISIBLE);
            ratingBar.setVisibility(View.INVISIBLE);
        }

        ImageView ivFavorite = viewItem.findViewById(R.id.ivFavorite);
        viewItem.findViewById(R.id.layoutFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lambda captures this page's position; passing ivFavorite lets the callback
                // swap the heart icon in place.
                favoriteClickCallback.onClicked(position, ivFavorite);
            }
        });

        // Throws ClassCastException if context is not a BaseActivity.
        if(((BaseActivity)context).isParkingFavorite(parking.getId())){
            ivFavorite.setImageResource(R.drawable.ic_like_fill);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_like_empty);
        }

        viewItem.findViewById(R.id.layoutWalkingTime).setVisibility(View.GONE);

        viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallback.onClicked(position);
            }
        });

        container.addView(viewItem);
        return viewItem;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return parkingList.getItems().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison matches a view to
        // its key.
        return view == object;
    }

}
