/*
 * Declares image loading into an ImageView from a URL or a drawable resource, with fit, crop and
 * rounded-crop variants. Overloads add a placeholder resource or a Glide
 * RequestListener<Drawable>, which lets the caller react when a load succeeds or fails.
 */
package com.brilerel.data.agreement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

public interface ImageProvider {

    void loadFit(Context context, String url, ImageView imageView);

    void loadFit(Context context, String url, ImageView imageView, RequestListener<Drawable> requestListener);

    void loadCrop(Context context, String url, ImageView imageView);

    void loadCrop(Context context, String url, ImageView imageView, int placeHolder);

    void loadCrop(Context context, String url, ImageView imageView, RequestListener<Drawable> requestListener);

    void loadRoundedCrop(Context context, String url, ImageView imageView, int radius);

    /**
     * Rounded crop from a local resource id instead of a URL.
     */
    void loadRoundedCrop(Context context, int resourceId, ImageView imageView, int radius);
}
