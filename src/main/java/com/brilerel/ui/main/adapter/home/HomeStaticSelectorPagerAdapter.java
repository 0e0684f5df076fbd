/*
 * Shows a fixed set of labelled options, each with a background image, and reports taps on the
 * background to the click callback. optionsList and optionsBackgrounds are parallel lists read at
 * the same position. The item count follows optionsList, so optionsBackgrounds needs at least as
 * many entries. Each bind stores the position on the holder for the click listener.
 */
package com.brilerel.ui.main.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.R;
import com.brilerel.ui.base.BaseActivity;

import java.util.List;

public class HomeStaticSelectorPagerAdapter extends RecyclerView.Adapter<HomeStaticInfoHolder> {

    Context ctx;
    List<String> optionsList;
    List<Integer> optionsBackgrounds;
    BaseActivity.GenericAdapterClickCallback onClickCallback;

    public HomeStaticSelectorPagerAdapter(Context ctx, List<String> optionsList, List<Integer> optionsBackgrounds,
                                          BaseActivity.GenericAdapterClickCallback onClickCallback) {
        this.ctx = ctx;
        this.optionsBackgrounds = optionsBackgrounds;
        this.optionsList = optionsList;
        this.onClickCallback = onClickCallback;
    }

    @NonNull
    @Override
    public HomeStaticInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_home_static_options_pager, parent, false);
        HomeStaticInfoHolder holder = new HomeStaticInfoHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeStaticInfoHolder holder, int position) {
        // The index stored here is the one reported when the background is tapped.
        holder.setIndex(position);

        holder.tvOption.setText(optionsList.get(position));
        // Entries are drawable resource ids matched to labels by position: position 2 shows
        // optionsList.get(2) over optionsBackgrounds.get(2).
        holder.ivOptionBackground.setImageResource(optionsBackgrounds.get(position));
        // Only the background image is clickable, not the label text.
        holder.ivOptionBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCallback.onClicked(holder.getIndex());
            }
        });
    }

    @Override
    public int getItemCount() {
        // optionsList alone sets the count.
        return optionsList.size();
    }
}
