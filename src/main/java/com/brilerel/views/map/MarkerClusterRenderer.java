/*
 * Turns clustered parking items into map markers. Groups of four or more become one count icon,
 * and smaller groups show each parking as its own marker. Item icons are built from the item's map
 * type and parking detail. setUpdateMarker redraws the icon of an item already on the map as
 * selected or not.
 */
package com.brilerel.views.map;

import android.content.Context;
import android.text.SpannableString;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.brilerel.ui.base.BaseMapActivity;
import com.brilerel.ui.utils.ViewUtils;

public class MarkerClusterRenderer extends DefaultClusterRenderer<MarkerClusterItem> {
    Context context;

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<MarkerClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MarkerClusterItem> cluster) {
        // With three parkings close together, each gets its own marker; adding a fourth merges
        // them into one cluster icon showing 4.
        return cluster.getSize() >= 4;
    }

    @Override
    protected void onBeforeClusterItemRendered(MarkerClusterItem item, MarkerOptions markerOptions) {

        SpannableString markerPrice = BaseMapActivity.getMarkerPrice(item.getMapType(), item.getParking());

        // The title and snippet come from the parking detail, not from the item's own fields, so
        // getParking() must be non-null. The icon's point three quarters down and centred sits on
        // the position, and first rendering is always unselected.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.getMarkerBitmapFromView(context, item.getMapType(), markerPrice, false,
                                                                    item.getParking().getInMadridCentral(), BaseMapActivity.getMarkerDuration(context, item.getMapType(), item.getParking()))))
                .anchor(0.5f, 0.75f)
                .title(item.getParking().getName())
                .zIndex(1f)
                .snippet(item.getParking().getAddress());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<MarkerClusterItem> cluster, MarkerOptions markerOptions) {
        // The cluster icon is anchored at its bottom centre.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.getClusterBitmapFromView(context, cluster.getSize())))
                .anchor(0.5f, 1f)
                .zIndex(1f);

    }

    public void setUpdateMarker(MarkerClusterItem item, boolean selected) {
        // getMarker gives null for an item not currently drawn as its own marker, such as one
        // inside a cluster, and then nothing changes.
        Marker marker = getMarker(item);
        if (marker != null) {

            SpannableString markerPrice = BaseMapActivity.getMarkerPrice(item.getMapType(), item.getParking());
            // If building or setting the icon throws IllegalArgumentException, the marker keeps
            // its previous icon.
            try {
                // Icon, price and duration all follow the item's own map type.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        ViewUtils.getMarkerBitmapFromView(
                                context,
                                item.getMapType(),
                                markerPrice,
                                selected,
                                item.getParking().getInMadridCentral(),
                                BaseMapActivity.getMarkerDuration(context, item.getMapType(), item.getParking()))));
            } catch (IllegalArgumentException ex){

            }

        }
    }
}
