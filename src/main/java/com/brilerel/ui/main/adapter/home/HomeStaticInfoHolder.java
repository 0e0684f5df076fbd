/*
 * Holds the label and background image of one static option page, plus the position that
 * HomeStaticSelectorPagerAdapter sets on each bind and reads when the background is tapped.
 */
package com.brilerel.ui.main.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.R;

class HomeStaticInfoHolder extends RecyclerView.ViewHolder {

    TextView tvOption;
    ImageView ivOptionBackground;
    /**
     * The index is read at tap time to report which option was chosen.
     */
    int index;


    HomeStaticInfoHolder(View view) {
        super(view);
        tvOption = view.findViewById(R.id.tvOption);
        ivOptionBackground = view.findViewById(R.id.ivOptionBackground);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() { return this.index; }
}
