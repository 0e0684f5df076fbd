/*
 * Connects a MapFragment to its inflated layout using ButterKnife. The constructor looks up each
 * required view under source by resource id, stores it in the matching fragment field, and
 * attaches debounced click listeners that call the fragment's handler methods. The private
 * click-view fields keep their own reference to every view that got a listener, because unbind
 * first nulls the fragment's fields and then still needs those views to detach the listeners. The
 * required order is to construct once with an inflated layout and then call unbind once, since a
 * second unbind throws.
 */
package com.brilerel.ui.main.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Holds the bound fragment and one reference per clickable view. Each reference is set in the
 * constructor and cleared in unbind.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is also the
   * already-unbound marker unbind checks.
   */
  private MapFragment target;

  /**
   * These click-view fields point at the views that received click listeners, with one field per
   * listener installed in the constructor. They are kept apart from the fragment's fields so that
   * unbind can still reach the views after those fields are nulled.
   */
  private View layoutParkingListButtonClickView;

  private View layoutSearchClickView;

  private View layoutSearchDatesClickView;

  private View layoutFiltersButtonClickView;

  private View layoutActiveBookingsClickView;

  private View layoutOnstreetParkingsClickView;

  private View layoutOnstreetWarningClickView;

  private View tvOnstreetZonesButtonClickView;

  private View layoutUnpaidTicketsClickView;

  private View layoutActiveTicketsClickView;

  private View layoutUnpaidPenaltyClickView;

  private View tvOnstreetButtonClickView;

  private View ivBackButtonClickView;

  private View layoutOnstreetInfoBackgroundClickView;

  private View layoutMapTypeOffstreetClickView;

  private View layoutMapTypeOnstreetClickView;

  private View layoutMapTypeAirportClickView;

  private View layoutInfoBannerClickView;

  private View layoutRestrictedAreaClickView;

  /**
   * This is the only click-view field with no matching fragment field, so this class holds the
   * only reference to that view.
   */
  private View layoutUserLocationClickView;

  /**
   * The lookups run top to bottom against source, which must be the root of the fragment's
   * inflated layout. Each findRequiredView call throws if its id is absent, so a layout missing
   * any one of these ids fails here. In that case the fields earlier in the sequence are already
   * assigned on the fragment and the later ones stay unset. The quoted description strings only
   * feed the error message.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    // This local is reused for each view that also gets a listener. The same instance goes into
    // the fragment field and the click-view field, and it receives the listener.
    View view;
    // findRequiredViewAsType also casts to the given class. A layout element of a different type
    // therefore fails here, with a message naming the field, rather than later at a use site.
    target.layoutMapRoot = Utils.findRequiredViewAsType(source, R.id.layoutMapRoot, "field 'layoutMapRoot'", ViewGroup.class);
    // Plain findRequiredView returns the view as View with no cast, and this file uses that form
    // for every field it binds without a type check.
    target.layoutMapLoading = Utils.findRequiredView(source, R.id.layoutMapLoading, "field 'layoutMapLoading'");
    target.tvSearchStartDate = Utils.findRequiredViewAsType(source, R.id.tvSearchStartDate, "field 'tvSearchStartDate'", TextView.class);
    target.tvSearchEndDate = Utils.findRequiredViewAsType(source, R.id.tvSearchEndDate, "field 'tvSearchEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutParkingListButton, "field 'layoutParkingListButton' and method 'onParkingListButton'");
    target.layoutParkingListButton = view;
    layoutParkingListButtonClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onParkingListButton once. Every listener in this constructor uses the same wrapper. The
    // clicked view argument is ignored because none of the handlers takes a parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParkingListButton();
      }
    });
    // The extended and circle views are stored without listeners. Only layoutParkingListButton
    // routes clicks to the fragment.
    target.layoutParkingListButtonExtended = Utils.findRequiredView(source, R.id.layoutParkingListButtonExtended, "field 'layoutParkingListButtonExtended'");
    target.layoutParkingListButtonCircle = Utils.findRequiredView(source, R.id.layoutParkingListButtonCircle, "field 'layoutParkingListButtonCircle'");
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onSearchLayoutClicked'");
    target.layoutSearch = view;
    layoutSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSearchDates, "field 'layoutSearchDates' and method 'onDatesDeployedLayoutClicked'");
    target.layoutSearchDates = view;
    layoutSearchDatesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatesDeployedLayoutClicked();
      }
    });
    // The filters dot is stored as a plain View, separate from the clickable filters button bound
    // just after it.
    target.ivFiltersDot = Utils.findRequiredView(source, R.id.ivFiltersDot, "field 'ivFiltersDot'");
    view = Utils.findRequiredView(source, R.id.layoutFiltersButton, "field 'layoutFiltersButton' and method 'onFiltersButtonClicked'");
    target.layoutFiltersButton = view;
    layoutFiltersButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutActiveBookings, "field 'layoutActiveBookings' and method 'onActiveBookingsClicked'");
    target.layoutActiveBookings = view;
    layoutActiveBookingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveBookingsClicked();
      }
    });
    // These two TextViews sit beside the clickable bookings layout and are bound with a cast, but
    // they get no listeners.
    target.tvActiveBookings = Utils.findRequiredViewAsType(source, R.id.tvActiveBookings, "field 'tvActiveBookings'", TextView.class);
    target.tvActiveGateControlBooking = Utils.findRequiredViewAsType(source, R.id.tvActiveGateControlBooking, "field 'tvActiveGateControlBooking'", TextView.class);
    target.layoutOnstreetMapPoi = Utils.findRequiredView(source, R.id.layoutOnstreetMapPoi, "field 'layoutOnstreetMapPoi'");
    target.ivOnstreetMapPoi = Utils.findRequiredViewAsType(source, R.id.ivOnstreetMapPoi, "field 'ivOnstreetMapPoi'", ImageView.class);
    // Each clickable view goes through the same steps: look it up, store it in the fragment, store
    // it in its click-view field, then attach the listener. Skipping the click-view step would
    // leave unbind calling setOnClickListener on a null field and throwing a NullPointerException.
    view = Utils.findRequiredView(source, R.id.layoutOnstreetParkings, "field 'layoutOnstreetParkings' and method 'onOnstreetParkingsButtonClicked'");
    target.layoutOnstreetParkings = view;
    layoutOnstreetParkingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnstreetParkingsButtonClicked();
      }
    });
    target.ivOnstreetParkings = Utils.findRequiredViewAsType(source, R.id.ivOnstreetParkings, "field 'ivOnstreetParkings'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutOnstreetWarning, "field 'layoutOnstreetWarning' and method 'onOnstreetWarningClicked'");
    target.layoutOnstreetWarning = view;
    layoutOnstreetWarningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnstreetWarningClicked();
      }
    });
    target.ivOnstreetWarning = Utils.findRequiredView(source, R.id.ivOnstreetWarning, "field 'ivOnstreetWarning'");
    target.tvOnstreetWarning = Utils.findRequiredViewAsType(source, R.id.tvOnstreetWarning, "field 'tvOnstreetWarning'", TextView.class);
    // Despite the tv prefix, this view is bound as a plain View with no TextView cast, both in the
    // fragment field and for its listener.
    view = Utils.findRequiredView(source, R.id.tvOnstreetZonesButton, "field 'tvOnstreetZonesButton' and method 'onOnstreetZonesButtonClicked'");
    target.tvOnstreetZonesButton = view;
    tvOnstreetZonesButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnstreetZonesButtonClicked();
      }
    });
    target.layoutFooterInfoView = Utils.findRequiredViewAsType(source, R.id.layoutFooterInfoView, "field 'layoutFooterInfoView'", ViewGroup.class);
    target.layoutFooterRoot = Utils.findRequiredViewAsType(source, R.id.layoutFooterRoot, "field 'layoutFooterRoot'", ViewGroup.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tvAddressCity, "field 'tvAddressCity'", TextView.class);
    // The button is looked up once as a View for the listener and then cast to DesignSystemButton
    // for the fragment field. Both names refer to the same object, so a failed cast stops binding
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.tvOnstreetButton, "field 'tvOnstreetButton' and method 'onOnStreetButtonClicked'");
    target.tvOnstreetButton = Utils.castView(view, R.id.tvOnstreetButton, "field 'tvOnstreetButton'", DesignSystemButton.class);
    tvOnstreetButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnStreetButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUnpaidTickets, "field 'layoutUnpaidTickets' and method 'onUnpaidTicketsClicked'");
    target.layoutUnpaidTickets = view;
    layoutUnpaidTicketsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnpaidTicketsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutActiveTickets, "field 'layoutActiveTickets' and method 'onActiveTicketsClicked'");
    target.layoutActiveTickets = view;
    layoutActiveTicketsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveTicketsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUnpaidPenalty, "field 'layoutUnpaidPenalty' and method 'onUnpaidPenaltyClicked'");
    target.layoutUnpaidPenalty = view;
    layoutUnpaidPenaltyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnpaidPenaltyClicked();
      }
    });
    // The penalty finish time text and the drag icon are display-only and get no listeners. Their
    // casts fail here if the layout declares other widget types.
    target.tvUnpaidPenaltyFinishTime = Utils.findRequiredViewAsType(source, R.id.tvUnpaidPenaltyFinishTime, "field 'tvUnpaidPenaltyFinishTime'", TextView.class);
    target.ivDragIcon = Utils.findRequiredViewAsType(source, R.id.ivDragIcon, "field 'ivDragIcon'", ImageView.class);
    target.tvOnstreetRateTitle = Utils.findRequiredViewAsType(source, R.id.tvOnstreetRateTitle, "field 'tvOnstreetRateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'onBackButtonClick'");
    target.ivBackButton = view;
    ivBackButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // The three PagerContainer fields use the coverflow library's container type. The cast ensures
    // each id really names a PagerContainer in this layout.
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pagerContainer, "field 'pagerContainer'", PagerContainer.class);
    target.layoutRatePagerContainer = Utils.findRequiredView(source, R.id.layoutRatePagerContainer, "field 'layoutRatePagerContainer'");
    target.ratePagerContainer = Utils.findRequiredViewAsType(source, R.id.ratePagerContainer, "field 'ratePagerContainer'", PagerContainer.class);
    target.rateDetailPagerContainer = Utils.findRequiredViewAsType(source, R.id.rateDetailPagerContainer, "field 'rateDetailPagerContainer'", PagerContainer.class);
    // The background behind the onstreet info gets its own listener, so taps on it invoke
    // onLayoutOnstreetInfoBackgroundClicked.
    view = Utils.findRequiredView(source, R.id.layoutOnstreetInfoBackground, "field 'layoutOnstreetInfoBackground' and method 'onLayoutOnstreetInfoBackgroundClicked'");
    target.layoutOnstreetInfoBackground = view;
    layoutOnstreetInfoBackgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutOnstreetInfoBackgroundClicked();
      }
    });
    target.ivUserLocation = Utils.findRequiredViewAsType(source, R.id.ivUserLocation, "field 'ivUserLocation'", ImageView.class);
    // The three map type layouts are bound the same way, each followed by its text and image
    // children. Each layout gets its own handler, so the fragment receives a separate call per map
    // type.
    view = Utils.findRequiredView(source, R.id.layoutMapTypeOffstreet, "field 'layoutMapTypeOffstreet' and method 'onMapTypeOffstreetButtonClicked'");
    target.layoutMapTypeOffstreet = view;
    layoutMapTypeOffstreetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapTypeOffstreetButtonClicked();
      }
    });
    target.tvMapTypeOffstreet = Utils.findRequiredViewAsType(source, R.id.tvMapTypeOffstreet, "field 'tvMapTypeOffstreet'", TextView.class);
    target.ivMapTypeOffstreet = Utils.findRequiredViewAsType(source, R.id.ivMapTypeOffstreet, "field 'ivMapTypeOffstreet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutMapTypeOnstreet, "field 'layoutMapTypeOnstreet' and method 'onMapTypeOnstreetButtonClicked'");
    target.layoutMapTypeOnstreet = view;
    layoutMapTypeOnstreetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapTypeOnstreetButtonClicked();
      }
    });
    target.tvMapTypeOnstreet = Utils.findRequiredViewAsType(source, R.id.tvMapTypeOnstreet, "field 'tvMapTypeOnstreet'", TextView.class);
    target.ivMapTypeOnstreet = Utils.findRequiredViewAsType(source, R.id.ivMapTypeOnstreet, "field 'ivMapTypeOnstreet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutMapTypeAirport, "field 'layoutMapTypeAirport' and method 'onMapTypeAirportButtonClicked'");
    target.layoutMapTypeAirport = view;
    layoutMapTypeAirportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapTypeAirportButtonClicked();
      }
    });
    target.tvMapTypeAirport = Utils.findRequiredViewAsType(source, R.id.tvMapTypeAirport, "field 'tvMapTypeAirport'", TextView.class);
    target.ivMapTypeAirport = Utils.findRequiredViewAsType(source, R.id.ivMapTypeAirport, "field 'ivMapTypeAirport'", ImageView.class);
    // The field is named layoutInfoBanner, but its click calls onPromoLayoutClicked. The handler
    // name, not the field name, decides what a tap does.
    view = Utils.findRequiredView(source, R.id.layoutInfoBanner, "field 'layoutInfoBanner' and method 'onPromoLayoutClicked'");
    target.layoutInfoBanner = view;
    layoutInfoBannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoLayoutClicked();
      }
    });
    target.ivInfoBanner = Utils.findRequiredViewAsType(source, R.id.ivInfoBanner, "field 'ivInfoBanner'", ImageView.class);
    target.tvInfoBanner = Utils.findRequiredViewAsType(source, R.id.tvInfoBanner, "field 'tvInfoBanner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRestrictedArea, "field 'layoutRestrictedArea' and method 'onRestrictedAreaButtonClicked'");
    target.layoutRestrictedArea = view;
    layoutRestrictedAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestrictedAreaButtonClicked();
      }
    });
    target.tvRestrictedArea = Utils.findRequiredViewAsType(source, R.id.tvRestrictedArea, "field 'tvRestrictedArea'", TextView.class);
    target.ivRestrictedAreaLogo = Utils.findRequiredViewAsType(source, R.id.ivRestrictedAreaLogo, "field 'ivRestrictedAreaLogo'", ImageView.class);
    // The airport footer is a plain View with no listener and is the last fragment field assigned
    // here.
    target.layoutAirportFooter = Utils.findRequiredView(source, R.id.layoutAirportFooter, "field 'layoutAirportFooter'");
    // This lookup alone binds a listener without a fragment field, so its description names only
    // the method. The view stays reachable afterward only through layoutUserLocationClickView.
    view = Utils.findRequiredView(source, R.id.layoutUserLocation, "method 'onLocationButtonClicked'");
    layoutUserLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationButtonClicked();
      }
    });
  }

  /**
   * unbind reads target into a local before clearing the member, so the rest of the method can
   * still null the fragment's fields. Nulling those fields drops the fragment's references to the
   * view hierarchy. Detaching each listener drops the anonymous listeners' captured references to
   * the fragment, so the views no longer keep it reachable.
   */
  @Override
  public void unbind() {
    MapFragment target = this.target;
    // A second call fails here with an IllegalStateException and changes nothing, because
    // this.target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is nulled here, including the cast
    // tvOnstreetButton. layoutUserLocation has no fragment field, so it appears only in the
    // listener list below.
    target.layoutMapRoot = null;
    target.layoutMapLoading = null;
    target.tvSearchStartDate = null;
    target.tvSearchEndDate = null;
    target.layoutParkingListButton = null;
    target.layoutParkingListButtonExtended = null;
    target.layoutParkingListButtonCircle = null;
    target.layoutSearch = null;
    target.layoutSearchDates = null;
    target.ivFiltersDot = null;
    target.layoutFiltersButton = null;
    target.layoutActiveBookings = null;
    target.tvActiveBookings = null;
    target.tvActiveGateControlBooking = null;
    target.layoutOnstreetMapPoi = null;
    target.ivOnstreetMapPoi = null;
    target.layoutOnstreetParkings = null;
    target.ivOnstreetParkings = null;
    target.layoutOnstreetWarning = null;
    target.ivOnstreetWarning = null;
    target.tvOnstreetWarning = null;
    target.tvOnstreetZonesButton = null;
    target.layoutFooterInfoView = null;
    target.layoutFooterRoot = null;
    target.tvAddress = null;
    target.tvAddressCity = null;
    target.tvOnstreetButton = null;
    target.layoutUnpaidTickets = null;
    target.layoutActiveTickets = null;
    target.layoutUnpaidPenalty = null;
    target.tvUnpaidPenaltyFinishTime = null;
    target.ivDragIcon = null;
    target.tvOnstreetRateTitle = null;
    target.ivBackButton = null;
    target.pagerContainer = null;
    target.layoutRatePagerContainer = null;
    target.ratePagerContainer = null;
    target.rateDetailPagerContainer = null;
    target.layoutOnstreetInfoBackground = null;
    target.ivUserLocation = null;
    target.layoutMapTypeOffstreet = null;
    target.tvMapTypeOffstreet = null;
    target.ivMapTypeOffstreet = null;
    target.layoutMapTypeOnstreet = null;
    target.tvMapTypeOnstreet = null;
    target.ivMapTypeOnstreet = null;
    target.layoutMapTypeAirport = null;
    target.tvMapTypeAirport = null;
    target.ivMapTypeAirport = null;
    target.layoutInfoBanner = null;
    target.ivInfoBanner = null;
    target.tvInfoBanner = null;
    target.layoutRestrictedArea = null;
    target.tvRestrictedArea = null;
    target.ivRestrictedAreaLogo = null;
    target.layoutAirportFooter = null;

    // Listeners are removed through the stored click-view references, because the fragment's
    // fields were nulled just above. Passing null replaces each debounced listener with none, so
    // later clicks on a view that is still attached no longer reach the fragment.
    layoutParkingListButtonClickView.setOnClickListener(null);
    layoutParkingListButtonClickView = null;
    layoutSearchClickView.setOnClickListener(null);
    layoutSearchClickView = null;
    layoutSearchDatesClickView.setOnClickListener(null);
    layoutSearchDatesClickView = null;
    layoutFiltersButtonClickView.setOnClickListener(null);
    layoutFiltersButtonClickView = null;
    layoutActiveBookingsClickView.setOnClickListener(null);
    layoutActiveBookingsClickView = null;
    layoutOnstreetParkingsClickView.setOnClickListener(null);
    layoutOnstreetParkingsClickView = null;
    layoutOnstreetWarningClickView.setOnClickListener(null);
    layoutOnstreetWarningClickView = null;
    tvOnstreetZonesButtonClickView.setOnClickListener(null);
    tvOnstreetZonesButtonClickView = null;
    layoutUnpaidTicketsClickView.setOnClickListener(null);
    layoutUnpaidTicketsClickView = null;
    layoutActiveTicketsClickView.setOnClickListener(null);
    layoutActiveTicketsClickView = null;
    layoutUnpaidPenaltyClickView.setOnClickListener(null);
    layoutUnpaidPenaltyClickView = null;
    // tvOnstreetButtonClickView holds the uncast View and is the same object as the
    // DesignSystemButton already cleared from the fragment.
    tvOnstreetButtonClickView.setOnClickListener(null);
    tvOnstreetButtonClickView = null;
    ivBackButtonClickView.setOnClickListener(null);
    ivBackButtonClickView = null;
    layoutOnstreetInfoBackgroundClickView.setOnClickListener(null);
    layoutOnstreetInfoBackgroundClickView = null;
    layoutMapTypeOffstreetClickView.setOnClickListener(null);
    layoutMapTypeOffstreetClickView = null;
    layoutMapTypeOnstreetClickView.setOnClickListener(null);
    layoutMapTypeOnstreetClickView = null;
    layoutMapTypeAirportClickView.setOnClickListener(null);
    layoutMapTypeAirportClickView = null;
    layoutInfoBannerClickView.setOnClickListener(null);
    layoutInfoBannerClickView = null;
    layoutRestrictedAreaClickView.setOnClickListener(null);
    layoutRestrictedAreaClickView = null;
    // The location button's listener is the last one installed by the constructor, and this is the
    // last reference to it that this class holds.
    layoutUserLocationClickView.setOnClickListener(null);
    layoutUserLocationClickView = null;
  }
}
