/*
 * Base for map screens. It finds the map fragment by R.id.map, receives the GoogleMap
 * asynchronously, and offers helpers for marker icons, zone colors and marker labels. googleMap
 * stays null until onMapReady runs, and that only happens after initMap has found the fragment. A
 * subclass must therefore call initMap and wait for the callback before it draws anything. The
 * static price and duration helpers format a parking's best pass for the given map type.
 */
package com.brilerel.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.utils.DateUtils;

public abstract class BaseMapActivity extends BaseSocialLoginActivity implements OnMapReadyCallback {

    /**
     * The z-indexes stack markers with the user at the bottom, unselected markers above it and the
     * selected marker on top.
     */
    public static final int USER_MARKER_Z_INDEX = 0;
    public static final int UNSELECTED_MARKER_Z_INDEX = 1;
    public static final int SELECTED_MARKER_Z_INDEX = 2;

    protected SupportMapFragment mapFragment;
    protected GoogleMap googleMap;

    protected final int MAP_OFFSTREET_DEFAULT_CAMERA_ZOOM = 14;
    protected final int MAP_ONSTREET_DEFAULT_CAMERA_ZOOM = 17;
    protected final int MAP_CAMERA_SPEED = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected void initMap(){
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if(mapFragment != null){
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * Rasterizes the drawable at its intrinsic size onto an ARGB_8888 bitmap, because a map marker
     * needs a bitmap descriptor. The drawable must report a positive intrinsic width and height,
     * or createBitmap throws.
     */
    protected BitmapDescriptor getMarkerIconFromDrawable(int drawableResourceId){
        Drawable drawable = AppCompatResources.getDrawable(this, drawableResourceId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        canvas.setBitmap(bitmap);

        // A drawable's bounds start empty, so without this call it would draw nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Puts an alpha byte in front of the RGB hex: 0x26 when selected and 0x4D when not, so a
     * selected zone is the fainter one. For example, "FF0000" unselected becomes "#4DFF0000",
     * which is about 30% opaque. A null or empty color gives polygon_unselected, and an input that
     * already carries alpha makes parseColor throw.
     */
    protected int getZoneColor(String color, boolean isSelected){
        int result = ContextCompat.getColor(this, R.color.polygon_unselected);
        if(color != null && color.length() > 0){
            if(color.startsWith("#")){
                color = color.substring(1);
            }
            result = Color.parseColor(isSelected ? "#26"+color : "#4D"+color);
        }

        return result;
    }

    /**
     * Accepts the color with or without a leading '#'. parseColor throws IllegalArgumentException
     * on a malformed value.
     */
    protected int getZoneStrokeColor(String color){
        int result = ContextCompat.getColor(this, R.color.polygon_stroke);
        if(color != null && color.length() > 0){
            if(!color.startsWith("#")){
                color = "#"+color;
            }
            result = Color.parseColor(color);
        }

        return result;
    }

    /**
     * Returns null unless the best pass price is positive. OFFSTREET shows the full price, and
     * ONSTREET divides the price by the pass duration and adds "/h". For example, a price of 6
     * with a duration of 3 shows 2 "/h". Map types other than these two also return null.
     */
    public static SpannableString getMarkerPrice(MainActivity.MapType type, ParkingSearchDetail parking){
        //For map price
        if(parking.getBestPassPrice() != null && parking.getBestPassPrice() > 0){
            switch (type){
                case OFFSTREET:
                    return MoneyUtils.init(parking.getBestPassPrice(), false).removeSpace(true).build();
                case ONSTREET:
                    return MoneyUtils.init(parking.getBestPassPrice()/parking.getBestPassDuration(), false).removeSpace(true).setSuffix("/h").build();
            }
        }

        return null;
    }

    public static String getMarkerDuration(Context context, MainActivity.MapType type, ParkingSearchDetail parking){
        //For map duration
        if(parking.getBestPassDuration() != null && parking.getBestPassDuration() > 0){
            switch (type){
                case OFFSTREET:
                    // The duration counts minutes when isPassesFromNext is true and hours
                    // otherwise. A duration of 2 is therefore passed as 2*MINUTE or 2*HOUR, and
                    // only OFFSTREET gets any text.
                    return DateUtils.getTimeString(context, parking.getBestPassDuration().longValue()*(parking.isPassesFromNext() ? DateUtils.MINUTE : DateUtils.HOUR), true, false);
            }
        }

        return null;
    }

    @Override
    protected void setupComponent(BrilerelComponent appComponent) {}

}
