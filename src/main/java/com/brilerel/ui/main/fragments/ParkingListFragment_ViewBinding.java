/*
 * Connects a ParkingListFragment to its layout. The constructor looks up each required view inside
 * source and stores it in the fragment's fields. It also attaches debounced click listeners that
 * forward to the fragment's handler methods. unbind undoes this by nulling the fragment's view
 * fields and detaching every listener it set, and it can succeed only once per binding. The
 * private view fields exist so unbind can reach each clicked view, including the search-dates
 * layout and back arrow, which the fragment keeps no field for.
 */
package com.brilerel.ui.main.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

/**
 * Construction must finish before unbind is called, since unbind dereferences every view field
 * without a null check.
 */
public class ParkingListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here marks the bindings as
   * cleared.
   */
  private ParkingListFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose for their views.
   */
  private View view7f090385;

  private View view7f090683;

  private View view7f090600;

  private View view7f090302;

  private View view7f09066e;

  private View view7f090387;

  private View view7f090252;

  public ParkingListFragment_ViewBinding(final ParkingListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source, naming the missing field
    // with the quoted text, so a layout lacking any of these ids stops binding at that line.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutList = Utils.findRequiredView(source, R.id.layoutList, "field 'layoutList'");
    target.layoutSearchRoot = Utils.findRequiredView(source, R.id.layoutSearchRoot, "field 'layoutSearchRoot'");
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onSearchLayoutClicked'");
    target.layoutSearch = view;
    view7f090385 = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread re-enables clicks, so a quick double tap reaches onSearchLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchLayoutClicked();
      }
    });
    target.tvSearchStartDate = Utils.findRequiredViewAsType(source, R.id.tvSearchStartDate, "field 'tvSearchStartDate'", TextView.class);
    target.tvSearchEndDate = Utils.findRequiredViewAsType(source, R.id.tvSearchEndDate, "field 'tvSearchEndDate'", TextView.class);
    // Found once as a plain View for the listener, then cast to TextView for the field; castView
    // throws if the view at this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvPriceFilterButton, "field 'tvPriceFilterButton' and method 'onSortByPriceButtonClicked'");
    target.tvPriceFilterButton = Utils.castView(view, R.id.tvPriceFilterButton, "field 'tvPriceFilterButton'", TextView.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByPriceButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDistanceFilterButton, "field 'tvDistanceFilterButton' and method 'onSortByDistanceButtonClicked'");
    target.tvDistanceFilterButton = Utils.castView(view, R.id.tvDistanceFilterButton, "field 'tvDistanceFilterButton'", TextView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByDistanceButtonClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tvAddressCity, "field 'tvAddressCity'", TextView.class);
    target.tvFreeCancellation = Utils.findRequiredViewAsType(source, R.id.tvFreeCancellation, "field 'tvFreeCancellation'", TextView.class);
    target.ivFiltersDot = Utils.findRequiredView(source, R.id.ivFiltersDot, "field 'ivFiltersDot'");
    view = Utils.findRequiredView(source, R.id.layoutFiltersButton, "field 'layoutFiltersButton' and method 'onFiltersButtonClicked'");
    target.layoutFiltersButton = view;
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersButtonClicked();
      }
    });
    // The list is looked up by the id lvDefault, not by an id named after the field.
    target.lvParking = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvParking'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvParkingMapButton, "field 'tvParkingMapButton' and method 'onMapButtonClicked'");
    target.tvParkingMapButton = view;
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapButtonClicked();
      }
    });
    // Bound only for its click, so view7f090387 is the only reference unbind has to this view.
    view = Utils.findRequiredView(source, R.id.layoutSearchDates, "method 'onDatesDeployedLayoutClicked'");
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatesDeployedLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onBackButtonClicked'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingListFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call sees the bindings as already
    // cleared.
    this.target = null;

    target.tvTitle = null;
    target.layoutList = null;
    target.layoutSearchRoot = null;
    target.layoutSearch = null;
    target.tvSearchStartDate = null;
    target.tvSearchEndDate = null;
    target.tvPriceFilterButton = null;
    target.tvDistanceFilterButton = null;
    target.tvAddress = null;
    target.tvAddressCity = null;
    target.tvFreeCancellation = null;
    target.ivFiltersDot = null;
    target.layoutFiltersButton = null;
    target.lvParking = null;
    target.tvParkingMapButton = null;

    // Removing each listener drops the anonymous listener objects, which hold the fragment through
    // the handlers they call.
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
  }
}
