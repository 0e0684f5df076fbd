/*
 * Loads images into an ImageView through Glide, from a URL or a drawable resource, either fitted
 * inside the view or center-cropped to fill it, optionally with rounded corners, a placeholder or
 * a caller's RequestListener. Each load first passes the context to isValidContextForGlide and
 * returns without loading when it fails, because Glide.with throws for a destroyed Activity.
 */
package com.brilerel.data.imageprovider;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.brilerel.data.agreement.ImageProvider;

public class ImageProviderImp implements ImageProvider {

    public ImageProviderImp() {
    }

    /**
     * requestListener gets Glide's success or failure callback; it is never called when the
     * context check fails.
     */
    @Override
    public void loadFit(Context context, String url, ImageView imageView, RequestListener<Drawable> requestListener) {

        if (!isValidContextForGlide(context)) return;

        Glide.with(context)
                .load(url)
                .fitCenter()
                .listener(requestListener)
                .into(imageView);
    }

    @Override
    public void loadFit(Context context, String url, ImageView imageView) {

        if (!isValidContextForGlide(context)) return;

        Glide.with(context)
                .load(url)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadCrop(Context context, String url, ImageView imageView, RequestListener<Drawable> requestListener) {

        if (!isValidContextForGlide(context)) return;

        Glide.with(context)
                .load(url)
                .centerCrop()
                .listener(requestListener)
                .into(imageView);
    }

    @Override
    public void loadCrop(Context context, String url, ImageView imageView) {

        if (!isValidContextForGlide(context)) return;

        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * drawable is a resource id shown in the view while the URL loads.
     */
    @Override
    public void loadCrop(Context context, String url, ImageView imageView, int drawable) {

        if (!isValidContextForGlide(context)) return;

        Glide.with(context)
                .load(url)
                .placeholder(drawable)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadRoundedCrop(Context context, String url, ImageView imageView, int corners) {

        if (!isValidContextForGlide(context)) return;

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image;
        // corners is the radius in pixels.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(corners)))
                .into(imageView);
    }

    @Override
    public void loadRoundedCrop(Context context, int drawable, ImageView imageView, int corners) {

        if (!isValidContextForGlide(context)) return;

        Glide.with(context)
                .load(Integer.valueOf(drawable))
                .centerCrop()
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(corners)))
                .into(imageView);
    }

    /**
     * Null, or an Activity that is finishing or destroyed, counts as invalid; any other Context,
     * such as an application context, passes.
     */
    boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // A finishing Activity is about to be destroyed, so a load started now could outlive
            // it.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
