/*
 * Holds the child views of the square parking card, found once when the holder is created. It also
 * holds an index that the square-card adapters set on each bind and read back in their click
 * listeners.
 */
package com.brilerel.ui.main.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.R;
import com.brilerel.views.review.ReviewStars;

public class HomeSquareParkingHolder extends RecyclerView.ViewHolder {

    TextView tvTitle;
    TextView tvBookingCount;
    TextView tvGlobalScore;
    ImageView ivParking;
    View layoutReview;
    View layoutRoot;
    ReviewStars reviewStarsGlobal;

    /**
     * The position of the most recent bind. Listeners read it when a tap happens rather than
     * capturing the position when they are set.
     */
    int index;

    HomeSquareParkingHolder(View view) {
        super(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvBookingCount = view.findViewById(R.id.tvBookingCount);
        tvGlobalScore = view.findViewById(R.id.tvGlobalScore);
        ivParking = view.findViewById(R.id.ivParking);
        layoutReview = view.findViewById(R.id.layoutReview);
        layoutRoot = view.findViewById(R.id.layoutRoot);
        reviewStarsGlobal = view.findViewById(R.id.reviewStarsGlobal);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
