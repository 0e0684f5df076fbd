/*
 * Binds the parking detail fragment's views from an inflated layout and routes their clicks back
 * to the fragment. The constructor looks up each view by resource id in the given root, checks its
 * type, stores it in a field of the fragment, and attaches a ButterKnife debouncing click listener
 * to each clickable view. The clickable views are also kept in this object's own fields so that
 * unbind can later detach them. The order of calls is fixed: the constructor runs once per
 * inflated layout, then unbind runs at most once to null the fragment's view fields and drop every
 * listener it added.
 */
package com.brilerel.ui.parking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.brilerel.R;
import com.brilerel.views.review.ReviewScores;
import com.brilerel.views.review.ReviewStars;
import com.rd.PageIndicatorView;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Implements Unbinder, so whoever holds the instance can release all bindings through the single
 * unbind call without knowing the fragment's fields.
 */
public class ParkingDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays non-null from construction until the first unbind call, and
   * unbind treats null as the sign that bindings were already cleared.
   */
  private ParkingDetailFragment target;

  /**
   * Each field in this group holds one view that got a click listener, kept separately from the
   * fragment's fields because several clickable views (the close-map icon, the products button,
   * the vehicle info rows, the airport buttons) are never stored on the fragment, yet unbind still
   * has to reach them to clear their listeners.
   */
  private View layoutMapView;
  private View layoutAirportDialogView;
  private View tvDescriptionHeightView;
  private View layoutParkingPassesRootView;
  private View btnReviewsView;
  private View ivCloseMapView;
  private View layoutBrilerelProductsButtonView;
  private View tvCloseAirportDialogView;
  private View layoutVehicleMotoInfoView;
  private View layoutVehicleSmallInfoView;
  private View layoutVehicleMediumInfoView;
  private View layoutVehicleLargeInfoView;
  private View layoutVehicleTallInfoView;
  private View layoutVehicleVeryTallInfoView;
  private View layoutAirportDepartureButtonView;
  private View layoutAirportArrivalButtonView;
  private View layoutAirportAdditionalInfoButtonView;

  /**
   * Requires source to contain every id used below; findRequiredView throws IllegalStateException
   * naming the missing field or method, and castView or findRequiredViewAsType throw when the
   * found view has the wrong class. Fields are assigned one at a time, so a failure partway leaves
   * the earlier fragment fields set and the later ones untouched. The parameter is final so the
   * anonymous listeners can capture it; they call the fragment through that captured reference,
   * not through this.target.
   */
  public ParkingDetailFragment_ViewBinding(final ParkingDetailFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: it holds the raw View while the listener is
    // attached and the view is saved for unbind.
    View view;
    // The quoted description string is only used in the exception message when the id is missing
    // or the cast fails, so it names the fragment field that could not be filled.
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", ScrollView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ViewGroup.class);
    // Fields bound with findRequiredView instead of findRequiredViewAsType are stored as plain
    // View, so no class check is made on them.
    target.viewActionBarSpace = Utils.findRequiredView(source, R.id.viewActionBarSpace, "field 'viewActionBarSpace'");
    // The description names both the field and the handler because this one view serves as a
    // fragment field and as a click target; the same onCloseMapClicked handler is wired again to
    // ivCloseMap further down, so tapping either closes through the same path.
    view = Utils.findRequiredView(source, R.id.layoutMap, "field 'layoutMap' and method 'onCloseMapClicked'");
    target.layoutMap = view;
    layoutMapView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable step posted after
    // the previous accepted click has run, and that gate is shared by all such listeners, so a
    // fast double tap, even across two different bound views, reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the fragment's handler with no arguments; the clicked view v is not passed on, so
        // the handler cannot tell layoutMap from ivCloseMap.
        target.onCloseMapClicked();
      }
    });
    // The map view is only looked up and stored here; nothing in this class forwards lifecycle
    // calls to it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvInfoMessage = Utils.findRequiredViewAsType(source, R.id.tvInfoMessage, "field 'tvInfoMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Containers like this one are bound as plain View, so the fragment can toggle their
    // visibility without relying on a particular layout class.
    target.layoutContactless = Utils.findRequiredView(source, R.id.layoutContactless, "field 'layoutContactless'");
    target.layoutCancellationType = Utils.findRequiredView(source, R.id.layoutCancellationType, "field 'layoutCancellationType'");
    target.tvCancellationTitle = Utils.findRequiredViewAsType(source, R.id.tvCancellationTitle, "field 'tvCancellationTitle'", TextView.class);
    target.ivCancellation = Utils.findRequiredViewAsType(source, R.id.ivCancellation, "field 'ivCancellation'", ImageView.class);
    target.tvPassTitle = Utils.findRequiredViewAsType(source, R.id.tvPassTitle, "field 'tvPassTitle'", TextView.class);
    target.layoutParkingMap = Utils.findRequiredView(source, R.id.layoutParkingMap, "field 'layoutParkingMap'");
    target.layoutBookingMap = Utils.findRequiredView(source, R.id.layoutBookingMap, "field 'layoutBookingMap'");
    target.layoutParkingTag = Utils.findRequiredView(source, R.id.layoutParkingTag, "field 'layoutParkingTag'");
    target.tvParkingTag = Utils.findRequiredViewAsType(source, R.id.tvParkingTag, "field 'tvParkingTag'", TextView.class);
    target.ivParkingTag = Utils.findRequiredViewAsType(source, R.id.ivParkingTag, "field 'ivParkingTag'", ImageView.class);
    // The dialog layout itself closes the dialog when tapped, through onAirportDialogCloseClicked;
    // tvCloseAirportDialog is wired to the same handler below, giving two close targets with one
    // behaviour.
    view = Utils.findRequiredView(source, R.id.layoutAirportDialog, "field 'layoutAirportDialog' and method 'onAirportDialogCloseClicked'");
    target.layoutAirportDialog = view;
    layoutAirportDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAirportDialogCloseClicked();
      }
    });
    target.tvAirportDialog = Utils.findRequiredViewAsType(source, R.id.tvAirportDialog, "field 'tvAirportDialog'", TextView.class);
    target.tvAirportDialogDescription = Utils.findRequiredViewAsType(source, R.id.tvAirportDialogDescription, "field 'tvAirportDialogDescription'", TextView.class);
    target.layoutShuttleScheduleAirportDialog = Utils.findRequiredViewAsType(source, R.id.layoutShuttleScheduleAirportDialog, "field 'layoutShuttleScheduleAirportDialog'", LinearLayout.class);
    target.layoutTerminalsAirportDialog = Utils.findRequiredViewAsType(source, R.id.layoutTerminalsAirportDialog, "field 'layoutTerminalsAirportDialog'", LinearLayout.class);
    target.layoutShuttleAirportDialog = Utils.findRequiredViewAsType(source, R.id.layoutShuttleAirportDialog, "field 'layoutShuttleAirportDialog'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // findRequiredView is followed by castView here, not findRequiredViewAsType, because the raw
    // View is still needed for the listener and for tvDescriptionHeightView while the fragment
    // field gets the TextView type.
    view = Utils.findRequiredView(source, R.id.tvDescriptionHeight, "field 'tvDescriptionHeight' and method 'onDescriptionHeightClicked'");
    target.tvDescriptionHeight = Utils.castView(view, R.id.tvDescriptionHeight, "field 'tvDescriptionHeight'", TextView.class);
    // Keeps the same view instance the fragment field points to, so unbind can clear its listener
    // after the fragment field has been nulled.
    tvDescriptionHeightView = view;
    // The fragment gets onDescriptionHeightClicked without the view; any change to tvDescription
    // or tvDescriptionHeight happens in the fragment using the fields bound above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDescriptionHeightClicked();
      }
    });
    // Bound as a plain View; the products button that acts on it is attached separately near the
    // end of the constructor.
    target.layoutBrilerelProducts = Utils.findRequiredView(source, R.id.layoutBrilerelProducts, "field 'layoutBrilerelProducts'");
    target.ivBrilerelProductsButtonArrow = Utils.findRequiredViewAsType(source, R.id.ivBrilerelProductsButtonArrow, "field 'ivBrilerelProductsButtonArrow'", ImageView.class);
    // Airport terminal, schedule and access containers come in pairs of a root and an inner
    // layout, both typed as LinearLayout, so the fragment can fill the inner one with child rows
    // and hide the root when there is nothing to show.
    target.layoutAirportTerminalsRoot = Utils.findRequiredViewAsType(source, R.id.layoutAirportTerminalsRoot, "field 'layoutAirportTerminalsRoot'", LinearLayout.class);
    target.layoutParkingAirportTerminals = Utils.findRequiredViewAsType(source, R.id.layoutParkingAirportTerminals, "field 'layoutParkingAirportTerminals'", LinearLayout.class);
    target.layoutDialogAirportTerminalsRoot = Utils.findRequiredViewAsType(source, R.id.layoutDialogAirportTerminalsRoot, "field 'layoutDialogAirportTerminalsRoot'", LinearLayout.class);
    target.layoutDialogAirportTerminals = Utils.findRequiredViewAsType(source, R.id.layoutDialogAirportTerminals, "field 'layoutDialogAirportTerminals'", LinearLayout.class);
    target.layoutAirportSchedule = Utils.findRequiredViewAsType(source, R.id.layoutAirportSchedule, "field 'layoutAirportSchedule'", LinearLayout.class);
    target.layoutParkingAirportRoot = Utils.findRequiredViewAsType(source, R.id.layoutParkingAirportRoot, "field 'layoutParkingAirportRoot'", LinearLayout.class);
    target.tvAirportTerminalsTitle = Utils.findRequiredViewAsType(source, R.id.tvAirportTerminalsTitle, "field 'tvAirportTerminalsTitle'", TextView.class);
    target.layoutAirportAccess = Utils.findRequiredViewAsType(source, R.id.layoutAirportAccess, "field 'layoutAirportAccess'", LinearLayout.class);
    // Departure, arrival and additional info each bind a layout, a title, a button label and an
    // arrow icon; their click targets are the separate ...Button layouts bound at the end, which
    // only call the fragment's handler.
    target.layoutAirportDeparture = Utils.findRequiredViewAsType(source, R.id.layoutAirportDeparture, "field 'layoutAirportDeparture'", LinearLayout.class);
    target.tvAirportDeparture = Utils.findRequiredViewAsType(source, R.id.tvAirportDeparture, "field 'tvAirportDeparture'", TextView.class);
    target.tvAirportDepartureButton = Utils.findRequiredViewAsType(source, R.id.tvAirportDepartureButton, "field 'tvAirportDepartureButton'", TextView.class);
    target.ivAirportDepartureArrow = Utils.findRequiredViewAsType(source, R.id.ivAirportDepartureArrow, "field 'ivAirportDepartureArrow'", ImageView.class);
    target.layoutAirportArrival = Utils.findRequiredViewAsType(source, R.id.layoutAirportArrival, "field 'layoutAirportArrival'", LinearLayout.class);
    target.tvAirportArrival = Utils.findRequiredViewAsType(source, R.id.tvAirportArrival, "field 'tvAirportArrival'", TextView.class);
    target.tvAirportArrivalButton = Utils.findRequiredViewAsType(source, R.id.tvAirportArrivalButton, "field 'tvAirportArrivalButton'", TextView.class);
    target.ivAirportArrivalArrow = Utils.findRequiredViewAsType(source, R.id.ivAirportArrivalArrow, "field 'ivAirportArrivalArrow'", ImageView.class);
    target.layoutAirportAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.layoutAirportAdditionalInfo, "field 'layoutAirportAdditionalInfo'", LinearLayout.class);
    target.tvAirportAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.tvAirportAdditionalInfo, "field 'tvAirportAdditionalInfo'", TextView.class);
    target.tvAirportAdditionalInfoButton = Utils.findRequiredViewAsType(source, R.id.tvAirportAdditionalInfoButton, "field 'tvAirportAdditionalInfoButton'", TextView.class);
    target.ivAirportAdditionalInfoButtonArrow = Utils.findRequiredViewAsType(source, R.id.ivAirportAdditionalInfoButtonArrow, "field 'ivAirportAdditionalInfoButtonArrow'", ImageView.class);
    target.layoutParkingAccess = Utils.findRequiredViewAsType(source, R.id.layoutParkingAccess, "field 'layoutParkingAccess'", LinearLayout.class);
    target.layoutParkingAccessRoot = Utils.findRequiredViewAsType(source, R.id.layoutParkingAccessRoot, "field 'layoutParkingAccessRoot'", LinearLayout.class);
    // Unlike the neighbouring schedule and pass containers, this one is a plain View, so no
    // LinearLayout methods are available on it from the fragment.
    target.layoutBrilerelPasses = Utils.findRequiredView(source, R.id.layoutBrilerelPasses, "field 'layoutBrilerelPasses'");
    target.layoutStaffSchedule = Utils.findRequiredViewAsType(source, R.id.layoutStaffSchedule, "field 'layoutStaffSchedule'", LinearLayout.class);
    target.layoutStaffScheduleRoot = Utils.findRequiredViewAsType(source, R.id.layoutStaffScheduleRoot, "field 'layoutStaffScheduleRoot'", LinearLayout.class);
    target.layoutParkingSchedule = Utils.findRequiredViewAsType(source, R.id.layoutParkingSchedule, "field 'layoutParkingSchedule'", LinearLayout.class);
    target.layoutParkingScheduleRoot = Utils.findRequiredViewAsType(source, R.id.layoutParkingScheduleRoot, "field 'layoutParkingScheduleRoot'", LinearLayout.class);
    target.layoutBestPasses = Utils.findRequiredViewAsType(source, R.id.layoutBestPasses, "field 'layoutBestPasses'", LinearLayout.class);
    // The handler name begins with a capital letter; the string and the call in doClick have to
    // match the fragment's method exactly, or the class will not compile.
    view = Utils.findRequiredView(source, R.id.layoutParkingPassesRoot, "field 'layoutParkingPassesRoot' and method 'OnPassesLayoutClicked'");
    // The cast result goes to the fragment as a LinearLayout while the untyped view goes to
    // layoutParkingPassesRootView for later listener removal; both refer to one object.
    target.layoutParkingPassesRoot = Utils.castView(view, R.id.layoutParkingPassesRoot, "field 'layoutParkingPassesRoot'", LinearLayout.class);
    layoutParkingPassesRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnPassesLayoutClicked();
      }
    });
    // The features root is a plain View while the inner features list is a LinearLayout, again
    // splitting the part that is hidden from the part that is filled.
    target.layoutParkingFeaturesRoot = Utils.findRequiredView(source, R.id.layoutParkingFeaturesRoot, "field 'layoutParkingFeaturesRoot'");
    target.layoutParkingFeatures = Utils.findRequiredViewAsType(source, R.id.layoutParkingFeatures, "field 'layoutParkingFeatures'", LinearLayout.class);
    target.layoutAccessType = Utils.findRequiredView(source, R.id.layoutAccessType, "field 'layoutAccessType'");
    target.ivAccessType = Utils.findRequiredViewAsType(source, R.id.ivAccessType, "field 'ivAccessType'", ImageView.class);
    target.tvAccessTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvAccessTypeTitle, "field 'tvAccessTypeTitle'", TextView.class);
    target.tvAccessTypeDescription = Utils.findRequiredViewAsType(source, R.id.tvAccessTypeDescription, "field 'tvAccessTypeDescription'", TextView.class);
    // Six disabled overlays follow, one per vehicle size from moto to very tall; the matching info
    // rows with click handlers are bound only as listeners at the end, not as fragment fields.
    target.layoutVehicleSizes = Utils.findRequiredView(source, R.id.layoutVehicleSizes, "field 'layoutVehicleSizes'");
    target.layoutVehicleMotoDisabled = Utils.findRequiredView(source, R.id.layoutVehicleMotoDisabled, "field 'layoutVehicleMotoDisabled'");
    target.layoutVehicleSmallDisabled = Utils.findRequiredView(source, R.id.layoutVehicleSmallDisabled, "field 'layoutVehicleSmallDisabled'");
    target.layoutVehicleMediumDisabled = Utils.findRequiredView(source, R.id.layoutVehicleMediumDisabled, "field 'layoutVehicleMediumDisabled'");
    target.layoutVehicleLargeDisabled = Utils.findRequiredView(source, R.id.layoutVehicleLargeDisabled, "field 'layoutVehicleLargeDisabled'");
    target.layoutVehicleTallDisabled = Utils.findRequiredView(source, R.id.layoutVehicleTallDisabled, "field 'layoutVehicleTallDisabled'");
    target.layoutVehicleVeryTallDisabled = Utils.findRequiredView(source, R.id.layoutVehicleVeryTallDisabled, "field 'layoutVehicleVeryTallDisabled'");
    // The image carousel container and its page indicator come from third-party view classes; a
    // mismatched class in the layout fails here in findRequiredViewAsType.
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pagerContainer, "field 'pagerContainer'", PagerContainer.class);
    target.imagePageIndicator = Utils.findRequiredViewAsType(source, R.id.imagePageIndicator, "field 'imagePageIndicator'", PageIndicatorView.class);
    // The reviews list is a LinearLayout, so reviews are added as child views, not through an
    // adapter.
    target.lvReviews = Utils.findRequiredViewAsType(source, R.id.lvReviews, "field 'lvReviews'", LinearLayout.class);
    // btnReviews is both a fragment field and a click target, stored as a plain View; its listener
    // calls onMoreReviewsButtonClicked.
    view = Utils.findRequiredView(source, R.id.btnReviews, "field 'btnReviews' and method 'onMoreReviewsButtonClicked'");
    target.btnReviews = view;
    btnReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreReviewsButtonClicked();
      }
    });
    // ReviewScores and ReviewStars are app view classes from the views.review package; the
    // fragment only receives typed references to them here.
    target.reviewScores = Utils.findRequiredViewAsType(source, R.id.reviewScores, "field 'reviewScores'", ReviewScores.class);
    target.layoutTitleScore = Utils.findRequiredView(source, R.id.layoutTitleScore, "field 'layoutTitleScore'");
    target.reviewStarsTitle = Utils.findRequiredViewAsType(source, R.id.reviewStarsTitle, "field 'reviewStarsTitle'", ReviewStars.class);
    target.tvTitleScore = Utils.findRequiredViewAsType(source, R.id.tvTitleScore, "field 'tvTitleScore'", TextView.class);
    target.layoutReviews = Utils.findRequiredView(source, R.id.layoutReviews, "field 'layoutReviews'");
    // From here on, each view is bound only for its click: the description string names the method
    // alone, nothing is stored on the fragment, and the view is kept only in this object's field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivCloseMap, "method 'onCloseMapClicked'");
    ivCloseMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseMapClicked();
      }
    });
    // The products button only toggles through onBrilerelProductsClicked. The arrow and content it
    // affects are bound above as ivBrilerelProductsButtonArrow and layoutBrilerelProducts.
    view = Utils.findRequiredView(source, R.id.layoutBrilerelProductsButton, "method 'onBrilerelProductsClicked'");
    layoutBrilerelProductsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrilerelProductsClicked();
      }
    });
    // Second close target for the airport dialog, sharing onAirportDialogCloseClicked with
    // layoutAirportDialog bound earlier.
    view = Utils.findRequiredView(source, R.id.tvCloseAirportDialog, "method 'onAirportDialogCloseClicked'");
    tvCloseAirportDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAirportDialogCloseClicked();
      }
    });
    // Each vehicle info row has its own handler, one per size class from moto to very tall, so the
    // fragment knows which size was tapped without inspecting the view.
    view = Utils.findRequiredView(source, R.id.layoutVehicleMotoInfo, "method 'onVehicleMotoInfoButtonClicked'");
    layoutVehicleMotoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleMotoInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVehicleSmallInfo, "method 'onVehicleSmallInfoButtonClicked'");
    layoutVehicleSmallInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleSmallInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVehicleMediumInfo, "method 'onVehicleMediumInfoButtonClicked'");
    layoutVehicleMediumInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleMediumInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVehicleLargeInfo, "method 'onVehicleLargeInfoButtonClicked'");
    layoutVehicleLargeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleLargeInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVehicleTallInfo, "method 'onVehicleTallInfoButtonClicked'");
    layoutVehicleTallInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleTallInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVehicleVeryTallInfo, "method 'onVehicleVeryTallInfoButtonClicked'");
    layoutVehicleVeryTallInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleVeryTallInfoButtonClicked();
      }
    });
    // The three airport buttons call separate handlers; the arrows and labels they are expected to
    // change are the fragment fields bound in the airport access block above.
    view = Utils.findRequiredView(source, R.id.layoutAirportDepartureButton, "method 'onDepartureButtonClick'");
    layoutAirportDepartureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepartureButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAirportArrivalButton, "method 'onArrivalButtonClick'");
    layoutAirportArrivalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrivalButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAirportAdditionalInfoButton, "method 'onAdditionalInfoButtonClick'");
    layoutAirportAdditionalInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdditionalInfoButtonClick();
      }
    });
  }

  /**
   * Releases the bindings once: it nulls the fragment's view fields and removes every listener
   * this object attached, after which the views no longer hold listeners that capture the
   * fragment. The fragment fields stay set until this runs.
   */
  @Override
  public void unbind() {
    // Copies the field into a local of the same name so the fragment can still be reached after
    // this.target is cleared two lines down.
    ParkingDetailFragment target = this.target;
    // Makes a second call fail fast: the first call leaves this.target null, so a repeated call
    // throws here before touching any view, instead of failing with a NullPointerException on a
    // listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the work means the object reads as unbound even if a later line
    // throws.
    this.target = null;

    // Nulls each view field the constructor set on the fragment, in the same order, so the
    // fragment no longer holds the views; any fragment code that reads these fields after unbind
    // gets null.
    target.svRoot = null;
    target.layoutRoot = null;
    target.viewActionBarSpace = null;
    target.layoutMap = null;
    target.mapView = null;
    target.tvInfoMessage = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.layoutContactless = null;
    target.layoutCancellationType = null;
    target.tvCancellationTitle = null;
    target.ivCancellation = null;
    target.tvPassTitle = null;
    target.layoutParkingMap = null;
    target.layoutBookingMap = null;
    target.layoutParkingTag = null;
    target.tvParkingTag = null;
    target.ivParkingTag = null;
    target.layoutAirportDialog = null;
    target.tvAirportDialog = null;
    target.tvAirportDialogDescription = null;
    target.layoutShuttleScheduleAirportDialog = null;
    target.layoutTerminalsAirportDialog = null;
    target.layoutShuttleAirportDialog = null;
    target.tvDescription = null;
    target.tvDescriptionHeight = null;
    target.layoutBrilerelProducts = null;
    target.ivBrilerelProductsButtonArrow = null;
    target.layoutAirportTerminalsRoot = null;
    target.layoutParkingAirportTerminals = null;
    target.layoutDialogAirportTerminalsRoot = null;
    target.layoutDialogAirportTerminals = null;
    target.layoutAirportSchedule = null;
    target.layoutParkingAirportRoot = null;
    target.tvAirportTerminalsTitle = null;
    target.layoutAirportAccess = null;
    target.layoutAirportDeparture = null;
    target.tvAirportDeparture = null;
    target.tvAirportDepartureButton = null;
    target.ivAirportDepartureArrow = null;
    target.layoutAirportArrival = null;
    target.tvAirportArrival = null;
    target.tvAirportArrivalButton = null;
    target.ivAirportArrivalArrow = null;
    target.layoutAirportAdditionalInfo = null;
    target.tvAirportAdditionalInfo = null;
    target.tvAirportAdditionalInfoButton = null;
    target.ivAirportAdditionalInfoButtonArrow = null;
    target.layoutParkingAccess = null;
    target.layoutParkingAccessRoot = null;
    target.layoutBrilerelPasses = null;
    target.layoutStaffSchedule = null;
    target.layoutStaffScheduleRoot = null;
    target.layoutParkingSchedule = null;
    target.layoutParkingScheduleRoot = null;
    target.layoutBestPasses = null;
    target.layoutParkingPassesRoot = null;
    target.layoutParkingFeaturesRoot = null;
    target.layoutParkingFeatures = null;
    target.layoutAccessType = null;
    target.ivAccessType = null;
    target.tvAccessTypeTitle = null;
    target.tvAccessTypeDescription = null;
    target.layoutVehicleSizes = null;
    target.layoutVehicleMotoDisabled = null;
    target.layoutVehicleSmallDisabled = null;
    target.layoutVehicleMediumDisabled = null;
    target.layoutVehicleLargeDisabled = null;
    target.layoutVehicleTallDisabled = null;
    target.layoutVehicleVeryTallDisabled = null;
    target.pagerContainer = null;
    target.imagePageIndicator = null;
    target.lvReviews = null;
    target.btnReviews = null;
    target.reviewScores = null;
    target.layoutTitleScore = null;
    target.reviewStarsTitle = null;
    target.tvTitleScore = null;
    target.layoutReviews = null;

    // Each listener is an anonymous class holding the fragment, so clearing it on the view drops
    // that reference; the view field is then nulled so this object does not keep the view either.
    layoutMapView.setOnClickListener(null);
    layoutMapView = null;
    layoutAirportDialogView.setOnClickListener(null);
    layoutAirportDialogView = null;
    tvDescriptionHeightView.setOnClickListener(null);
    tvDescriptionHeightView = null;
    layoutParkingPassesRootView.setOnClickListener(null);
    layoutParkingPassesRootView = null;
    btnReviewsView.setOnClickListener(null);
    btnReviewsView = null;
    // Views bound only for their clicks are reached solely through these fields, since the
    // fragment never stored them; skipping them would leave their listeners attached.
    ivCloseMapView.setOnClickListener(null);
    ivCloseMapView = null;
    layoutBrilerelProductsButtonView.setOnClickListener(null);
    layoutBrilerelProductsButtonView = null;
    tvCloseAirportDialogView.setOnClickListener(null);
    tvCloseAirportDialogView = null;
    layoutVehicleMotoInfoView.setOnClickListener(null);
    layoutVehicleMotoInfoView = null;
    layoutVehicleSmallInfoView.setOnClickListener(null);
    layoutVehicleSmallInfoView = null;
    layoutVehicleMediumInfoView.setOnClickListener(null);
    layoutVehicleMediumInfoView = null;
    layoutVehicleLargeInfoView.setOnClickListener(null);
    layoutVehicleLargeInfoView = null;
    layoutVehicleTallInfoView.setOnClickListener(null);
    layoutVehicleTallInfoView = null;
    layoutVehicleVeryTallInfoView.setOnClickListener(null);
    layoutVehicleVeryTallInfoView = null;
    layoutAirportDepartureButtonView.setOnClickListener(null);
    layoutAirportDepartureButtonView = null;
    layoutAirportArrivalButtonView.setOnClickListener(null);
    layoutAirportArrivalButtonView = null;
    // The last of the listener views; after this line the object holds no fragment and no views,
    // and any further unbind call throws at the null check.
    layoutAirportAdditionalInfoButtonView.setOnClickListener(null);
    layoutAirportAdditionalInfoButtonView = null;
  }
}
