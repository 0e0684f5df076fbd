/*
 * Shows rate segments as ViewPager pages. Each page inflates item_list_base_rate_pager, tints its
 * name areas with the segment's color, fills the name and description, and reports taps by
 * position through the click callback. Pages are added to and removed from the container directly
 * and are keyed by their view.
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
import com.brilerel.domain.entities.api.rate.SegmentRateListDetail;
import com.brilerel.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SegmentPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * The constructor replaces this list with the one passed in, which getCount and
     * instantiateItem then read directly.
     */
    List<SegmentRateListDetail> segmentList = new ArrayList<>();

    BaseActivity.GenericAdapterClickCallback segmentClickCallback;

    public SegmentPagerAdapter(Context context, List<SegmentRateListDetail> rateList, BaseActivity.GenericAdapterClickCallback responseClickCallback) {
        this.context = context;
        this.segmentList = rateList;
        this.segmentClickCallback = responseClickCallback;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_base_rate_pager, null);
        view.setTag(position);

        SegmentRateListDetail segment = segmentList.get(position);

        View llName = view.findViewById(R.id.llName);
        View flName = view.findViewById(R.id.flName);
        // Only colors starting with # are parsed, for example #FF8800, and both name backgrounds
        // get the same tint; otherwise the layout's own background stays.
        if (segment.getColor() != null && segment.getColor().length() > 0 && segment.getColor().startsWith("#")) {
            ViewCompat.setBackgroundTintList(llName, ColorStateList.valueOf(Color.parseColor(segment.getColor())));
            ViewCompat.setBackgroundTintList(flName, ColorStateList.valueOf(Color.parseColor(segment.getColor())));
        }

        ((TextView) view.findViewById(R.id.tvName)).setText(segment.getName());
        TextView tvDesc = view.findViewById(R.id.tvDescription);
        // Price and schedule texts are joined by a space and shown on a fixed three lines.
        tvDesc.setText(segment.getPriceDescription() + " " + segment.getScheduleDescription());
        tvDesc.setLines(3);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured for this page when the page is tapped.
                segmentClickCallback.onClicked(position);
            }
        });

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return segmentList.size();
    }

}
