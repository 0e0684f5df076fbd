/*
 * Attaches HomeFragment to its inflated layout and detaches it again. The constructor resolves 21
 * view fields by id and stores them directly on the fragment. It also sets debounced click
 * listeners on 10 views that forward to the fragment's handler methods; two of those views,
 * layoutActiveBookings and layoutActiveTickets, are also fields. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a view of another type, fails in the constructor
 * rather than later. unbind clears all 21 fields and removes all 10 listeners, and the instance
 * cannot be bound again.
 */
package com.brilerel.ui.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks this binding as cleared.
   */
  private HomeFragment target;

  /**
   * Each clickable view has its own field so unbind can remove its listener. Eight of these views
   * have no field in the fragment, so this is the only reference to them.
   */
  private View layoutActiveBookingsView;

  private View layoutActiveTicketsView;

  private View llOffStreetButtonView;

  private View llOnStreetButtonView;

  private View llAirportButtonView;

  private View tvGoogleButtonView;

  private View tvFacebookButtonView;

  private View tvRegisterButtonView;

  private View tvLoginButtonView;

  private View layoutHelpButtonView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string is used only to describe the field in the error raised when the id is
    // missing or the view has the wrong type.
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    // Plain View fields use findRequiredView, which does no type check, so any view kind with this
    // id is accepted.
    target.layoutAnonymousMenu = Utils.findRequiredView(source, R.id.layoutAnonymousMenu, "field 'layoutAnonymousMenu'");
    target.ivOffstreetButton = Utils.findRequiredViewAsType(source, R.id.ivOffstreetButton, "field 'ivOffstreetButton'", ImageView.class);
    target.tvOffstreetButton = Utils.findRequiredViewAsType(source, R.id.tvOffstreetButton, "field 'tvOffstreetButton'", TextView.class);
    target.ivOnstreetButton = Utils.findRequiredViewAsType(source, R.id.ivOnstreetButton, "field 'ivOnstreetButton'", ImageView.class);
    target.tvOnstreetButton = Utils.findRequiredViewAsType(source, R.id.tvOnstreetButton, "field 'tvOnstreetButton'", TextView.class);
    target.ivAirportButton = Utils.findRequiredViewAsType(source, R.id.ivAirportButton, "field 'ivAirportButton'", ImageView.class);
    target.tvAirportButton = Utils.findRequiredViewAsType(source, R.id.tvAirportButton, "field 'tvAirportButton'", TextView.class);
    // One lookup serves both the layoutActiveBookings field and its click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.layoutActiveBookings, "field 'layoutActiveBookings' and method 'onActiveBookingsClicked'");
    target.layoutActiveBookings = view;
    layoutActiveBookingsView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click,
    // so a fast double tap calls onActiveBookingsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActiveBookingsClicked();
      }
    });
    target.tvActiveBookings = Utils.findRequiredViewAsType(source, R.id.tvActiveBookings, "field 'tvActiveBookings'", TextView.class);
    // Bound the same way as layoutActiveBookings: the fragment gets the field, and clicks go to
    // onActiveTicketsClicked.
    view = Utils.findRequiredView(source, R.id.layoutActiveTickets, "field 'layoutActiveTickets' and method 'onActiveTicketsClicked'");
    target.layoutActiveTickets = view;
    layoutActiveTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActiveTicketsClicked();
      }
    });
    // The user location views are bound as fields only, with no listener.
    target.layoutUserLocation = Utils.findRequiredView(source, R.id.layoutUserLocation, "field 'layoutUserLocation'");
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tvUserLocation, "field 'tvUserLocation'", TextView.class);
    target.layoutDynamicModules = Utils.findRequiredViewAsType(source, R.id.layoutDynamicModules, "field 'layoutDynamicModules'", LinearLayout.class);
    // ivLoadingAnimation and layoutStaticFooter are typed as plain View, so the fragment can only
    // use View methods on them without a cast.
    target.ivLoadingAnimation = Utils.findRequiredView(source, R.id.ivLoadingAnimation, "field 'ivLoadingAnimation'");
    target.layoutStaticFooter = Utils.findRequiredView(source, R.id.layoutStaticFooter, "field 'layoutStaticFooter'");
    // The four info TextViews and rvHomeInfo are bound for display only; unbind nulls them with
    // the rest.
    target.tvInfoParkings = Utils.findRequiredViewAsType(source, R.id.tvInfoParkings, "field 'tvInfoParkings'", TextView.class);
    target.tvInfoCities = Utils.findRequiredViewAsType(source, R.id.tvInfoCities, "field 'tvInfoCities'", TextView.class);
    target.tvInfoCountries = Utils.findRequiredViewAsType(source, R.id.tvInfoCountries, "field 'tvInfoCountries'", TextView.class);
    target.tvInfoAirport = Utils.findRequiredViewAsType(source, R.id.tvInfoAirport, "field 'tvInfoAirport'", TextView.class);
    target.rvHomeInfo = Utils.findRequiredViewAsType(source, R.id.rvHomeInfo, "field 'rvHomeInfo'", RecyclerView.class);
    // From here on, views are bound for clicks only. The fragment never gets a field for them, so
    // unbind depends on the references stored in this class.
    view = Utils.findRequiredView(source, R.id.llOffStreetButton, "method 'onOffstreetButtonClicked'");
    llOffStreetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOffstreetButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llOnStreetButton, "method 'onOnstreetButtonClicked'");
    llOnStreetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOnstreetButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirportButton, "method 'onAirportButtonClicked'");
    llAirportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAirportButtonClicked();
      }
    });
    // The Google, Facebook, register and login buttons each forward to their own handler on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tvGoogleButton, "method 'onGoogleButtonClicked'");
    tvGoogleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoogleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFacebookButton, "method 'onFacebookButtonClicked'");
    tvFacebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterButton, "method 'onRegisterButtonClicked'");
    tvRegisterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginButton, "method 'onLoginButtonClicked'");
    tvLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginButtonClicked();
      }
    });
    // This is the last listener set; after it, each of the 10 clickable views forwards to
    // HomeFragment.
    view = Utils.findRequiredView(source, R.id.layoutHelpButton, "method 'onHelpButtonClicked'");
    layoutHelpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout it no longer shows.
    // Code in HomeFragment that runs after unbind sees null in these fields.
    target.layoutSwipeRefresh = null;
    target.layoutAnonymousMenu = null;
    target.ivOffstreetButton = null;
    target.tvOffstreetButton = null;
    target.ivOnstreetButton = null;
    target.tvOnstreetButton = null;
    target.ivAirportButton = null;
    target.tvAirportButton = null;
    target.layoutActiveBookings = null;
    target.tvActiveBookings = null;
    target.layoutActiveTickets = null;
    target.layoutUserLocation = null;
    target.tvUserLocation = null;
    target.layoutDynamicModules = null;
    target.ivLoadingAnimation = null;
    target.layoutStaticFooter = null;
    target.tvInfoParkings = null;
    target.tvInfoCities = null;
    target.tvInfoCountries = null;
    target.tvInfoAirport = null;
    target.rvHomeInfo = null;

    // Removing the listeners also drops each anonymous listener's captured reference to the
    // fragment, since they hold the final target parameter.
    layoutActiveBookingsView.setOnClickListener(null);
    layoutActiveBookingsView = null;
    layoutActiveTicketsView.setOnClickListener(null);
    layoutActiveTicketsView = null;
    llOffStreetButtonView.setOnClickListener(null);
    llOffStreetButtonView = null;
    llOnStreetButtonView.setOnClickListener(null);
    llOnStreetButtonView = null;
    llAirportButtonView.setOnClickListener(null);
    llAirportButtonView = null;
    tvGoogleButtonView.setOnClickListener(null);
    tvGoogleButtonView = null;
    tvFacebookButtonView.setOnClickListener(null);
    tvFacebookButtonView = null;
    tvRegisterButtonView.setOnClickListener(null);
    tvRegisterButtonView = null;
    tvLoginButtonView.setOnClickListener(null);
    tvLoginButtonView = null;
    // The help button's listener is removed last. The removal order follows the constructor and
    // does not change the result.
    layoutHelpButtonView.setOnClickListener(null);
    layoutHelpButtonView = null;
  }
}
