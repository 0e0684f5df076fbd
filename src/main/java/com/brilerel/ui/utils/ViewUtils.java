/*
 * Turns the map's marker and cluster layouts into Bitmaps for marker icons. Each public method
 * inflates a fresh layout without a parent, fills in its views and passes it to drawView. drawView
 * measures, lays out and draws the view onto a new ARGB_8888 bitmap. The view is never attached to
 * a window, so that explicit measure and layout is the only thing that gives it a size.
 */
package com.brilerel.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.ui.main.MainActivity;

/**
 * Draws the map's marker layouts into bitmaps for marker icons.
 */
public class ViewUtils {

    /**
     * A price bubble (or a plain parking pin when there is no price), coloured by map type, or
     * highlighted when selected; parkings inside Madrid Central carry its badge.
     */
    public static Bitmap getMarkerBitmapFromView(Context context, MainActivity.MapType mapType, SpannableString price, boolean selected,
                                                 Boolean inMadridCentral, String duration) {
        // Inflated with a null root, so the root's layout params are dropped and its size comes
        // from drawView's unspecified measure.
        View marker = LayoutInflater.from(context).inflate(R.layout.view_custom_marker, null);
        View layoutMarker = marker.findViewById(R.id.layoutMarker);
        TextView tvPrice = marker.findViewById(R.id.tvPrice);
        TextView tvDuration = marker.findViewById(R.id.tvDuration);

        // Selection wins over map type, and any type other than ONSTREET gets the off-street
        // background.
        if (selected) {
            layoutMarker.setBackgroundResource(R.drawable.bg_marker_selected);
        } else if (mapType == MainActivity.MapType.ONSTREET) {
            layoutMarker.setBackgroundResource(R.drawable.bg_marker_onstreet);
        } else {
            layoutMarker.setBackgroundResource(R.drawable.bg_marker_offstreet);
        }

        if (price != null) {
            tvPrice.setText(price);
        } else {
            // A null price shows the placeholder text, not an empty bubble.
            tvPrice.setText(R.string.map_marker_no_price);
        }
        tvDuration.setText(duration);
        // GONE removes the row from the measure, so the bitmap is shorter when there is no
        // duration.
        tvDuration.setVisibility(TextUtils.isEmpty(duration) ? View.GONE : View.VISIBLE);
        // The Boolean may be null; the null check comes first, so null counts as false without an
        // unboxing exception.
        marker.findViewById(R.id.ivMadridCentral).setVisibility(inMadridCentral != null && inMadridCentral ? View.VISIBLE : View.GONE);

        return drawView(marker);
    }

    /**
     * A round badge with the number of parkings it groups.
     */
    public static Bitmap getClusterBitmapFromView(Context context, int size) {
        View cluster = LayoutInflater.from(context).inflate(R.layout.view_custom_cluster_marker, null);
        ((TextView) cluster.findViewById(R.id.tvClusterSize)).setText(String.valueOf(size));
        return drawView(cluster);
    }

    private static Bitmap drawView(View view) {
        // UNSPECIFIED lets the view take its wrap-content size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // At least 1 px on each side, because Bitmap.createBitmap throws for a zero width or
        // height.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
