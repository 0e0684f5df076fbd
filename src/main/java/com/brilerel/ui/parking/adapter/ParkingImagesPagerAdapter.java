/*
 * Supplies ViewPager pages that show a list of ParkingMedia images loaded through an
 * ImageProvider. isCrop chooses between two modes. In crop mode the image is loaded cropped and
 * made non-focusable and non-clickable. In fit mode it is loaded to fit, can be zoomed but not
 * translated, and sits on a black background. In both modes the progress spinner is hidden once
 * loading succeeds or fails. Without an ImageProvider, nothing is loaded and the spinner is hidden
 * at once. Page clicks are reported by position only when a callback was given.
 */
package com.brilerel.ui.parking.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jsibbold.zoomage.ZoomageView;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.entities.api.parking.ParkingMedia;
import com.brilerel.ui.base.BaseActivity;

import java.util.List;

public class ParkingImagesPagerAdapter extends PagerAdapter {

    Context context;
    ImageProvider imageProvider;
    List<ParkingMedia> medias;
    BaseActivity.GenericAdapterClickCallback clickCallback;
    boolean isCrop;

    public ParkingImagesPagerAdapter(Context context, ImageProvider imageProvider, List<ParkingMedia> medias, boolean isCrop, BaseActivity.GenericAdapterClickCallback clickCallback) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.medias = medias;
        this.isCrop = isCrop;
        this.clickCallback = clickCallback;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent; the page is added to the container at the end of this method.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_list_parking_images_pager, null);

        ParkingMedia media = medias.get(position);

        View root = viewItem.findViewById(R.id.layoutRoot);
        ZoomageView ivParkingImage = viewItem.findViewById(R.id.ivParkingImage);
        View pbLoading = viewItem.findViewById(R.id.pbLoading);
        // A null imageProvider skips loading entirely and falls to the branch that only hides the
        // spinner and sets the black background.
        if(imageProvider != null) {
            if(isCrop) {
                // Clears focus and click handling on the ZoomageView for the cropped,
                // non-interactive display.
                ivParkingImage.setFocusable(false);
                ivParkingImage.setFocusableInTouchMode(false);
                ivParkingImage.setClickable(false);
                imageProvider.loadCrop(context, media.getUrl(), ivParkingImage, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        pbLoading.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its normal handling of the result,
                        // so this listener only hides the spinner.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        pbLoading.setVisibility(View.GONE);
                        return false;
                    }
                });
            } else {
                // Fit mode allows pinch zoom but keeps the image from being panned.
                ivParkingImage.setZoomable(true);
                ivParkingImage.setTranslatable(false);
                imageProvider.loadFit(context, media.getUrl(), ivParkingImage, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pbLoading.setVisibility(View.GONE);
                        // The black background is set on failure as well as success, so the page
                        // looks the same whether or not the image arrived; crop mode keeps the
                        // layout's own background.
                        root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pbLoading.setVisibility(View.GONE);
                        root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
                        return false;
                    }
                });
            }
        } else {
            pbLoading.setVisibility(View.GONE);
            root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
        }

        // The click callback is optional; without it the page gets no listener at all.
        if(clickCallback != null) {
            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this page was created.
                    clickCallback.onClicked(position);
                }
            });
        }

        container.addView(viewItem);
        return viewItem;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows medias directly, so a null list fails here.
        return medias.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, so identity comparison matches them.
        return view == object;
    }

}
