/*
 * Renders the detail page of one parking: image carousel, tag and info dialog, best-pass cards,
 * access type, accepted vehicle sizes, description, airport instructions, access addresses,
 * schedules, features, review score, latest reviews and an on-demand map. getInstance stores the
 * data and callbacks in fields before any view exists. onCreateView binds the views, starts the
 * MapView and calls initParking, which sorts the passes, selects the first one and calls
 * updateSelectedBestPass to build every section. Tapping a pass card goes through
 * bestPassClickCallback, which changes selectedBestPass and reruns the same builders, so the
 * list-building sections empty their containers before adding rows. The host activity type decides
 * which sections are hidden.
 */
package com.brilerel.ui.parking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lokalise.android.sdk.LokaliseResources;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.LanguageUtils;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.comparator.ParkingPassesListComparator;
import com.brilerel.domain.comparator.ParkingReviewsListComparator;
import com.brilerel.domain.comparator.ScheduleListComparator;
import com.brilerel.domain.entities.api.parking.ParkingAccess;
import com.brilerel.domain.entities.api.parking.ParkingAirportShuttleSchedule;
import com.brilerel.domain.entities.api.parking.ParkingAirportTerminal;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingReviewsSummary;
import com.brilerel.domain.entities.api.parking.ParkingSchedule;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.reviews.ParkingReview;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.parking.adapter.ParkingImagesPagerAdapter;
import com.brilerel.ui.parking.reviews.adapter.ParkingReviewsListAdapter;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.VehicleUtils;
import com.brilerel.views.review.ReviewScores;
import com.brilerel.views.review.ReviewStars;
import com.rd.PageIndicatorView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Section contents come from the fields set through getInstance, plus selectedBestPass, which
 * changes at runtime. The static helpers further down take all their input as parameters, so they
 * do not touch this state.
 */
public class ParkingDetailFragment extends BaseFragment {

    //region SUBCLASSES

    public interface BestPassClickCallback {
        /**
         * Receives the pass behind the tapped card. This is null for the single card built when no
         * pass is available.
         */
        void onClicked(ParkingPass bestPass);
    }

    //endregion


    //region VARS

    ImageProvider imageProvider;

    /**
     * Detail being displayed. initParking returns at once when it is null, so none of the sections
     * get filled.
     */
    private ParkingListDetail parking;
    /**
     * Sorted in place by initParking with ParkingPassesListComparator, so the caller's list
     * reference sees the new order. When it is null or empty, a single "unavailable" card is built
     * instead of one card per pass.
     */
    private List<ParkingPass> bestPassList;
    /**
     * Both dates are strings in DateUtils.getFormatAPI() format. addBestPassToLayout parses them
     * to show the entry and exit dates and to measure the requested stay.
     */
    private String fromDate;
    private String endDate;
    /**
     * Starts as the first pass after sorting and then becomes whatever card the user taps. It
     * drives the card highlight, the multiparking tag, the multipass feature row, and the value
     * forwarded to ParkingDetailActivity.
     */
    private ParkingPass selectedBestPass;
    /**
     * When this is null, addBestPassToLayout names the vehicle from vehicleId, and
     * initParkingPasses shows the passes entry without filtering by type.
     */
    private VehicleType vehicleType;
    private int vehicleId;
    MainActivity.MapType mapType = MainActivity.MapType.OFFSTREET;

    /**
     * A null or empty value falls back to the localized detail_pass_unavailable_description text
     * on the unavailable card.
     */
    private String passErrorText = null; //in case of error show string message

    /**
     * Host-supplied callbacks. The fragment only forwards taps to them. Some are captured when
     * views are built; others are read at click time.
     */
    View.OnClickListener onDateClickListener;
    View.OnClickListener onMultiparkingTagListener;
    BaseActivity.GenericAdapterClickCallback onMoreReviewsClickListener;
    BaseActivity.GenericAdapterClickCallback onParkingImageClickListener;
    BaseActivity.GenericAdapterClickCallback onPassesListListener;
    ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    /**
     * Taken from pagerContainer only when the parking has media, so it stays null for parkings
     * without images.
     */
    private ViewPager imagesViewPager;

    //endregion


    //region BINDS

    @BindView(R.id.viewActionBarSpace)     View viewActionBarSpace;
    /**
     * Outer scroll container. The host's scroll listener is registered on its ViewTreeObserver,
     * and resetScroll and getScrollY act on it.
     */
    @BindView(R.id.svRoot)                 ScrollView svRoot;
    /**
     * initParking makes this root visible only after every section has been filled.
     */
    @BindView(R.id.layoutRoot)             ViewGroup layoutRoot;
    @BindView(R.id.pagerContainer)         PagerContainer pagerContainer;
    @BindView(R.id.imagePageIndicator)     PageIndicatorView imagePageIndicator;
    @BindView(R.id.layoutParkingTag)       View layoutParkingTag;
    @BindView(R.id.ivParkingTag)           ImageView ivParkingTag;
    @BindView(R.id.tvParkingTag)           TextView tvParkingTag;
    /**
     * Full-screen info overlay shared by the official, valet and park-and-ride tags. Tag taps open
     * it and onAirportDialogCloseClicked closes it.
     */
    @BindView(R.id.layoutAirportDialog)    View layoutAirportDialog;
    @BindView(R.id.tvAirportDialog)        TextView tvAirportDialog;
    @BindView(R.id.tvAirportDialogDescription) TextView tvAirportDialogDescription;
    @BindView(R.id.layoutShuttleAirportDialog) LinearLayout layoutShuttleAirportDialog;
    @BindView(R.id.layoutShuttleScheduleAirportDialog) LinearLayout layoutShuttleScheduleAirportDialog;
    @BindView(R.id.layoutDialogAirportTerminalsRoot) LinearLayout layoutDialogAirportTerminalsRoot;
    @BindView(R.id.layoutDialogAirportTerminals) LinearLayout layoutDialogAirportTerminals;
    @BindView(R.id.layoutTerminalsAirportDialog) LinearLayout layoutTerminalsAirportDialog;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvInfoMessage) TextView tvInfoMessage;
    @BindView(R.id.tvAddress)              TextView tvAddress;
    @BindView(R.id.layoutParkingMap)       View layoutParkingMap;
    @BindView(R.id.layoutBookingMap)       View layoutBookingMap;
    @BindView(R.id.tvPassTitle)            TextView tvPassTitle;
    @BindView(R.id.layoutBestPasses)       LinearLayout layoutBestPasses;
    @BindView(R.id.tvCancellationTitle)    TextView tvCancellationTitle;
    @BindView(R.id.ivCancellation)         ImageView ivCancellation;
    @BindView(R.id.layoutCancellationType) View layoutCancellationType;
    @BindView(R.id.layoutParkingPassesRoot) LinearLayout layoutParkingPassesRoot;
    /**
     * Expandable block toggled by onBrilerelProductsClicked. Its visibility is the only record of
     * whether it is open.
     */
    @BindView(R.id.layoutBrilerelProducts) View layoutBrilerelProducts;
    @BindView(R.id.layoutBrilerelPasses)   View layoutBrilerelPasses;
    @BindView(R.id.ivBrilerelProductsButtonArrow) ImageView ivBrilerelProductsButtonArrow;
    @BindView(R.id.layoutParkingAccessRoot) LinearLayout layoutParkingAccessRoot;
    @BindView(R.id.layoutParkingAccess)    LinearLayout layoutParkingAccess;
    @BindView(R.id.layoutStaffScheduleRoot) LinearLayout layoutStaffScheduleRoot;
    @BindView(R.id.layoutStaffSchedule)    LinearLayout layoutStaffSchedule;
    @BindView(R.id.layoutParkingScheduleRoot) LinearLayout layoutParkingScheduleRoot;
    @BindView(R.id.layoutParkingSchedule)  LinearLayout layoutParkingSchedule;
    @BindView(R.id.layoutParkingFeaturesRoot) View layoutParkingFeaturesRoot;
    @BindView(R.id.layoutParkingFeatures)  LinearLayout layoutParkingFeatures;
    @BindView(R.id.tvTitleScore)           TextView tvTitleScore;
    @BindView(R.id.reviewStarsTitle)       ReviewStars reviewStarsTitle;
    @BindView(R.id.layoutTitleScore)       View layoutTitleScore;
    @BindView(R.id.layoutContactless)      View layoutContactless;
    @BindView(R.id.reviewScores)           ReviewScores reviewScores;
    @BindView(R.id.lvReviews)              LinearLayout lvReviews;
    @BindView(R.id.tvDescription)          TextView tvDescription;
    /**
     * "Read more/less" toggle for tvDescription. initDescription shows it only when the
     * description exceeds four lines.
     */
    @BindView(R.id.tvDescriptionHeight)    TextView tvDescriptionHeight;
    @BindView(R.id.layoutParkingAirportRoot) LinearLayout layoutParkingAirportRoot;
    @BindView(R.id.layoutParkingAirportTerminals) LinearLayout layoutParkingAirportTerminals;
    @BindView(R.id.layoutAirportTerminalsRoot) LinearLayout layoutAirportTerminalsRoot;
    @BindView(R.id.tvAirportTerminalsTitle) TextView tvAirportTerminalsTitle;
    @BindView(R.id.layoutAirportAccess)    LinearLayout layoutAirportAccess;
    @BindView(R.id.layoutAirportSchedule)  LinearLayout layoutAirportSchedule;
    @BindView(R.id.layoutAirportDeparture) LinearLayout layoutAirportDeparture;
    @BindView(R.id.tvAirportDeparture)     TextView tvAirportDeparture;
    @BindView(R.id.tvAirportDepartureButton) TextView tvAirportDepartureButton;
    @BindView(R.id.ivAirportDepartureArrow) ImageView ivAirportDepartureArrow;
    @BindView(R.id.layoutAirportArrival)   LinearLayout layoutAirportArrival;
    @BindView(R.id.tvAirportArrival)       TextView tvAirportArrival;
    @BindView(R.id.tvAirportArrivalButton) TextView tvAirportArrivalButton;
    @BindView(R.id.ivAirportArrivalArrow)  ImageView ivAirportArrivalArrow;
    @BindView(R.id.layoutAirportAdditionalInfo) LinearLayout layoutAirportAdditionalInfo;
    @BindView(R.id.tvAirportAdditionalInfo) TextView tvAirportAdditionalInfo;
    @BindView(R.id.tvAirportAdditionalInfoButton) TextView tvAirportAdditionalInfoButton;
    @BindView(R.id.ivAirportAdditionalInfoButtonArrow) ImageView ivAirportAdditionalInfoButtonArrow;
    /**
     * Each Disabled view below is an overlay shown over one vehicle size that the parking does not
     * accept.
     */
    @BindView(R.id.layoutVehicleSizes)         View layoutVehicleSizes;
    @BindView(R.id.layoutVehicleMotoDisabled)  View layoutVehicleMotoDisabled;
    @BindView(R.id.layoutVehicleSmallDisabled) View layoutVehicleSmallDisabled;
    @BindView(R.id.layoutVehicleMediumDisabled) View layoutVehicleMediumDisabled;
    @BindView(R.id.layoutVehicleLargeDisabled) View layoutVehicleLargeDisabled;
    @BindView(R.id.layoutVehicleTallDisabled)  View layoutVehicleTallDisabled;
    @BindView(R.id.layoutVehicleVeryTallDisabled) View layoutVehicleVeryTallDisabled;
    @BindView(R.id.layoutReviews)          View layoutReviews;
    @BindView(R.id.btnReviews)             View btnReviews;
    /**
     * Google Maps view. It only works if the fragment lifecycle callbacks at the end of the class
     * are forwarded to it.
     */
    @BindView(R.id.map)                    MapView mapView;
    /**
     * Map overlay, made visible inside onMapReady and hidden by the close buttons.
     */
    @BindView(R.id.layoutMap)              View layoutMap;


    /**
     * Access-type block. initAccessType fills it and shows it only for application or keypad
     * access.
     */
    @BindView(R.id.layoutAccessType)    View layoutAccessType;
    @BindView(R.id.ivAccessType)        ImageView ivAccessType;
    @BindView(R.id.tvAccessTypeTitle)   TextView tvAccessTypeTitle;
    @BindView(R.id.tvAccessTypeDescription) TextView tvAccessTypeDescription;

    //endregion

    public static ParkingDetailFragment getInstance(ImageProvider imageProvider, ParkingListDetail parking, List<ParkingPass> bestPassList,
                                                    String fromDate, String endDate,
                                                    VehicleType vehicleType, int vehicleId, MainActivity.MapType mapType,
                                                    ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, View.OnClickListener onDateClickListener,
                                                    BaseActivity.GenericAdapterClickCallback onMoreReviewsClickListener,
                                                    BaseActivity.GenericAdapterClickCallback onPassesListListener,
                                                    BaseActivity.GenericAdapterClickCallback onParkingImageClickListener,
                                                    View.OnClickListener onMultiparkingTagListener,
                                                    String passErrorText
    ) {
        // All data is stored in fields rather than arguments. The view does not exist yet, so
        // nothing is rendered until onCreateView runs initParking.
        ParkingDetailFragment fragment = new ParkingDetailFragment();
        fragment.setImageProvider(imageProvider);
        fragment.setOnDateClickListener(onDateClickListener);
        fragment.setOnMoreReviewsClickListener(onMoreReviewsClickListener);
        fragment.setOnPassesListListener(onPassesListListener);
        fragment.setOnParkingImageClickListener(onParkingImageClickListener);
        fragment.setOnMultiparkingTagListener(onMultiparkingTagListener);
        fragment.setOnScrollChangedListener(onScrollChangedListener);
        // Assigned directly because setInfo has no vehicleId parameter. It is only used as a
        // fallback when vehicleType is null.
        fragment.vehicleId = vehicleId;
        fragment.setInfo(parking, bestPassList, fromDate, endDate, vehicleType, mapType, passErrorText);
        return fragment;
    }

    /**
     * Captured when pass cards are built. Replacing it later only affects cards rebuilt by the
     * next updateSelectedBestPass.
     */
    public void setOnDateClickListener(View.OnClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    /**
     * Read at click time by onMoreReviewsButtonClicked, always with position 0.
     */
    public void setOnMoreReviewsClickListener(BaseActivity.GenericAdapterClickCallback onMoreReviewsClickListener) {
        this.onMoreReviewsClickListener = onMoreReviewsClickListener;
    }

    /**
     * Read at click time by OnPassesLayoutClicked. A null value makes the tap do nothing.
     */
    public void setOnPassesListListener(BaseActivity.GenericAdapterClickCallback onPassesListListener) {
        this.onPassesListListener = onPassesListListener;
    }

    /**
     * Handed to ParkingImagesPagerAdapter each time initImagesPager builds a new adapter.
     */
    public void setOnParkingImageClickListener(BaseActivity.GenericAdapterClickCallback onParkingImageClickListener) {
        this.onParkingImageClickListener = onParkingImageClickListener;
    }

    /**
     * Attached to the tag only in the multiparking branch of initParkingTags.
     */
    public void setOnMultiparkingTagListener(View.OnClickListener onMultiparkingTagListener) {
        this.onMultiparkingTagListener = onMultiparkingTagListener;
    }

    /**
     * Registered on svRoot's ViewTreeObserver only during initParking, so it must be set before
     * the view is created.
     */
    public void setOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Used by ParkingImagesPagerAdapter to load the parking media.
     */
    public void setImageProvider(ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }


    //region FRAGMENT LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base behaviour. All setup happens in onCreateView because it needs
        // the bound views.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_parking_detail, container, false);
        // Binding must come before initParking, since every section builder reads @BindView
        // fields.
        ButterKnife.bind(this, rootView);

        // MapView needs its own onCreate call with the saved state before it can render. The other
        // lifecycle calls are forwarded at the end of the class.
        mapView.onCreate(savedInstanceState);

        initParking();

        return rootView;
    }


    public void resetScroll() {
        // Scrolls the page back to the top, for hosts that reuse the fragment.
        svRoot.scrollTo(0, 0);
    }

    public int getScrollY() {
        return svRoot.getScrollY();
    }

    public float getTitleY() {
        // Gives the y of the title's bottom edge measured from the top of the pager container. For
        // example, a 600 px pager, a title top of 40 and a title height of 60 give 700. A host can
        // compare this with getScrollY.
        return pagerContainer.getHeight() + tvTitle.getTop() + tvTitle.getHeight();
    }

    //endregion


    //region MAP TYPE

    private void updateMapType(MainActivity.MapType mapType) {
        // On the booking detail screen the pass sections are already hidden by
        // updateSelectedBestPass, so the map type changes nothing there.
        if (getContext() instanceof BookingDetailActivity) return;

        // OFFSTREET does not touch layoutParkingPassesRoot, so initParkingPasses decides that one.
        // ONSTREET hides it, and because this runs after updateSelectedBestPass, that hiding wins.
        switch (mapType) {
            case OFFSTREET:
                layoutBestPasses.setVisibility(View.VISIBLE);
                tvPassTitle.setVisibility(View.VISIBLE);
                break;
            case ONSTREET:
                layoutBestPasses.setVisibility(View.GONE);
                layoutParkingPassesRoot.setVisibility(View.GONE);
                tvPassTitle.setVisibility(View.GONE);
                break;
        }
    }

    //endregion


    void setInfo(ParkingListDetail parking, List<ParkingPass> bestPassList, String fromDate, String endDate, VehicleType vehicleType, MainActivity.MapType mapType, String passErrorText) {
        // Only stores the values. Views change when initParking runs, which onCreateView does.
        this.parking = parking;
        this.bestPassList = bestPassList;
        this.fromDate = fromDate;
        this.endDate = endDate;
        this.vehicleType = vehicleType;
        this.mapType = mapType;
        this.passErrorText = passErrorText;
    }

    void initParking() {
        // Nothing is shown without a parking. layoutRoot then keeps its inflated visibility.
        if (parking == null) return;

        // When the list is null or empty, selectedBestPass keeps its previous value, which is null
        // on first use.
        if (bestPassList != null && bestPassList.size() > 0) {
            Collections.sort(bestPassList, new ParkingPassesListComparator());
            selectedBestPass = bestPassList.get(0);
        }


        //Notices
        if (parking.isMessageActive()) {
            // Notice banner text is shown only while the parking flags its message as active.
            tvInfoMessage.setVisibility(View.VISIBLE);
            tvInfoMessage.setText(parking.getMessage());
        } else {
            tvInfoMessage.setVisibility(View.GONE);
        }


        //Title & address
        tvTitle.setText(parking.getName());
        tvAddress.setText(parking.getFullAddress());

        // Only ParkingDetailActivity reserves space under its action bar. Other hosts leave the
        // spacer as inflated.
        if (getContext() instanceof ParkingDetailActivity) {
            viewActionBarSpace.setVisibility(View.VISIBLE);
        }

        // Builds every section from the current selectedBestPass. The same method reruns on every
        // card tap.
        updateSelectedBestPass();

        //Map Type
        updateMapType(mapType);

        // The scroll listener is optional. When present it is registered here, after the scroll
        // view is bound.
        if (onScrollChangedListener != null)
            svRoot.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

        // Revealed last, so the user never sees a half-filled page.
        layoutRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the whole page for the current selectedBestPass. It is called from initParking and
     * from bestPassClickCallback. The booking-detail hiding happens before initBestPasses, which
     * changes the contents of layoutBestPasses but not its visibility, so those sections stay
     * hidden there.
     */
    private void updateSelectedBestPass() {
        if (getContext() instanceof BookingDetailActivity) {
            tvPassTitle.setVisibility(View.GONE);
            layoutBestPasses.setVisibility(View.GONE);
            layoutCancellationType.setVisibility(View.GONE);
            layoutParkingPassesRoot.setVisibility(View.GONE);
            layoutBrilerelPasses.setVisibility(View.GONE);
        }

        // Tells the detail host which pass is selected, possibly null, so it can update its own
        // booking controls.
        if (getContext() instanceof ParkingDetailActivity) {
            ((ParkingDetailActivity) getBaseActivity()).updateSelectedBestPass(selectedBestPass);
        }

        // Cards come first. The tag builder and the features builder below also read
        // selectedBestPass.
        initBestPasses();

        initParkingTags();

        // A fresh pager adapter is set on every rerun, including on each card tap.
        initImagesPager();

        initAccessType();

        //Accepted Car Sizes
        initAcceptedVehicleSizes();

        //Description
        initDescription();

        // Airport sections and the departure and return instructions. They depend only on the
        // parking, not on the selected pass.
        initParkingAirport();

        initParkingAccess();

        //Staff Parking Schedule
        initStaffSchedule();

        //Parking Schedule
        initParkingSchedule();

        //Parking Passes
        initParkingPasses();

        //Parking Features
        initParkingFeatures();

        //Review Score
        initReviewScore();

        //Reviews List
        setReviewsList(parking.getReviewsSummary());
    }

    private void initMap() {
        // The map loads asynchronously. The overlay becomes visible inside onMapReady, so it
        // appears only once a GoogleMap is available. This runs on each tap of the map button.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Anchor (0.5, 1) puts the bottom-centre of the marker bitmap on the coordinate,
                // so the pin's tip points at the parking. The snippet holds the short address.
                googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView()))
                        .anchor(0.5f, 1)
                        .snippet(parking.getAddress())
                        .position(new LatLng(parking.getLatitude(), parking.getLongitude())));

                // Hides the Maps "my location" button; the blue dot can still appear below.
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                // The location layer is enabled only when both fine and coarse permissions are
                // granted. setMyLocationEnabled throws a SecurityException without permission.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    googleMap.setMyLocationEnabled(true);

                MapsInitializer.initialize(getContext());

                // Centres on the parking at zoom level 15.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(parking.getLatitude(), parking.getLongitude()), 15));

                layoutMap.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Renders the marker layout off-screen into a bitmap. The view is measured with UNSPECIFIED
     * specs so it takes its natural content size. It is then laid out at the origin with that
     * size, and drawn into an ARGB_8888 bitmap of exactly those dimensions.
     */
    private Bitmap getMarkerBitmapFromView() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the view is only drawn into the bitmap and never
        // attached.
        View markerView = layoutInflater.inflate(R.layout.view_custom_map_booking_marker, null);

        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = markerView.getMeasuredWidth();
        int measuredHeight = markerView.getMeasuredHeight();
        markerView.layout(0, 0, measuredWidth, measuredHeight);
        markerView.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight ,Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        // On a freshly created, fully transparent bitmap, SRC_IN keeps the colour only where the
        // destination has alpha, so the pixels stay transparent. The visible content comes from
        // the draws below.
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // The background drawable is drawn before the view content, so the content sits on top of
        // it.
        Drawable drawable = markerView.getBackground();

        if (drawable != null)
            drawable.draw(canvas);

        markerView.draw(canvas);
        return returnedBitmap;
    }

    @OnClick({R.id.btnCloseMap, R.id.btnCloseMapFloat})
    void onCloseMapClicked() {
        // Both close buttons hide the overlay. The GoogleMap and its markers are left in place.
        layoutMap.setVisibility(View.GONE);
    }

    @OnClick(R.id.layoutBrilerelProducts)
    void onBrilerelProductsClicked() {
        // Visibility is the toggle state. The arrow points up while the block is open and down
        // while it is closed.
        if (layoutBrilerelProducts.getVisibility() != View.VISIBLE) {
            layoutBrilerelProducts.setVisibility(View.VISIBLE);
            ivBrilerelProductsButtonArrow.setImageResource(R.drawable.ic_arrow_up);
        } else {
            layoutBrilerelProducts.setVisibility(View.GONE);
            ivBrilerelProductsButtonArrow.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    /**
     * Builds one best-pass card and appends it to layout. Everything comes in as parameters, so it
     * is static and also runs on other hosts, as the BookingCheckoutActivity check shows. A pass
     * with a price shows price, type and duration, and is highlighted when its id matches
     * selectedPass. A null pass or null price shows the unavailable block with the requested
     * duration and an error text.
     */
    static void addBestPassToLayout(BaseActivity context, ParkingListDetail parking, LinearLayout layout, final ParkingPass bestPass, ParkingPass selectedPass, String fromDate, String endDate,
                                    TextView tvCancellationTitle, ImageView ivCancellation, View layoutCancellationType,
                                    BestPassClickCallback bestPassClickCallback, View.OnClickListener onDateClickListener, String passErrorText,
                                    VehicleType vehicleType, int vehicleId) {

        //Load views
        View rootView = context.getLayoutInflater().inflate(R.layout.item_list_parking_best_pass, null);
        TextView tvPrice = (TextView) rootView.findViewById(R.id.tvPrice);
        TextView tvType = (TextView) rootView.findViewById(R.id.tvType);
        TextView tvTypeDescription = (TextView) rootView.findViewById(R.id.tvTypeDescription);
        TextView tvDuration = (TextView) rootView.findViewById(R.id.tvDuration);
        TextView tvExtraDurationInfo = (TextView) rootView.findViewById(R.id.tvExtraDurationInfo);
        TextView tvEnterDateTitle = (TextView) rootView.findViewById(R.id.tvEnterDateTitle);
        TextView tvExitDateTitle = (TextView) rootView.findViewById(R.id.tvExitDateTitle);
        TextView tvEnterDate = (TextView) rootView.findViewById(R.id.tvEnterDate);
        TextView tvExitDate = (TextView) rootView.findViewById(R.id.tvExitDate);
        TextView tvError = (TextView) rootView.findViewById(R.id.tvError);
        ImageView ivCheck = (ImageView) rootView.findViewById(R.id.ivCheck);
        TextView tvParkingHeight = (TextView) rootView.findViewById(R.id.tvParkingHeight);
        TextView tvVehicleInfo = (TextView) rootView.findViewById(R.id.tvVehicleInfo);

        View layoutMaxHeight = rootView.findViewById(R.id.layoutMaxHeight);
        View layoutPassDetail = rootView.findViewById(R.id.layoutPassDetail);
        View layoutBestPassRoot = rootView.findViewById(R.id.layoutBestPassRoot);
        View layoutPassInfo = rootView.findViewById(R.id.layoutPassInfo);
        View layoutPassError = rootView.findViewById(R.id.layoutPassError);


        //Set dates
        try {
            // Reformats the API dates and bolds the last five characters, which hold the HH:MM
            // time. For a text ending in "09:30", the span covers exactly those five characters. A
            // ParseException on the entry date skips the exit date as well, leaving both with the
            // layout's text.
            String enterDateText = com.brilerel.ui.utils.DateUtils.stringToOtherDateString(fromDate, DateUtils.getFormatAPI(), DateUtils.getFormat_EE_DD_MMM__HH_MM());
            Spannable enterDateSpannable = new SpannableString(enterDateText);
            enterDateSpannable.setSpan(new StyleSpan(Typeface.BOLD), enterDateText.length() - 5, enterDateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEnterDate.setText(enterDateSpannable);

            // The exit date takes a different route, through a Calendar, but ends in the same
            // display format as the entry date.
            String exitDateText = com.brilerel.ui.utils.DateUtils.calendarToDateString(com.brilerel.ui.utils.DateUtils.stringToCalendar(endDate, DateUtils.getFormatAPI()), DateUtils.getFormat_EE_DD_MMM__HH_MM());
            Spannable exitDateSpannable = new SpannableString(exitDateText);
            exitDateSpannable.setSpan(new StyleSpan(Typeface.BOLD), exitDateText.length() - 5, exitDateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvExitDate.setText(exitDateSpannable);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Taps on the detail area are forwarded to the host's date listener, when one exists.
        if (onDateClickListener != null) layoutPassDetail.setOnClickListener(onDateClickListener);
        // Only on checkout are the date titles recoloured to R.color.klein.
        if (context instanceof BookingCheckoutActivity) {
            tvEnterDateTitle.setTextColor(ContextCompat.getColor(context, R.color.klein));
            tvExitDateTitle.setTextColor(ContextCompat.getColor(context, R.color.klein));
        }

        //Max parking Height
        if (parking.getMaxHeight() != null && parking.getMaxHeight() > 0) {
            layoutMaxHeight.setVisibility(View.VISIBLE);
            tvParkingHeight.setText(parking.getMaxHeightTextInM());
        } else {
            layoutMaxHeight.setVisibility(View.GONE);
        }

        //Vehicle type selected
        tvVehicleInfo.setText(vehicleType != null ? context.getLokaliseString(VehicleUtils.getVehicleNameResource(vehicleType.getType())) : context.getLokaliseString(VehicleUtils.getVehicleNameResource(vehicleId)));

        //Best pass info
        boolean wrongDuration = false;
        // A pass counts as available only when it has a price. wrongDuration starts false and
        // changes only in the duration-pass branch.
        if (bestPass != null && bestPass.getPrice() != null) {
            layoutPassInfo.setVisibility(View.VISIBLE);
            layoutPassError.setVisibility(View.GONE);

            // The price goes through MoneyUtils, with the second argument false as the other
            // callers pass it.
            tvPrice.setText(MoneyUtils.init(bestPass.getPrice().doubleValue(), false).build());

            try {
                String elapsedTime;
                // For a pass with a fixed duration in minutes, the requested stay is compared with
                // that duration. realDuration is a millisecond difference, so duration × MINUTE is
                // treated as milliseconds. For a 1440-minute pass, a stay from 09:00 to 09:00 the
                // next day matches. A stay from 09:00 to 11:00 sets wrongDuration.
                if (bestPass.getDuration() != null) {
                    //Duration passes: check whether the selected dates match the pass duration
                    Calendar durationEnterDate = com.brilerel.ui.utils.DateUtils.stringToCalendar(fromDate, com.brilerel.ui.utils.DateUtils.getFormatAPI());
                    Calendar durationExitDate = com.brilerel.ui.utils.DateUtils.stringToCalendar(endDate, com.brilerel.ui.utils.DateUtils.getFormatAPI());

                    elapsedTime = com.brilerel.ui.utils.DateUtils.getTimeString(context, bestPass.getDuration().longValue() * com.brilerel.ui.utils.DateUtils.MINUTE, true, true);

                    long realDuration = durationExitDate.getTimeInMillis() - durationEnterDate.getTimeInMillis();
                    wrongDuration = realDuration != (bestPass.getDuration().longValue() * com.brilerel.ui.utils.DateUtils.MINUTE);
                    if (wrongDuration) {
                        // The alert's stay figure is truncated to whole hours by integer division.
                        // For example, 2 h 30 min is 9,000,000 ms; dividing by 1000, 60 and 60
                        // gives 2, which is then multiplied by HOUR. The listener exists only on
                        // mismatch, and the link shows only on the selected card.
                        tvExtraDurationInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //Show info
                                context.showInfoAlert(context.getLokaliseString(R.string.PARKING_DURATION_ALERT_TITLE),
                                        String.format(context.getLokaliseString(R.string.PARKING_DURATION_ALERT_DESCRIPTION), com.brilerel.ui.utils.DateUtils.getTimeString(context, (durationExitDate.getTimeInMillis() - durationEnterDate.getTimeInMillis()) / 1000 / 60 / 60 * com.brilerel.ui.utils.DateUtils.HOUR, true, true, false), com.brilerel.ui.utils.DateUtils.getTimeString(context, com.brilerel.ui.utils.DateUtils.MINUTE * bestPass.getDuration().longValue(), true, false, false)));
                            }
                        });
                    }
                } else {
                    //Passes without duration use their own validity dates
                    Calendar durationEnterDate = com.brilerel.ui.utils.DateUtils.stringToCalendar(bestPass.getPassFrom(), com.brilerel.ui.utils.DateUtils.getFormatAPI());
                    Calendar durationExitDate = com.brilerel.ui.utils.DateUtils.stringToCalendar(bestPass.getPassTo(), com.brilerel.ui.utils.DateUtils.getFormatAPI());

                    elapsedTime = com.brilerel.ui.utils.DateUtils.getElapsedTime(context, durationEnterDate.getTimeInMillis(), durationExitDate.getTimeInMillis(), true, true);
                }

                // Bolds the trailing elapsedTime. The span starts at text length minus elapsedTime
                // length, so the localized template must end with %s. With "Duration: %s" and "2
                // h", the text has 13 characters and the span covers 10 to 13.
                String durationText = String.format(context.getLokaliseString(R.string.detail_pass_duration_text), elapsedTime);
                Spannable spannable = new SpannableString(durationText);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), durationText.length() - elapsedTime.length(), durationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDuration.setText(spannable);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // multiparking and netpass share one label. Pass types not listed here leave the
            // layout's default type texts.
            switch (bestPass.getPassType()) {
                case onepass:
                    tvType.setText(context.getLokaliseString(R.string.detail_one_pass_name));
                    tvTypeDescription.setText(context.getLokaliseString(R.string.detail_one_pass_description));
                    break;
                case multipass:
                    tvType.setText(context.getLokaliseString(R.string.detail_multi_pass_name));
                    tvTypeDescription.setText(context.getLokaliseString(R.string.detail_multi_pass_description));
                    break;
                case eventpass:
                    tvType.setText(context.getLokaliseString(R.string.detail_event_pass_name));
                    tvTypeDescription.setText(context.getLokaliseString(R.string.detail_event_pass_description));
                    break;
                case multiparking:
                case netpass:
                    tvType.setText(context.getLokaliseString(R.string.detail_multiparking_pass_name));
                    tvTypeDescription.setText(context.getLokaliseString(R.string.detail_multiparking_pass_description));
                    break;
            }

            // TextUtils.equals compares ids and also treats two null ids as equal. The selected
            // card gets the darker border, a filled check, the visible detail and duration, and a
            // 30dp primary-coloured price. Other cards collapse to a 16dp gray price.
            if (selectedPass != null && TextUtils.equals(selectedPass.getId(), bestPass.getId())) {
                //Selected Pass
                layoutBestPassRoot.setBackgroundResource(R.drawable.selector_white_rounded_12_gray_3_borders);
                ivCheck.setImageResource(R.drawable.ic_circle_primary_primary_border);
                layoutPassDetail.setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);
                if (wrongDuration) tvExtraDurationInfo.setVisibility(View.VISIBLE);

                tvPrice.setTextColor(context.getColor(R.color.colorPrimary));
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

                // Only the selected card writes the cancellation section. initBestPasses hides
                // that section before building, so it reflects the selected pass's parking policy
                // alone. The three free-cancellation variants share showCancellationInfo and
                // differ only in the description.
                switch (parking.getCancellationType()) {
                    case BEFORE_24H:
                        showCancellationInfo(context, layoutCancellationType, tvCancellationTitle, context.getLokaliseString(R.string.detail_before_24_cancel_text));
                        break;

                    case BEFORE_23_59:
                        showCancellationInfo(context,layoutCancellationType, tvCancellationTitle, context.getLokaliseString(R.string.CANCEL_NIGHT_BEFORE_POLICY));
                        break;
                    case ONE_HOUR_LEFT:
                        showCancellationInfo(context,layoutCancellationType, tvCancellationTitle, context.getLokaliseString(R.string.detail_one_hour_cancel_text));
                        break;
                    case DISALLOWED:
                        // DISALLOWED changes the title text and shows the section without
                        // attaching an info tap.
                        tvCancellationTitle.setText(context.getLokaliseString(R.string.detail_cancel_not_allowed_text));
                        layoutCancellationType.setVisibility(View.VISIBLE);
                        break;
                    case UNDEFINED:
                        layoutCancellationType.setVisibility(View.GONE);
                        break;
                }
            } else {
                //Pass not selected
                layoutBestPassRoot.setBackgroundResource(R.drawable.selector_white_rounded_12_gray_4_borders);
                ivCheck.setImageResource(R.drawable.ic_circle_white_gray_1_border);
                layoutPassDetail.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);
                tvExtraDurationInfo.setVisibility(View.GONE);

                tvPrice.setTextColor(context.getColor(R.color.gray_1));
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }

        } else {
            //No pass available for this time
            try {
                // For the unavailable card, the requested entry-to-exit span is shown with the
                // "unavailable duration" template, bolding the trailing elapsed time the same way
                // as above.
                Calendar durationEnterDate = com.brilerel.ui.utils.DateUtils.stringToCalendar(fromDate, com.brilerel.ui.utils.DateUtils.getFormatAPI());
                Calendar durationExitDate = com.brilerel.ui.utils.DateUtils.stringToCalendar(endDate, com.brilerel.ui.utils.DateUtils.getFormatAPI());

                String elapsedTime = com.brilerel.ui.utils.DateUtils.getElapsedTime(context, durationEnterDate.getTimeInMillis(), durationExitDate.getTimeInMillis(), true, true);
                String durationText = String.format(context.getLokaliseString(R.string.detail_pass_unavailable_duration_text), elapsedTime);
                Spannable spannable = new SpannableString(durationText);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), durationText.length() - elapsedTime.length(), durationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDuration.setText(spannable);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A host-supplied error text replaces the generic unavailable description when it is
            // non-empty.
            if (!TextUtils.isEmpty(passErrorText))
                tvError.setText(passErrorText);
            else
                tvError.setText(context.getLokaliseString(R.string.detail_pass_unavailable_description));
            layoutPassInfo.setVisibility(View.GONE);
            layoutPassError.setVisibility(View.VISIBLE);
        }

        // Every card, including the unavailable one, reports its pass on tap. For the unavailable
        // card that pass is null.
        if (bestPassClickCallback != null) layoutBestPassRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bestPassClickCallback.onClicked(bestPass);
            }
        });

        // Width matches the parent and height wraps, because the card was inflated without a
        // parent and has no layout params of its own.
        layout.addView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the shared "free cancel" title and makes the section tappable. The tap opens an info
     * alert with the policy-specific description captured here.
     */
    private static void showCancellationInfo(BaseActivity context, View layoutCancellationType, TextView tvCancellationTitle, String description) {
        tvCancellationTitle.setVisibility(View.VISIBLE);
        tvCancellationTitle.setText(context.getLokaliseString(R.string.detail_free_cancel_text));
        layoutCancellationType.setVisibility(View.VISIBLE);
        layoutCancellationType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showInfoAlert(context.getResources().getDrawable(R.drawable.ic_info_fill_circle), context.getLokaliseString(R.string.detail_free_cancel_text), description);
            }
        });
    }

    private void initBestPasses() {
        // Title by count: no passes gives the unavailable title, one pass gives the best-pass
        // title, and two or more give the booking summary title.
        if (bestPassList == null || bestPassList.size() == 0) tvPassTitle.setText(getLokaliseString(R.string.detail_pass_unavailable_title));
        else if (bestPassList.size() > 1) tvPassTitle.setText(getLokaliseString(R.string.detail_title_summary_booking));
        else tvPassTitle.setText(getLokaliseString(R.string.detail_bestpass_title));

        // Cards are rebuilt from scratch on each selection. The cancellation section is hidden so
        // only the selected card can reveal it again.
        layoutBestPasses.removeAllViews();
        layoutCancellationType.setVisibility(View.GONE);

        // An empty list still yields one card, built with a null pass, which renders the
        // unavailable state. Both calls cast the context, so the host must be a BaseActivity.
        if (bestPassList == null || bestPassList.size() == 0) {
            addBestPassToLayout(((BaseActivity)getContext()), parking, layoutBestPasses, null, selectedBestPass, fromDate, endDate, tvCancellationTitle, ivCancellation, layoutCancellationType, bestPassClickCallback, onDateClickListener, passErrorText, vehicleType, vehicleId);
        } else {
            for (ParkingPass bestPass : bestPassList) {
                addBestPassToLayout(((BaseActivity)getContext()), parking, layoutBestPasses, bestPass, selectedBestPass, fromDate, endDate, tvCancellationTitle, ivCancellation, layoutCancellationType, bestPassClickCallback, onDateClickListener, passErrorText, vehicleType, vehicleId);
            }
        }
    }


    //region PARKING TAGS

    private void initParkingTags() {
        // Tag precedence: a multiparking selected pass, then official, valet, park-and-ride, and
        // finally a normal parking. Only the first match applies. The map button is hidden unless
        // the normal branch runs.
        layoutParkingMap.setVisibility(View.GONE);

        if (selectedBestPass != null && selectedBestPass.getMultiparking()) {
            tvParkingTag.setText(getLokaliseString(R.string.detail_multiparking_available_text));
            // Multiparking hands the tag tap to the host instead of opening the shared dialog.
            layoutParkingTag.setOnClickListener(onMultiparkingTagListener);
        }
        else if (parking.isOfficialParking()) { //official parking
            tvParkingTag.setText(getLokaliseString(R.string.detail_official_parking_title));

            // The official, valet and park-and-ride branches all reuse the same overlay, changing
            // only its title and description before the tap shows it.
            tvAirportDialog.setText(getLokaliseString(R.string.detail_official_parking_title));
            tvAirportDialogDescription.setText(getLokaliseString(R.string.detail_official_parking_description_text));
            layoutParkingTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutAirportDialog.setVisibility(View.VISIBLE);
                }
            });

        } else if (parking.isValet()) { //valet
            ivParkingTag.setImageResource(R.drawable.ic_valet);
            tvParkingTag.setText(getLokaliseString(R.string.detail_valet_title));

            tvAirportDialog.setText(getLokaliseString(R.string.detail_valet_title));
            tvAirportDialogDescription.setText(getLokaliseString(R.string.detail_valet_description_text));
            layoutParkingTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutAirportDialog.setVisibility(View.VISIBLE);
                }
            });

        } else if (parking.isParkAndRide()) { // park and ride
            ivParkingTag.setImageResource(R.drawable.ic_shuttle);
            tvParkingTag.setText(getLokaliseString(R.string.detail_park_and_ride_title));

            tvAirportDialog.setText(getLokaliseString(R.string.detail_park_and_ride_title));
            tvAirportDialogDescription.setText(getLokaliseString(R.string.detail_park_and_ride_description_text));
            layoutParkingTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutAirportDialog.setVisibility(View.VISIBLE);
                }
            });

            // Park-and-ride also shows shuttle schedules and terminals inside the dialog. Both
            // lists are emptied first because this method reruns on each card tap.
            layoutShuttleAirportDialog.setVisibility(View.VISIBLE);
            layoutShuttleScheduleAirportDialog.removeAllViews();
            layoutTerminalsAirportDialog.removeAllViews();
            if (parking.getAirport().getShuttleSchedules() != null &&  parking.getAirport().getShuttleSchedules().size() > 0)
                addShuttleSchedule(layoutShuttleScheduleAirportDialog);

            // The parking is not valet in this branch, so each dialog row gets the shuttle
            // time-to-airport text from addTerminalsTime.
            if (parking.getAirport().getTerminalList() != null)
                addTerminalsTime(layoutTerminalsAirportDialog, false);
        }
        else { //normal parking
            // A plain parking has no tag. Instead it offers the map button, which builds the map
            // on tap.
            layoutParkingTag.setVisibility(View.GONE);
            layoutParkingMap.setVisibility(View.VISIBLE);
            layoutParkingMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initMap();
                }
            });

        }

        //Booking detail shows the TakeMeThere button
        if (getContext() instanceof BookingDetailActivity) {
            // The booking detail screen swaps the in-app map button for a directions button that
            // opens Google Maps at the parking.
            layoutBookingMap.setVisibility(View.VISIBLE);
            layoutBookingMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An analytics event with the parking id and name is sent before the external
                    // maps app is opened.
                    Bundle extras = new Bundle();
                    if (parking != null) {
                        extras.putString("parkingId", parking.getId());
                        extras.putString("parkingName", parking.getName());
                        ((BaseActivity)getActivity()).sendAnalyticsEvent("TakeMeThere", extras);

                        ApplicationUtils.openGoogleMapsLocation(getContext(), parking.getLatitude(), parking.getLongitude(), parking.getName());
                    }
                }
            });

            layoutParkingMap.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.layoutAirportDialog, R.id.btnCloseDialog})
    void onAirportDialogCloseClicked() {
        // Both the overlay itself and its close button dismiss the dialog.
        layoutAirportDialog.setVisibility(View.GONE);
    }


    //endregion


    //region IMAGES PAGER

    private void initImagesPager() {
        //Set images Adapter
        if (parking.getMedias() == null || parking.getMedias().size() == 0) {
            // Without media, both the carousel and its indicator are hidden.
            pagerContainer.setVisibility(View.GONE);
            imagePageIndicator.setVisibility(View.GONE);
        } else {
            //Get view pager from page container
            imagesViewPager = pagerContainer.getViewPager();

            // Set the pagerAdapter onto the view pager
            imagesViewPager.setAdapter(new ParkingImagesPagerAdapter(getContext(), imageProvider, parking.getMedias(), true, onParkingImageClickListener));

            // With clipChildren off, neighbouring pages can draw outside the pager bounds. One
            // offscreen page on each side stays loaded, and pages are 8dp apart.
            imagesViewPager.setClipChildren(false);
            imagesViewPager.setOffscreenPageLimit(1);
            imagesViewPager.setPageMargin(NumberUtils.DpToPx(getResources(), 8));

            // The indicator is shown only for two or more images. With exactly one image it keeps
            // its layout visibility.
            if (parking.getMedias().size() > 1) {
                imagePageIndicator.setVisibility(View.VISIBLE);
                imagePageIndicator.setViewPager(imagesViewPager);
            }
        }
    }

    //endregion


    //region ACCESS TYPE

    private void initAccessType() {
        //Application or keypad access
        if (parking.getVehicleAccessMethods() != null && parking.getVehicleAccessMethods().length() > 0) {
            // The match is a case-insensitive substring test, and "application" is checked first,
            // so a value containing both words shows app access. A value with neither leaves the
            // block as inflated.
            if (parking.getVehicleAccessMethods().toLowerCase().contains("application")) {
                ivAccessType.setImageResource(R.drawable.ic_booking_access_application);
                tvAccessTypeTitle.setText(getLokaliseString(getContext(), R.string.PARKING_ACCESS_TYPE_APP_TITLE));
                tvAccessTypeDescription.setText(getLokaliseString(getContext(),  R.string.PARKING_ACCESS_TYPE_APP_DESCRIPTION));

                layoutAccessType.setVisibility(View.VISIBLE);
            } else if (parking.getVehicleAccessMethods().toLowerCase().contains("keypad")) {
                ivAccessType.setImageResource(R.drawable.ic_booking_access_digicode);
                tvAccessTypeTitle.setText(getLokaliseString(getContext(), R.string.PARKING_ACCESS_TYPE_DIGICODE_TITLE));
                tvAccessTypeDescription.setText(getLokaliseString(getContext(),  R.string.PARKING_ACCESS_TYPE_DIGICODE_DESCRIPTION));

                layoutAccessType.setVisibility(View.VISIBLE);
            }
        }
    }

    //endregion


    //region ACCEPTED VEHICLE

    private void initAcceptedVehicleSizes() {
        // The sizes block appears only when metadata carries vehicle types. Each size flag then
        // shows or hides its own disabled overlay.
        if (parking.getMetadata() != null && parking.getMetadata().getZenParkVehicleTypes() != null) {
            layoutVehicleSizes.setVisibility(View.VISIBLE);
            checkVehicleSize(parking.getMetadata().getZenParkVehicleTypes().getMoto(), layoutVehicleMotoDisabled);
            checkVehicleSize(parking.getMetadata().getZenParkVehicleTypes().getSmall(), layoutVehicleSmallDisabled);
            checkVehicleSize(parking.getMetadata().getZenParkVehicleTypes().getMedium(), layoutVehicleMediumDisabled);
            checkVehicleSize(parking.getMetadata().getZenParkVehicleTypes().getLarge(), layoutVehicleLargeDisabled);
            checkVehicleSize(parking.getMetadata().getZenParkVehicleTypes().getTall(), layoutVehicleTallDisabled);
            checkVehicleSize(parking.getMetadata().getZenParkVehicleTypes().getVeryTall(), layoutVehicleVeryTallDisabled);
        } else
            layoutVehicleSizes.setVisibility(View.GONE);
    }

    void checkVehicleSize(Boolean vehicleSize, View vehicleLayoutDisabled) {
        // A missing flag counts as not accepted, so a null value shows the disabled overlay.
        if (vehicleSize == null || !vehicleSize)
            vehicleLayoutDisabled.setVisibility(View.VISIBLE);
        else
            vehicleLayoutDisabled.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnVehicleMotoInfo)
    void onVehicleMotoInfoButtonClicked() {
        // Each of the six info buttons opens the same alert pattern: the size icon, a localized
        // title and a localized explanation.
        getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_parking_vehicle_moto),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_MOTO_TITLE),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_MOTO_INFO));
    }

    @OnClick(R.id.btnVehicleSmallInfo)
    void onVehicleSmallInfoButtonClicked() {
        getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_parking_vehicle_small),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_SMALL_TITLE),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_SMALL_INFO));
    }

    @OnClick(R.id.btnVehicleMediumInfo)
    void onVehicleMediumInfoButtonClicked() {
        getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_parking_vehicle_medium),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_MEDIUM_TITLE),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_MEDIUM_INFO));
    }

    @OnClick(R.id.btnVehicleLargeInfo)
    void onVehicleLargeInfoButtonClicked() {
        getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_parking_vehicle_large),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_LARGE_TITLE),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_LARGE_INFO));
    }

    @OnClick(R.id.btnVehicleTallInfo)
    void onVehicleTallInfoButtonClicked() {
        getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_parking_vehicle_tall),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_TALL_TITLE),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_TALL_INFO));
    }

    @OnClick(R.id.btnVehicleVeryTallInfo)
    void onVehicleVeryTallInfoButtonClicked() {
        getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_parking_vehicle_very_tall),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_VERYTALL_TITLE),
                getLokaliseString(getContext(), R.string.ACCEPTED_VEHICLE_VERYTALL_INFO));
    }

    //endregion


    //region DESCRIPTION HEIGHT

    private void initDescription() {
        // The booking detail screen never shows the description. Elsewhere a non-empty info string
        // is rendered from HTML.
        if (getContext() instanceof BookingDetailActivity) {
            tvDescription.setVisibility(View.GONE);
            tvDescriptionHeight.setVisibility(View.GONE);

        } else if (parking.getInfo() != null && parking.getInfo().length() > 0) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(LanguageUtils.fromHtml(parking.getInfo()));

            //Show see more only if necessary
            tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (tvDescription.getLineCount() > 4)
                        tvDescriptionHeight.setVisibility(View.VISIBLE);
                    else
                        tvDescriptionHeight.setVisibility(View.GONE);

                    tvDescription.setMaxLines(4);
                }
            });
        } else {
            tvDescription.setVisibility(View.GONE);
            tvDescriptionHeight.setVisibility(View.GONE);
        }
    }

    //endregion


    //region PARKING AIRPORT

    private void initParkingAirport() {
        // Both terminal lists are cleared even for non-airport parkings, so a rerun never
        // duplicates rows.
        layoutParkingAirportTerminals.removeAllViews();
        layoutDialogAirportTerminals.removeAllViews();
        if (!parking.isAirport()) {
            layoutParkingAirportRoot.setVisibility(View.GONE);
            layoutAirportAccess.setVisibility(View.GONE);
            return;
        }

        // Valet lays terminals out horizontally; the other types stack them. Park-and-ride uses
        // the transfer-service title. The page list shows travel times, while the dialog list
        // (isDialog true) shows names only.
        if (parking.getAirport().getTerminalList() != null && parking.getAirport().getTerminalList().size() > 0) {
            layoutDialogAirportTerminalsRoot.setVisibility(View.VISIBLE);
            if (parking.isValet()) {
                layoutParkingAirportTerminals.setOrientation(LinearLayout.HORIZONTAL);
                tvAirportTerminalsTitle.setText(getLokaliseString(R.string.detail_airport_terminals));
            }
            else if (parking.isParkAndRide()) {
                layoutParkingAirportTerminals.setOrientation(LinearLayout.VERTICAL);
                tvAirportTerminalsTitle.setText(getLokaliseString(R.string.detail_airport_transfer_service_title));
            }
            else {
                layoutParkingAirportTerminals.setOrientation(LinearLayout.VERTICAL);
                tvAirportTerminalsTitle.setText(getLokaliseString(R.string.detail_airport_terminals));
            }
            addTerminalsTime(layoutParkingAirportTerminals, false);
            addTerminalsTime(layoutDialogAirportTerminals, true);
        } else {
            layoutParkingAirportRoot.setVisibility(View.GONE);
            layoutDialogAirportTerminalsRoot.setVisibility(View.GONE);
        }


        //Shuttle Schedule
        if (parking.getAirport().getShuttleSchedules() != null &&  parking.getAirport().getShuttleSchedules().size() > 0) {
            // Shuttle rows are cleared and rebuilt only when schedules exist. Otherwise the
            // container keeps whatever it already holds.
            layoutAirportSchedule.removeAllViews();
            addShuttleSchedule(layoutAirportSchedule);
        }

        // Access Information
        layoutAirportAccess.setVisibility(View.GONE);

        //Departure
        if (!TextUtils.isEmpty(getDepartureInstructions(getContext(), parking))) {
            // Departure text starts collapsed to two lines with a "read more" label.
            // onDepartureButtonClick toggles it.
            layoutAirportAccess.setVisibility(View.VISIBLE);
            layoutAirportDeparture.setVisibility(View.VISIBLE);
            tvAirportDeparture.setText(getDepartureInstructions(getContext(), parking));
            tvAirportDeparture.setMaxLines(2);
            tvAirportDepartureButton.setText(getLokaliseString(R.string.detail_read_more_button));
            ivAirportDepartureArrow.setImageResource(R.drawable.ic_arrow_down);

        } else {
            layoutAirportDeparture.setVisibility(View.GONE);
            tvAirportDeparture.setVisibility(View.GONE);
        }

        //Return to parking
        if (!TextUtils.isEmpty(getReturnInstructions(getContext(), parking))) {
            // Return instructions follow the same collapsed two-line pattern as departure, toggled
            // by onArrivalButtonClick.
            layoutAirportAccess.setVisibility(View.VISIBLE);
            layoutAirportArrival.setVisibility(View.VISIBLE);
            tvAirportArrival.setText(getReturnInstructions(getContext(), parking));
            tvAirportArrival.setMaxLines(2);
            tvAirportArrivalButton.setText(getLokaliseString(R.string.detail_read_more_button));
            ivAirportArrivalArrow.setImageResource(R.drawable.ic_arrow_down);

        } else {
            layoutAirportArrival.setVisibility(View.GONE);
            tvAirportArrival.setVisibility(View.GONE);
        }

        //Additional info
        if (TextUtils.isEmpty(parking.getAirport().getAdditionalInformation()) && TextUtils.isEmpty(parking.getAirport().getSpecialNeeds())) {
            layoutAirportAdditionalInfo.setVisibility(View.GONE);
            tvAirportAdditionalInfo.setVisibility(View.GONE);

        } else {
            layoutAirportAccess.setVisibility(View.VISIBLE);
            layoutAirportAdditionalInfo.setVisibility(View.VISIBLE);

            // Joins the two texts with a blank line only when both are present. "A" and "B" give
            // "A\n\nB", and either one alone gives just that text.
            String additionalInfo = "";
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInformation()))
                additionalInfo += parking.getAirport().getAdditionalInformation();
            if (!TextUtils.isEmpty(parking.getAirport().getSpecialNeeds())) {
                if (additionalInfo.length() > 0) additionalInfo += "\n\n";
                additionalInfo += parking.getAirport().getSpecialNeeds();
            }
            tvAirportAdditionalInfo.setText(additionalInfo);

            tvAirportAdditionalInfo.setMaxLines(2);
            tvAirportAdditionalInfoButton.setText(getLokaliseString(R.string.detail_read_more_button));
            ivAirportAdditionalInfoButtonArrow.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    /**
     * Adds one row per shuttle schedule. A non-null frequency uses the frequency template (from,
     * to, frequency); otherwise the on-demand template (from, to). Each hour is parsed and
     * reformatted with the same HH:MM pattern, which normalizes it. A parse failure leaves that
     * row's text as inflated, but the row is still added.
     */
    private void addShuttleSchedule(ViewGroup layout) {
        for (ParkingAirportShuttleSchedule schedule : parking.getAirport().getShuttleSchedules()) {
            View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_shuttle_schedule, null);
            TextView tvSchedule = (TextView) rootView.findViewById(R.id.tvSchedule);

            if (schedule.getFrequency() != null) {
                try {
                    tvSchedule.setText(String.format(getLokaliseString(R.string.detail_shuttle_schedule_frequency),
                            com.brilerel.ui.utils.DateUtils.stringToOtherDateString(schedule.getHourFrom(), DateUtils.getFormat_HH_MM(), DateUtils.getFormat_HH_MM()),
                            com.brilerel.ui.utils.DateUtils.stringToOtherDateString(schedule.getHourTo(), DateUtils.getFormat_HH_MM(), DateUtils.getFormat_HH_MM()),
                            schedule.getFrequency()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    tvSchedule.setText(String.format(getLokaliseString(R.string.detail_shuttle_schedule_on_demand),
                            com.brilerel.ui.utils.DateUtils.stringToOtherDateString(schedule.getHourFrom(), DateUtils.getFormat_HH_MM(), DateUtils.getFormat_HH_MM()),
                            com.brilerel.ui.utils.DateUtils.stringToOtherDateString(schedule.getHourTo(), DateUtils.getFormat_HH_MM(), DateUtils.getFormat_HH_MM())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            layout.addView(rootView);
        }
    }

    /**
     * Adds one row per terminal with its name. Valet parkings and the dialog list hide the time.
     * Park-and-ride shows the shuttle time to the airport, and other types show the minutes to the
     * terminal.
     */
    private void addTerminalsTime(ViewGroup layout, boolean isDialog) {
        for (ParkingAirportTerminal terminal : parking.getAirport().getTerminalList()) {
            View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_terminal, null);
            TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
            TextView tvTime = (TextView) rootView.findViewById(R.id.tvTime);
            tvName.setText(terminal.getTerminalName());

            if (parking.isValet() || isDialog) {
                tvTime.setVisibility(View.GONE);
                layout.addView(rootView);

            } else if (parking.isParkAndRide()) {
                tvTime.setText(String.format(getLokaliseString(R.string.shuttle_time_to_airport), terminal.getTimeToTerminal()));
                layout.addView(rootView);

            } else {
                tvTime.setText(String.format(getLokaliseString(R.string.detail_airport_minutes_to_terminal), terminal.getTimeToTerminal()));
                layout.addView(rootView);
            }
        }
    }

    /**
     * Static lookup through LokaliseResources for the static helpers. A null context yields an
     * empty string, so callers get blank text instead of an exception.
     */
    public static String getLokaliseString(Context context, int id) {
        if (context == null)
            return "";

        return new LokaliseResources(context).getString(id);
    }

    /**
     * Builds the departure text for the first matching category: park-and-ride, valet, official or
     * park-and-walk. Each line is prefixed with "\n" and the final trim drops the leading one, so
     * lines "A" and "B" give "A\nB". A parking matching none of the categories returns "", which
     * hides the departure block.
     */
    public static String getDepartureInstructions(Context context, ParkingListDetail parking) {
        String instructions = "";
        if (parking.isParkAndRide()) {
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsBeginning())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsBeginning();
            }
            if (parking.getAirport().getCallReserveBus()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_CALL_RESERVE_BUS_TEXT);
            }
            if (parking.getAirport().getCheckingTime() != null && parking.getAirport().getCheckingTime() > 0) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CHECKING_TIME_TEXT), parking.getAirport().getCheckingTime());
            }
            if (parking.getAirport().getVehicleInspection()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_VEHICLE_INSPECTION_TEXT);
            }
            if (parking.getAirport().getShuttleChildSit()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_SHUTTLE_CHILD_LIST_TEXT);
            }
            if (parking.getAirport().getOutBoundCustomerServiceControl()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_OUT_BOUND_CUSTOMER_SERVICE_CONTROL_TEXT);
            }
            if (!TextUtils.isEmpty(parking.getAirport().getCustomerServicePlace())) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CUSTOMER_SERVICE_PLACE_TEXT), parking.getAirport().getCustomerServicePlace());
            }

        } else if (parking.isValet()) {
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsBeginning())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsBeginning();
            }
            // The valet call-before-departure line needs a positive number of minutes and the call
            // flag. The minutes fill the template.
            if (parking.getAirport().getMinutesCallBeforeOutBound() != null && parking.getAirport().getMinutesCallBeforeOutBound() > 0 && parking.getAirport().getCallParkingOutBound() && parking.getAirport().getCallParkingOutBound()) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CALL_PARKING_OUT_BOUND_TEXT), parking.getAirport().getMinutesCallBeforeOutBound());
            }
            // The per-terminal list is gated on the airport's in-bound meeting point and lists
            // each terminal's out-bound point as "NAME: point" with the name in upper case.
            // Terminals missing a name or a point are skipped.
            if (parking.getAirport().getTerminalList() != null && parking.getAirport().getTerminalList().size() > 0 &&
                !TextUtils.isEmpty(parking.getAirport().getInBoundMeetingPoint())
            ) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_IN_BOUND_MEETING_POINT_TEXT);
                for (ParkingAirportTerminal terminal : parking.getAirport().getTerminalList()) {
                    if (!TextUtils.isEmpty(terminal.getTerminalName()) && !TextUtils.isEmpty(terminal.getOutBoundMeetingPoint())) {
                        instructions += "\n" + String.format("%s: %s",  terminal.getTerminalName().toUpperCase(), terminal.getOutBoundMeetingPoint());
                    }
                }
            }
            // An empty airport-level out-bound meeting point adds the "no out-bound meeting point"
            // line.
            if (TextUtils.isEmpty(parking.getAirport().getOutBoundMeetingPoint())) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_NOT_OUT_BOUND_MEETING_POINT_TEXT);
            }
            if (parking.getAirport().getVehicleInspection()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_VEHICLE_INSPECTION_TEXT);
            }

        } else if (parking.isOfficialParking()) {
            if (!TextUtils.isEmpty(parking.getAirport().getEntryMethodKey())) {
                // The entry method is stored as a key and resolved to display text through
                // ApplicationUtils.getStringResource before formatting.
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_ENTRY_METHOD_TEXT), ApplicationUtils.getStringResource(context, parking.getAirport().getEntryMethodKey()));
            }
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsBeginning())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsBeginning();
            }
            if (parking.getAirport().getOutBoundCustomerServiceControl()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_OUT_BOUND_CUSTOMER_SERVICE_CONTROL_TEXT);
            }
            if (!TextUtils.isEmpty(parking.getAirport().getCustomerServicePlace())) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CUSTOMER_SERVICE_PLACE_TEXT), parking.getAirport().getCustomerServicePlace());
            }
            if (parking.getAirport().getCheckingTime() != null && parking.getAirport().getCheckingTime() > 0) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CHECKING_TIME_TEXT), parking.getAirport().getCheckingTime());
            }
            // The two out-bound lines are complementary. An empty point adds the "no meeting
            // point" text, while a non-empty point adds the shuttle line only when the airport has
            // a shuttle. A non-empty point without a shuttle adds neither.
            if (TextUtils.isEmpty(parking.getAirport().getOutBoundMeetingPoint())) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_NOT_OUT_BOUND_MEETING_POINT_TEXT);
            }
            if (parking.getAirport().getHasShuttle() && !TextUtils.isEmpty(parking.getAirport().getOutBoundMeetingPoint())) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_OUT_BOUND_MEETING_POINT_SHUTTLE_TEXT), parking.getAirport().getOutBoundMeetingPoint());
            }
        } else if (parking.isParkAndWalk()) {
            // Park-and-walk reuses the official-parking lines except for the meeting-point and
            // shuttle lines.
            if (!TextUtils.isEmpty(parking.getAirport().getEntryMethodKey())) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_ENTRY_METHOD_TEXT), ApplicationUtils.getStringResource(context, parking.getAirport().getEntryMethodKey()));
            }
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsBeginning())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsBeginning();
            }
            if (parking.getAirport().getOutBoundCustomerServiceControl()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_OUT_BOUND_CUSTOMER_SERVICE_CONTROL_TEXT);
            }
            if (!TextUtils.isEmpty(parking.getAirport().getCustomerServicePlace())) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CUSTOMER_SERVICE_PLACE_TEXT), parking.getAirport().getCustomerServicePlace());
            }
            if (parking.getAirport().getCheckingTime() != null && parking.getAirport().getCheckingTime() > 0) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CHECKING_TIME_TEXT), parking.getAirport().getCheckingTime());
            }
        }

        instructions = instructions.trim();
        return instructions;
    }

    /**
     * Builds the return text with the same "\n" prefix and trim scheme as
     * getDepartureInstructions. Only park-and-ride, valet and official parkings produce lines; any
     * other parking returns "".
     */
    public static String getReturnInstructions(Context context, ParkingListDetail parking) {
        String instructions = "";
        if (parking.isParkAndRide()) {
            // Park-and-ride offers either the call-to-get-car line, or the call-for-bus line
            // followed by each terminal's in-bound meeting point. The terminal list appears only
            // when the airport has its own in-bound point.
            if (parking.getAirport().getCallToGetCar()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_PARK_AND_RIDE_CALL_TO_GET_CAR_TEXT);
            } else {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_PARK_AND_RIDE_CALL_TO_GET_BUS_TEXT);
                if (parking.getAirport().getTerminalList() != null && parking.getAirport().getTerminalList().size() > 0 &&
                    !TextUtils.isEmpty(parking.getAirport().getInBoundMeetingPoint())
                ) {
                    for (ParkingAirportTerminal terminal : parking.getAirport().getTerminalList()) {
                        if (!TextUtils.isEmpty(terminal.getTerminalName()) && !TextUtils.isEmpty(terminal.getInBoundMeetingPoint())) {
                            instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_TERMINAL_IN_BOUND_MEETING_POINT_TEXT), terminal.getTerminalName().toUpperCase(), terminal.getInBoundMeetingPoint());
                        }
                    }
                }
            }
            if (parking.getAirport().getInBoundCustomerServiceControl()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_IN_BOUND_CUSTOMER_SERVICE_CONTROL_TEXT);
            }
            if (!TextUtils.isEmpty(parking.getAirport().getCustomerServicePlace())) {
                instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CUSTOMER_SERVICE_PLACE_TEXT), parking.getAirport().getCustomerServicePlace());
            }
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsReturn())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsReturn();
            }

        } else if (parking.isValet()) {
            // The terminal check after the closing brace is a separate if, not an else, so it runs
            // whether or not the call-to-get-car line was added.
            if (parking.getAirport().getCallToGetCar()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_VALET_CALL_TO_GET_CAR_TEXT);
            } if (parking.getAirport().getTerminalList() != null && parking.getAirport().getTerminalList().size() > 0 &&
                !TextUtils.isEmpty(parking.getAirport().getOutBoundMeetingPoint())
            ) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_VALET_OUT_BOUND_MEETING_POINT_TEXT);
                for (ParkingAirportTerminal terminal : parking.getAirport().getTerminalList()) {
                    if (!TextUtils.isEmpty(terminal.getTerminalName()) && !TextUtils.isEmpty(terminal.getInBoundMeetingPoint())) {
                        instructions += "\n" + String.format("%s: %s",  terminal.getTerminalName().toUpperCase(), terminal.getInBoundMeetingPoint());
                    }
                }
            }
            if (TextUtils.isEmpty(parking.getAirport().getInBoundMeetingPoint())) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_VALET_IN_BOUND_MEETING_POINT_TEXT);
            }
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsReturn())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsReturn();
            }

        } else if (parking.isOfficialParking()) {
            // Official parkings with a shuttle list every terminal by upper-cased name. Each name
            // is followed by its in-bound shuttle point when one is set.
            if (parking.getAirport().getHasShuttle()) {
                instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_PARK_AND_RIDE_CALL_TO_GET_BUS_TEXT);
                for (ParkingAirportTerminal terminal : parking.getAirport().getTerminalList()) {
                    instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_TERMINAL_NAME_TEXT), terminal.getTerminalName().toUpperCase());
                    if (!TextUtils.isEmpty(terminal.getInBoundMeetingPoint())) {
                        instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_TERMINAL_IN_BOUND_MEETING_POINT_SHUTTLE_TEXT), terminal.getInBoundMeetingPoint());
                    }
                }
            }

            // controlRoom and aena each add their exit lines plus the customer-service place when
            // present. Any other exit method adds nothing here.
            switch (parking.getAirport().getExitMethodType()) {
                case controlRoom:
                    instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_IN_BOUND_CUSTOMER_SERVICE_CONTROL_TEXT);
                    if (!TextUtils.isEmpty(parking.getAirport().getCustomerServicePlace())) {
                        instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CUSTOMER_SERVICE_PLACE_TEXT), parking.getAirport().getCustomerServicePlace());
                    }
                    break;

                case aena:
                    instructions += "\n" + getLokaliseString(context, R.string.DETAIL_AIRPORT_EXIT_METHOD_AENA_VALIDATE_TICKET_TEXT);
                    if (!TextUtils.isEmpty(parking.getAirport().getCustomerServicePlace())) {
                        instructions += "\n" + String.format(getLokaliseString(context, R.string.DETAIL_AIRPORT_CUSTOMER_SERVICE_PLACE_TEXT), parking.getAirport().getCustomerServicePlace());
                    }
                    instructions += "\n" + getLokaliseString(context, R.string.detail_airport_exit_method_aena_exceeded_ticket_text);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(parking.getAirport().getAdditionalInstructionsReturn())) {
                instructions += "\n" + parking.getAirport().getAdditionalInstructionsReturn();
            }

        }

        instructions = instructions.trim();
        return instructions;
    }

    @OnClick(R.id.layoutAirportDeparture)
    public void onDepartureButtonClick() {
        // Uses maxLines as the toggle state. Above two lines, the text collapses back to two;
        // otherwise it expands to 999, which acts as no limit. The label and arrow follow the
        // state.
        if (tvAirportDeparture.getMaxLines() > 2) {
            tvAirportDeparture.setMaxLines(2);
            tvAirportDepartureButton.setText(getLokaliseString(R.string.detail_read_more_button));
            ivAirportDepartureArrow.setImageResource(R.drawable.ic_arrow_down);

        } else {
            tvAirportDeparture.setMaxLines(999);
            tvAirportDepartureButton.setText(getLokaliseString(R.string.detail_read_less_button));
            ivAirportDepartureArrow.setImageResource(R.drawable.ic_arrow_up);
        }
    }

    @OnClick(R.id.layoutAirportArrival)
    public void onArrivalButtonClick() {
        // Same two-line / 999-line toggle for the return instructions.
        if (tvAirportArrival.getMaxLines() > 2) {
            tvAirportArrival.setMaxLines(2);
            tvAirportArrivalButton.setText(getLokaliseString(R.string.detail_read_more_button));
            ivAirportArrivalArrow.setImageResource(R.drawable.ic_arrow_down);

        } else {
            tvAirportArrival.setMaxLines(999);
            tvAirportArrivalButton.setText(getLokaliseString(R.string.detail_read_less_button));
            ivAirportArrivalArrow.setImageResource(R.drawable.ic_arrow_up);
        }
    }

    @OnClick(R.id.layoutAirportAdditionalInfo)
    public void onAdditionalInfoButtonClick() {
        // Same two-line / 999-line toggle for the combined additional information.
        if (tvAirportAdditionalInfo.getMaxLines() > 2) {
            tvAirportAdditionalInfo.setMaxLines(2);
            tvAirportAdditionalInfoButton.setText(getLokaliseString(R.string.detail_read_more_button));
            ivAirportAdditionalInfoButtonArrow.setImageResource(R.drawable.ic_arrow_down);

        } else {
            tvAirportAdditionalInfo.setMaxLines(999);
            tvAirportAdditionalInfoButton.setText(getLokaliseString(R.string.detail_read_less_button));
            ivAirportAdditionalInfoButtonArrow.setImageResource(R.drawable.ic_arrow_up);
        }
    }

    //endregion


    //region PARKING ACCESS

    private void initParkingAccess() {
        layoutParkingAccess.removeAllViews();
        // Valet parkings and parkings with no access entries hide the addresses section.
        if (parking.getAccess() == null || parking.getAccess().size() == 0 || parking.isValet()) {
            layoutParkingAccessRoot.setVisibility(View.GONE);

        } else {

            int count = 0;
            for (ParkingAccess parkingAccess : parking.getAccess()) {
                // Only vehicle accesses with a non-empty address become rows. If none qualify, the
                // section is hidden.
                if (parkingAccess.getType() == ParkingAccess.AccessType.vehicle && !TextUtils.isEmpty(parkingAccess.getAddress())) {
                    View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_access, null);

                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                    tvTitle.setText(parkingAccess.getAddress());

                    layoutParkingAccess.addView(rootView);

                    count++;
                }
            }

            if (count == 0)
                layoutParkingAccessRoot.setVisibility(View.GONE);
        }
    }

    //endregion


    //region PARKING STAFF SCHEDULE

    private void initStaffSchedule() {
        layoutStaffSchedule.removeAllViews();
        // The staff schedule is hidden when it is absent or empty, or when the parking asks to
        // hide schedules.
        if (parking.getSchedule() == null || parking.getSchedule().getPersonalSchedules() == null || parking.getSchedule().getPersonalSchedules().size() == 0 || parking.getHideSchedule()) {
            layoutStaffScheduleRoot.setVisibility(View.GONE);

        } else {
            // Sorts the parking's own list in place with ScheduleListComparator before rendering.
            // Each row's text comes from DateUtils.getParkingScheduleText.
            Collections.sort(parking.getSchedule().getPersonalSchedules(), new ScheduleListComparator());

            for (ParkingSchedule staffSchedule : parking.getSchedule().getPersonalSchedules()) {
                View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_schedule, null);

                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);

                String text = com.brilerel.ui.utils.DateUtils.getParkingScheduleText(getContext(), staffSchedule);
                tvTitle.setText(text);

                layoutStaffSchedule.addView(rootView);
            }

            if (layoutStaffSchedule.getChildCount() == 0)
                layoutStaffScheduleRoot.setVisibility(View.GONE);
        }
    }

    //endregion


    //region PARKING SCHEDULE

    private void initParkingSchedule() {
        layoutParkingSchedule.removeAllViews();
        // Open-24h takes precedence over both the listed schedules and the hide flag, and shows a
        // single localized row.
        if (parking.getOpen24h()) {
            View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_schedule, null);

            TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.detail_open_24_hours_text);

            layoutParkingSchedule.addView(rootView);

            layoutParkingScheduleRoot.setVisibility(View.VISIBLE);

        } else if (parking.getSchedule() == null || parking.getSchedule().getParkingSchedules() == null || parking.getSchedule().getParkingSchedules().size() == 0 || parking.getHideSchedule()) {
            layoutParkingScheduleRoot.setVisibility(View.GONE);
            return;

        } else {
            layoutParkingScheduleRoot.setVisibility(View.VISIBLE);

            Collections.sort(parking.getSchedule().getParkingSchedules(), new ScheduleListComparator());

            for (ParkingSchedule parkingSchedule : parking.getSchedule().getParkingSchedules()) {
                View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_schedule, null);

                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);

                String text = com.brilerel.ui.utils.DateUtils.getParkingScheduleText(getContext(), parkingSchedule);
                tvTitle.setText(text);

                layoutParkingSchedule.addView(rootView);
            }

            if (layoutParkingSchedule.getChildCount() == 0)
                layoutParkingScheduleRoot.setVisibility(View.GONE);
        }
    }

    //endregion


    //region PARKING PASSES

    private void initParkingPasses() {
        if (getContext() instanceof BookingDetailActivity) return;

        // The passes entry shows when there is no vehicle filter or more than one pass fits the
        // vehicle, and the parking is neither Indigo nor WebSocket-based. With a vehicle type and
        // one matching pass it is hidden; with two it is shown.
        if ((vehicleType == null || parking.getFilteredPasses(vehicleType).size() > 1) &&
                !parking.isIndigo() &&
                !parking.getUseWebSocket())
            layoutParkingPassesRoot.setVisibility(View.VISIBLE);
        else
            layoutParkingPassesRoot.setVisibility(View.GONE);
    }

    //endregion


    //region PARKING FEATURES

    private void initParkingFeatures() {
        // Feature rows are rebuilt in a fixed order. The guaranteed row is added for every
        // non-Indigo parking, so for those the section is always visible.
        layoutParkingFeatures.removeAllViews();

        if (parking.getHandicappedAccess())
            addParkingFeature(getLokaliseString(R.string.TOOLTIP_HANDICAPPED_ACCESS_TEXT), null);

        if (parking.getSecurity())
            addParkingFeature(getLokaliseString(R.string.TOOLTIP_SECURITY_TEXT), null);

        if (parking.getOpen24h())
            addParkingFeature(getLokaliseString(R.string.TOOLTIP_CA_TEXT), null);

        if (parking.getGivingKeys())
            addParkingFeature(getLokaliseString(R.string.TOOLTIP_KEYS_TEXT), null);

        if (parking.getElectricCar())
            addParkingFeature(getLokaliseString(R.string.TOOLTIP_CHARGER_TEXT), null);

        if (parking.getGuarded())
            addParkingFeature(getLokaliseString(R.string.detail_guarded_text), null);

        if (parking.getFlexibleEntry())
            addParkingFeature(getLokaliseString(R.string.detail_flexible_entry_text), getLokaliseString(R.string.detail_flexible_entry_description));

        if (parking.getCovered())
            addParkingFeature(getLokaliseString(R.string.detail_covered_text), null);

        if (!parking.isIndigo()) {
            addParkingFeature(getLokaliseString(R.string.detail_guaranteed_text), null);
        }

        // Contactless is a separate block with its own info alert. It does not count as a feature
        // row for the section's visibility.
        if (parking.getContactless()) {
            layoutContactless.setVisibility(View.VISIBLE);
            layoutContactless.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBaseActivity().showInfoAlert(getResources().getDrawable(R.drawable.ic_contactless),
                            getLokaliseString(R.string.PARKING_TAG_CONTACTLESS),
                            getLokaliseString(R.string.DETAIL_CONTACTLESS_TEXT));
                }
            });
        } else {
            layoutContactless.setVisibility(View.GONE);
        }

        // The multipass row depends on the selected pass, so it appears or disappears as the user
        // switches cards.
        if (selectedBestPass != null && selectedBestPass.getMultipass())
            addParkingFeature(getLokaliseString(R.string.detail_multipass_text), getLokaliseString(R.string.detail_multipass_description));

        // The feature section shows only when at least one row was added.
        if (layoutParkingFeatures.getChildCount() > 0)
            layoutParkingFeaturesRoot.setVisibility(View.VISIBLE);
        else
            layoutParkingFeaturesRoot.setVisibility(View.GONE);
    }

    /**
     * Adds one feature row. The info icon appears only for a non-empty description, and tapping it
     * opens an alert with the row's title and that description.
     */
    private void addParkingFeature(final String title, final String description) {
        View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_feature, null);

        TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        View ivInfo = rootView.findViewById(R.id.ivInfo);

        if (description != null && description.length() > 0) {
            ivInfo.setVisibility(View.VISIBLE);
            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBaseActivity().showInfoAlert(title, description);
                }
            });
        } else {
            ivInfo.setVisibility(View.GONE);
        }

        layoutParkingFeatures.addView(rootView);
    }

    //endregion


    void initReviewScore() {
        // The score header is hidden on the booking detail screen and whenever the summary lacks a
        // score or has no positive review count.
        if (getContext() instanceof BookingDetailActivity) {
            layoutTitleScore.setVisibility(View.GONE);
        } else if (parking.getReviewsSummary() == null ||
                parking.getReviewsSummary().getTotalScore() == null ||
                parking.getReviewsSummary().getTotalReviews() == null ||
                parking.getReviewsSummary().getTotalReviews() <= 0
        ) {
            layoutTitleScore.setVisibility(View.GONE);

        } else {
            tvTitleScore.setVisibility(View.VISIBLE);
            reviewStarsTitle.setVisibility(View.VISIBLE);

            // "#.0" always prints one decimal and drops a zero integer part, so 4.36 becomes "4.4"
            // and 0.8 becomes ".8". The stars receive the unrounded float.
            DecimalFormat formatNumberScore = new DecimalFormat("#.0");
            tvTitleScore.setText(formatNumberScore.format(parking.getReviewsSummary().getTotalScore()));
            reviewStarsTitle.setScore(parking.getReviewsSummary().getTotalScore().floatValue());

            layoutTitleScore.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvDescriptionHeight)
    public void onDescriptionHeightClicked() {
        // Description toggle between the four-line cap and 999 lines. A maxLines above four means
        // the text is currently expanded.
        if (tvDescription.getMaxLines() > 4) {
            tvDescription.setMaxLines(4);
            tvDescriptionHeight.setText(getLokaliseString(R.string.detail_read_more_button));
        } else {
            tvDescription.setMaxLines(999);
            tvDescriptionHeight.setText(getLokaliseString(R.string.detail_read_less_button));
        }
    }


    @OnClick(R.id.layoutParkingPasses)
    void OnPassesLayoutClicked() {
        // Forwards the tap with position 0, or does nothing when no listener was given.
        if (onPassesListListener != null) onPassesListListener.onClicked(0);
    }

    @OnClick(R.id.btnReviews)
    public void onMoreReviewsButtonClicked() {
        onMoreReviewsClickListener.onClicked(0);
    }

    /**
     * Public so hosts can refresh the reviews independently. The section needs at least three
     * reviews; fewer hide it entirely. The list is sorted in place with
     * ParkingReviewsListComparator and the first three are shown. With 5 reviews you get 3 rows
     * plus the "more" button; with exactly 3 you get 3 rows and no button; with 2 the section is
     * hidden.
     */
    public void setReviewsList(ParkingReviewsSummary reviewsSummary) {
        if (getContext() instanceof BookingDetailActivity) {
            layoutReviews.setVisibility(View.GONE);
            return;
        }

        if (reviewsSummary == null || reviewsSummary.getReviews() == null || reviewsSummary.getReviews().size() < 3) {
            layoutReviews.setVisibility(View.GONE);
            return;
        }

        //Add reviews
        lvReviews.removeAllViews();

        Collections.sort(reviewsSummary.getReviews(), new ParkingReviewsListComparator());

        if (reviewsSummary.getReviews().size() > 3) btnReviews.setVisibility(View.VISIBLE);
        else btnReviews.setVisibility(View.GONE);

        // The aggregate score breakdown is filled from the full summary, not just the three rows
        // shown.
        reviewScores.setReviewsList(reviewsSummary);

        List<ParkingReview> lastReviews = new ArrayList<>();
        // Size is at least three at this point, so Math.min caps the rows at three.
        for (int i = 0; i < Math.min(3, reviewsSummary.getReviews().size()); i++)
            lastReviews.add(reviewsSummary.getReviews().get(i));


        for (ParkingReview parkingReview : lastReviews) {
            //Load views
            View rootView = getLayoutInflater().inflate(R.layout.item_list_parking_review, null);

            TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
            ReviewStars reviewStars = (ReviewStars) rootView.findViewById(R.id.reviewStars);
            TextView tvDate = (TextView) rootView.findViewById(R.id.tvDate);
            TextView tvText = (TextView) rootView.findViewById(R.id.tvText);

            // Row contents are filled by the same helper the full reviews list adapter uses, so
            // both screens render reviews alike.
            ParkingReviewsListAdapter.fillReviewInfo(getContext(), parkingReview, tvName, reviewStars, tvDate, tvText);

            lvReviews.addView(rootView);
        }

        layoutReviews.setVisibility(View.VISIBLE);
    }

    //region MAP LIFECYCLE

    @Override
    public void onResume() {
        // The MapView depends on these forwarded lifecycle events to start, pause, stop and
        // release its resources in step with the fragment.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    //endregion


    BestPassClickCallback bestPassClickCallback = new BestPassClickCallback() {
        // Tapping a card stores its pass, null for the unavailable card, and rebuilds every
        // section. That updates the highlight, the cancellation info, the tag, the features and
        // the host's selected pass.
        @Override
        public void onClicked(ParkingPass bestPass) {
            selectedBestPass = bestPass;
            updateSelectedBestPass();
        }
    };
}
