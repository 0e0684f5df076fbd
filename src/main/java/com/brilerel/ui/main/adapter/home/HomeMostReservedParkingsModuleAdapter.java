/*
 * Binds the parkings held by a HomeModuleMostReservedParkingsData to square parking cards held by
 * HomeSquareParkingHolder. Unlike the other square-card adapters, it also shows a booking-count
 * badge. Each bind hides the badge and the rating block. For a non-null parking it then fills the
 * name and image, and shows the rating and badge when their values allow. Taps report the holder's
 * stored index to the click callback.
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
import com.brilerel.domain.entities.api.home.HomeModuleMostReservedParkingsData;
import com.brilerel.domain.entities.api.home.HomeModuleParking;
import com.brilerel.ui.base.BaseActivity;

import java.text.DecimalFormat;

public class HomeMostReservedParkingsModuleAdapter extends RecyclerView.Adapter<HomeSquareParkingHolder> {

    Context ctx;
    HomeModuleMostReservedParkingsData data;
    ImageProvider imageProvider;
    BaseActivity.GenericAdapterClickCallback onClickCallback;

    public HomeMostReservedParkingsModuleAdapter(Context ctx, HomeModuleMostReservedParkingsData data,
                                                 ImageProvider imageProvider, BaseActivity.GenericAdapterClickCallback onClickCallback) {
        this.ctx = ctx;
        this.data = data;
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
        holder.setIndex(position);

        // Entries may be null; the checks below skip all filling for such an entry.
        HomeModuleParking parking = data.getParkings().get(position);

        // Hidden first so a recycled holder does not keep another parking's count when this one
        // has none.
        holder.tvBookingCount.setVisibility(View.GONE);

        // The rating block likewise starts hidden and is shown only when a rating exists.
        holder.layoutReview.setVisibility(View.GONE);

        if (parking!=null) {

            holder.tvTitle.setText(parking.getName());

            imageProvider.loadCrop(ctx, parking.getImage(), holder.ivParking, R.drawable.img_placeholder);

            if (parking.getRating()!=null) {
                holder.layoutReview.setVisibility(View.VISIBLE);
                // "#.0" yields one decimal, so a rating of 4.0 reads "4.0" and 0.5 reads ".5".
                DecimalFormat dbSingleDecimalFormat = new DecimalFormat("#.0");
                holder.tvGlobalScore.setText(dbSingleDecimalFormat.format(parking.getRating()));
                holder.reviewStarsGlobal.setScore(parking.getRating().floatValue());
            }

            // The badge appears only for a positive count: 12 shows as "x12", while null or 0
            // leaves it hidden from the reset above.
            if (parking.getBookingsCount()!=null && parking.getBookingsCount() > 0) {
                holder.tvBookingCount.setVisibility(View.VISIBLE);
                holder.tvBookingCount.setText("x" + parking.getBookingsCount());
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
        // The count follows data.getParkings(), the list that onBindViewHolder reads by position.
        return data.getParkings().size();
    }
}
