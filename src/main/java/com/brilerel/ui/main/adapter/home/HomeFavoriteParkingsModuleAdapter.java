/*
 * Binds the favourite parkings inside a HomeModuleFavoriteData to square parking cards, using
 * HomeSquareParkingHolder and the square parking layout. Each bind reads the favourite at that
 * position and shows its name. It always hides the booking count. It shows the rating block and
 * loads the image only through the favourite's nested parking, and only when that parking is
 * present. Taps report the index stored on the holder to the click callback.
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
import com.brilerel.domain.entities.api.home.HomeModuleFavorite;
import com.brilerel.domain.entities.api.home.HomeModuleFavoriteData;
import com.brilerel.ui.base.BaseActivity;

import java.text.DecimalFormat;

public class HomeFavoriteParkingsModuleAdapter extends RecyclerView.Adapter<HomeSquareParkingHolder> {

    Context ctx;
    HomeModuleFavoriteData data;
    ImageProvider imageProvider;
    BaseActivity.GenericAdapterClickCallback onClickCallback;

    public HomeFavoriteParkingsModuleAdapter(Context ctx, HomeModuleFavoriteData data,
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
        // The position is stored on the holder so the click listener can read it at click time.
        holder.setIndex(position);

        HomeModuleFavorite parking = data.getFavourites().get(position);

        holder.tvTitle.setText(parking.getName());

        // Favourite cards never show a booking count, so it is hidden on every bind, including
        // rebinds of recycled holders.
        holder.tvBookingCount.setVisibility(View.GONE);

        // Hidden first so that a recycled holder does not keep a previous item's rating when this
        // favourite has no parking or no rating.
        holder.layoutReview.setVisibility(View.GONE);
        if (parking.getParking()!=null && parking.getParking().getRating() != null) {
            holder.layoutReview.setVisibility(View.VISIBLE);
            // The pattern "#.0" always prints one decimal and drops a zero integer part, so 4.0
            // shows as "4.0" and 0.5 as ".5".
            DecimalFormat dbSingleDecimalFormat = new DecimalFormat("#.0");
            holder.tvGlobalScore.setText(dbSingleDecimalFormat.format(parking.getParking().getRating()));
            holder.reviewStarsGlobal.setScore(parking.getParking().getRating().floatValue());
        }

        // The image belongs to the nested parking, so no image load is requested when a favourite
        // has none.
        if (parking.getParking() != null) {
            imageProvider.loadCrop(ctx, parking.getParking().getImage(), holder.ivParking, R.drawable.img_placeholder);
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
        // The count comes from the same favourites list that onBindViewHolder indexes by position.
        return data.getFavourites().size();
    }
}
