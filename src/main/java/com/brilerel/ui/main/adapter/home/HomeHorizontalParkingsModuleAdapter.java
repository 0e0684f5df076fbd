/*
 * Binds a list of HomeModuleParking items to square parking cards held by HomeSquareParkingHolder.
 * Each bind first hides the booking count and the rating block. For a non-null item it then sets
 * the name, loads the image with a placeholder and shows the rating when one is present. Taps
 * report the holder's stored index to the click callback.
 */
package com.brilerel.ui.main.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.entities.api.home.HomeModuleParking;
import com.brilerel.ui.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.List;

public class HomeHorizontalParkingsModuleAdapter extends RecyclerView.Adapter<HomeSquareParkingHolder> {

    Context ctx;
    List<HomeModuleParking> parkings;
    ImageProvider imageProvider;
    BaseActivity.GenericAdapterClickCallback onClickCallback;

    public HomeHorizontalParkingsModuleAdapter(Context ctx, List<HomeModuleParking> parkings,
                                               ImageProvider imageProvider, BaseActivity.GenericAdapterClickCallback onClickCallback) {
        this.ctx = ctx;
        this.parkings = parkings;
        this.imageProvider = imageProvider;
        this.onClickCallback = onClickCallback;
    }

    @NonNull
    @Override
    public HomeSquareParkingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_home_parking_square, parent, false);
        HomeSquareParkingHolder holder = new HomeSquareParkingHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSquareParkingHolder holder, int position) {
        // The index is kept on the holder and read back when the card is tapped.
        holder.setIndex(position);

        HomeModuleParking parking = parkings.get(position);

        // This adapter never shows booking counts; hiding the view here also resets recycled
        // holders.
        holder.tvBookingCount.setVisibility(View.GONE);

        holder.layoutReview.setVisibility(View.GONE);

        // A null entry only gets the hidden-view resets above, and its card still reports taps.
        if (parking!=null) {

            holder.tvTitle.setText(parking.getName());

            imageProvider.loadCrop(ctx, parking.getImage(), holder.ivParking, R.drawable.img_placeholder);

            if (parking.getRating()!=null) {
                holder.layoutReview.setVisibility(View.VISIBLE);
                // "#.0" keeps exactly one decimal with half-even rounding, so 3.0 shows as "3.0"
                // and 0.75 as ".8".
                DecimalFormat dbSingleDecimalFormat = new DecimalFormat("#.0");
                holder.tvGlobalScore.setText(dbSingleDecimalFormat.format(parking.getRating()));
                holder.reviewStarsGlobal.setScore(parking.getRating().floatValue());
            }
        }


        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCallback.onClicked(holder.getIndex());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of the same list that onBindViewHolder indexes.
        return parkings.size();
    }
}
