/*
 * Supplies a ViewPager with one inflated card page for each BaseRateListDetail in ratesList.
 * instantiateItem builds the page for a position, tints it from the rate's hex color strings and
 * fills its name and description. It then sends clicks to the callback with that position and adds
 * the page to the container. destroyItem removes that same view. isViewFromObject matches by
 * identity, because the page view itself is the key object that instantiateItem returns.
 */
package com.brilerel.ui.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.brilerel.R;
import com.brilerel.domain.entities.api.rate.BaseRateListDetail;
import com.brilerel.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseRatePagerAdapter extends PagerAdapter {

    Context context;
    /**
     * The constructor replaces this empty list with its argument, so a null rateList makes
     * getCount throw.
     */
    List<BaseRateListDetail> ratesList = new ArrayList<>();
    BaseActivity.GenericAdapterClickCallback ratesClickCallback;
    /**
     * When true, pages show the full description; otherwise they show the short description held
     * to three lines.
     */
    boolean isRateDetail;

    public BaseRatePagerAdapter(Context context, List<BaseRateListDetail> rateList, BaseActivity.GenericAdapterClickCallback ratesClickCallback, boolean isRateDetail) {
        this.context = context;
        this.ratesList = rateList;
        this.ratesClickCallback = ratesClickCallback;
        this.isRateDetail = isRateDetail;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and attached below through container.addView; the tag records
        // the page's position.
        View layout = inflater.inflate(R.layout.item_list_base_rate_pager, null);
        layout.setTag(position);

        BaseRateListDetail rate = ratesList.get(position);


        View llName = layout.findViewById(R.id.llName);
        View flName = layout.findViewById(R.id.flName);

        TextView tvName = layout.findViewById(R.id.tvName);

        // Tinting happens only when color is non-empty and starts with '#'; otherwise the layout's
        // own tints and title color stay. For example, color "#3366CC" with no valid cardColor
        // tints both flName and llName with that color.
        if(rate.getColor() != null && rate.getColor().length() > 0 && rate.getColor().startsWith("#")){

            ViewCompat.setBackgroundTintList(flName, ColorStateList.valueOf(Color.parseColor(rate.getColor())));

            if( rate.getCardColor() != null && rate.getCardColor().length() > 0 && rate.getCardColor().startsWith("#")){
                ViewCompat.setBackgroundTintList(llName, ColorStateList.valueOf(Color.parseColor(rate.getCardColor())));
            }else{
                ViewCompat.setBackgroundTintList(llName, ColorStateList.valueOf(Color.parseColor(rate.getColor())));
            }

            // The title falls back to white when titleColor is missing, empty or lacks a leading
            // '#'.
            if( rate.getTitleColor() != null && rate.getTitleColor().length() > 0 && rate.getTitleColor().startsWith("#")){
                tvName.setTextColor(Color.parseColor(rate.getTitleColor()));
            }else{
                tvName.setTextColor(Color.parseColor("#FFFFFF"));
            }

        }

        tvName.setText(rate.getName());

        TextView tvDescription = layout.findViewById(R.id.tvDescription);
        if(isRateDetail){
            tvDescription.setText(rate.getDescription());
        }else{
            tvDescription.setText(rate.getShortDescription());
            tvDescription.setLines(3);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position is the index into ratesList, so the callback can look up
                // the clicked rate.
                ratesClickCallback.onClicked(position);
            }
        });

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ratesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
