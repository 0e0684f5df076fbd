/*
 * Shows the car parks that the presenter returns for the initial parking's provider as markers on
 * a styled map, with a paged row of cards beneath them. The starting parking arrives in the
 * intent. When the map is ready, the camera centers on that parking and the presenter is asked for
 * the provider's list, which comes back through setParkingList or showParkingListError. Markers
 * and pages share one index: a marker's tag, its slot in parkingMarkers and its item in
 * parkingList all match, and markerSelectedPosition records the highlighted one. Tapping a marker
 * or swiping the pager selects the same index on the other side, while tapping empty map clears
 * the selection and slides the pager away.
 */
package com.brilerel.ui.parking.multiparking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.multiparking.DaggerMultiparkingComponent;
import com.brilerel.di.core.parking.multiparking.MultiparkingModule;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.presentation.parking.multiparking.MultiparkingPresenter;
import com.brilerel.presentation.parking.multiparking.MultiparkingView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseMapActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.adapter.ParkingPagerAdapter;
import com.brilerel.ui.parking.adapter.MultiparkingPagerAdapter;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class MultiparkingActivity extends BaseMapActivity
        implements MultiparkingView,
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLongClickListener {

    @Inject
    MultiparkingPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pbLoading)
    View pbLoading;
    @BindView(R.id.pagerContainer)
    PagerContainer pagerContainer;

    /**
     * Read from the "intent_parking" extra; onMapReady and makeParkingListCall use it without a
     * null check.
     */
    private ParkingListDetail initialParking;

    /**
     * The marker at index n belongs to item n of parkingList, and each marker's tag holds that
     * same n.
     */
    private List<Marker> parkingMarkers = new ArrayList<>();
    private ViewPager parkingViewPager;
    private ParkingList parkingList = new ParkingList();
    /**
     * -1 means no marker is highlighted; any other value is an index into parkingMarkers.
     */
    private int markerSelectedPosition = -1;
    /**
     * Set when a marker tap moves the pager, so that the page change it causes does not select the
     * marker a second time; cleared on every page selection.
     */
    private boolean markerClickedByUser = false;

    /**
     * Built in initMap and handed to the pager adapter in initParkingPager; both stay null when
     * there is no map fragment.
     */
    private BaseActivity.GenericAdapterClickCallback parkingLayerClickCallback;
    private ParkingPagerAdapter.FavoriteAdapterClickCallback parkingFavoriteClickCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerMultiparkingComponent.builder()
                .brilerelComponent(brilerelComponent)
                .multiparkingModule(new MultiparkingModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // initialParking is read here, before initMap, because the map-ready path uses it.
        bindData();

        initMap();
    }

    private void bindData() {
        //Get parking
        initialParking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
    }

    private void initParkingPager(ParkingList parkingList) {
        parkingViewPager = pagerContainer.getViewPager();

        //Parking pager
        parkingViewPager.setAdapter(new MultiparkingPagerAdapter(this, parkingList, parkingLayerClickCallback, parkingFavoriteClickCallback));
        // Lets neighbouring cards draw outside the pager's own bounds.
        parkingViewPager.setClipChildren(false);
        // Keeps up to 15 pages on each side of the current one alive.
        parkingViewPager.setOffscreenPageLimit(15);
        parkingViewPager.setPageMargin(NumberUtils.DpToPx(getResources(), 8));

        //Pager change listener
        parkingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // A swipe moves the map selection to the new page's marker, except when a marker tap
            // caused the page change and already selected it; the size check skips pages that have
            // no marker.
            @Override
            public void onPageSelected(int position) {
                //Select new parking marker
                if (parkingMarkers.size() > position && !markerClickedByUser) {
                    selectMarker(parkingMarkers.get(position), false);
                }
                markerClickedByUser = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    @Override
    protected void initMap() {
        // After the base setup, the callbacks are built only when a map fragment exists. Both look
        // up the tapped position in the current parkingList, so positions must come from the pager
        // built over that same list.
        super.initMap();

        //Load adapter callbacks
        if (mapFragment != null) {
            //Parking pager layer click callback
            parkingLayerClickCallback = new BaseActivity.GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    ParkingSearchDetail parking = parkingList.getItems().get(position);
                    // Hands the tapped parking's coordinates and name to ApplicationUtils to open
                    // the location.
                    ApplicationUtils.openGoogleMapsLocation(MultiparkingActivity.this, parking.getLatitude(), parking.getLongitude(), parking.getName());
                }
            };

            //Parking pager favorite click callback
            parkingFavoriteClickCallback = new ParkingPagerAdapter.FavoriteAdapterClickCallback() {
                @Override
                public void onClicked(int position, ImageView ivFavorite) {
                    ParkingSearchDetail parking = parkingList.getItems().get(position);
                    toggleParkingFavorite(parking, ivFavorite);
                }
            };
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);

        //Set map style
        MapStyleOptions posoptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.custom_map_style);
        googleMap.setMapStyle(posoptions);

        //Setup map
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMapClickListener(this);
        googleMap.setOnMapLongClickListener(this);

        //Setup map markers
        markerSelectedPosition = -1;
        // Resets the selection, hides the pager and removes old markers, so a repeated map-ready
        // call starts from an empty map instead of duplicating markers.
        hideParkingPager();
        googleMap.clear();
        parkingMarkers.clear();

        LatLng parkingLatLng = new LatLng(initialParking.getLatitude(), initialParking.getLongitude());
        // Zoom 14 around the initial parking until the provider's list arrives.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(parkingLatLng, 14));
        googleMap.setOnMarkerClickListener(this);

        //Get parking list from provider
        makeParkingListCall();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        cancelMarkerSelection();
    }

    private void makeParkingListCall() {
        // The list is requested only when the provider and its id are present; otherwise no
        // markers load and the spinner is never shown.
        if (initialParking.getProvider() != null && !TextUtils.isEmpty(initialParking.getProvider().getId())) {
            presenter.getParkingList(initialParking.getProvider().getId());

            pbLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setParkingList(ParkingList parkingListResponse) {
        // A null response or a null item list is handled as a failed request.
        if (parkingListResponse != null && parkingListResponse.getItems() != null) {

            //Show error message if there aren't any parking
            if (parkingListResponse.getItems().size() == 0) {
                // An empty list still goes on: it adds no markers, builds an empty pager and makes
                // no camera move.
                showSnackbarWithButton(toolbar, getLokaliseString(R.string.detail_multiparking_conn_error));
            }

            //Store parking list
            parkingList = parkingListResponse;

            int count = 0;
            for (ParkingSearchDetail parking : parkingListResponse.getItems()) {
                //Add parking marker
                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.getMarkerBitmapFromView(this, MainActivity.MapType.OFFSTREET, null, false, parking.getInMadridCentral(), null)))
                        .anchor(0.5f, 1)
                        .title(parking.getName())
                        .zIndex(1)
                        .snippet(parking.getAddress())
                        .position(new LatLng(parking.getLatitude(), parking.getLongitude())));
                // The tag records the list index, which selectMarker reads back to find the
                // matching item and pager page.
                marker.setTag(count);

                //Add marker to list
                parkingMarkers.add(marker);

                count++;
            }

            pbLoading.setVisibility(View.GONE);

            //Add parking pager
            initParkingPager(parkingListResponse);

            //Show first 3 items
            if (parkingListResponse.getItems().size() > 0) {
                // The camera is fitted to at most the first three markers: with five parkings,
                // only markers 0, 1 and 2 are included.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < 3; i++) {
                    if (parkingMarkers.size() > i) {
                        builder.include(parkingMarkers.get(i).getPosition());
                    }
                }

                //Moves the camera with some margin
                LatLngBounds borderBounds = builder.build();
                // When every included marker sits at one point, such as in a single-parking list,
                // the bounds have no extent and the camera keeps the zoom-14 view of the initial
                // parking.
                if (borderBounds.northeast.latitude == borderBounds.southwest.latitude && borderBounds.northeast.longitude == borderBounds.southwest.longitude) {
                    return;
                }
                // 30 dp of padding keeps the framed markers clear of the screen edges.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), NumberUtils.DpToPx(getResources(), 30));
                googleMap.animateCamera(cu, 400, null);
            }
        } else {
            showParkingListError();
        }
    }

    @Override
    public void showParkingListError() {
        pbLoading.setVisibility(View.GONE);

        showSnackbarWithButton(toolbar, getLokaliseString(R.string.detail_multiparking_conn_error));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //Select parking marker
        selectMarker(marker, true);

        // Returning true consumes the tap, so the map's default marker handling, the info window
        // and the camera move, does not run.
        return true;
    }

    /**
     * Highlights one marker by lowering the previous one to z-index 1 and raising this one to 2,
     * then shows the pager and centers the map on it. updatePager is true only for marker taps,
     * because a swipe has already moved the pager. Example: with marker 0 selected, tapping the
     * marker tagged 4 lowers marker 0, raises marker 4, sets markerClickedByUser and moves the
     * pager to page 4.
     */
    private void selectMarker(Marker selectedMarker, boolean updatePager) {
        //Remove selected status from current selected parking marker
        if (markerSelectedPosition > -1) {
            Marker currentSelectedMarker = parkingMarkers.get(markerSelectedPosition);
            currentSelectedMarker.setZIndex(1);
        }

        //Use marker tag for get the position
        int newMarkerPosition = (int) selectedMarker.getTag();

        //Check boundaries
        if (parkingList != null && newMarkerPosition >= 0 && newMarkerPosition < parkingList.getItems().size()) {
            ParkingSearchDetail selectedParking = parkingList.getItems().get(newMarkerPosition);

            //Check the model contains the new parking
            if (selectedParking != null) {
                //Store new marker position
                markerSelectedPosition = newMarkerPosition;

                //Give to new selected marker the selected status
                selectedMarker.setZIndex(2);

                //Show parking pager
                showParkingPager();

                //Moves to new selected parking
                if (updatePager) {
                    // Set before moving the pager so the page-change listener skips reselecting
                    // this marker.
                    markerClickedByUser = true;
                    parkingViewPager.setCurrentItem(newMarkerPosition, true);
                }

                //Center map at new parking location
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(selectedParking.getLatitude(), selectedParking.getLongitude())), 400, null);
            }
        }
    }

    /**
     * Draws a drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it as a marker
     * icon; the intrinsic width and height must be positive, since Bitmap.createBitmap rejects
     * zero or negative sizes.
     */
    @Override
    protected BitmapDescriptor getMarkerIconFromDrawable(int drawableID) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableID);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    /**
     * Lowers the highlighted marker, slides the pager away and clears the selected index.
     */
    private void cancelMarkerSelection() {
        //Remove selected style from current parking marker
        if (markerSelectedPosition > -1) {
            Marker currentSelectedMarker = parkingMarkers.get(markerSelectedPosition);
            currentSelectedMarker.setZIndex(1);
        }

        //Hide parking pager
        hideParkingPager();

        //Remove selected position
        markerSelectedPosition = -1;
    }

    /**
     * Slides the pager up from one full height below its place over 200 ms; the visibility check
     * stops the animation from restarting when the pager is already shown.
     */
    private void showParkingPager() {
        if (pagerContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        //Show pager
        pagerContainer.setVisibility(View.VISIBLE);

        //Start show animation
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration(200);

        pagerContainer.startAnimation(animate);
    }

    /**
     * Slides the pager down by its own height over 200 ms and sets it GONE only when the animation
     * ends, so the slide stays visible; returns early when the pager is already gone.
     */
    private void hideParkingPager() {
        if (pagerContainer.getVisibility() == View.GONE) {
            return;
        }

        //Start hide animation
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animate.setDuration(200);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                //Hide pager
                pagerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

        });

        pagerContainer.startAnimation(animate);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_multiparking;
    }

}
