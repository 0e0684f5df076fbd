/*
 * Binds the checkout screen on top of the shared ticket views: toolbar, zone card, more-info
 * panel, countdown timer fields, start and end date and time, price, ticket detail and location
 * buttons, action button and root layout. Four click targets route to activity methods: the zone
 * card, ticket detail, location and more-info close button, each wrapped in a debouncing listener.
 * The superclass constructor runs first, and unbind mirrors this by clearing this class's fields
 * and listeners before delegating to the base unbind. Every id listed must exist in the layout, or
 * construction throws.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class OnstreetTicketCheckoutActivity_ViewBinding extends OnstreetTicketBaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OnstreetTicketCheckoutActivity target;

  /**
   * References to the clickable views are kept so that unbind can remove their listeners.
   */
  private View zoneButtonView;

  private View tvTicketDetailButtonView;

  private View layoutLocationButtonView;

  private View moreInfoCloseButtonView;

  public OnstreetTicketCheckoutActivity_ViewBinding(OnstreetTicketCheckoutActivity target) {
    // Roots the lookups at the window's decor view, so call this only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OnstreetTicketCheckoutActivity_ViewBinding(final OnstreetTicketCheckoutActivity target,
      View source) {
    // Base lookups run before this class's own, so a missing shared id fails before any checkout
    // view is searched.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tvZoneName, "field 'tvZoneName'", TextView.class);
    target.tvZoneInfoButton = Utils.findRequiredViewAsType(source, R.id.tvZoneInfoButton, "field 'tvZoneInfoButton'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
    // The description mentions the click method, so a missing zoneButton id reports which handler
    // could not be attached.
    view = Utils.findRequiredView(source, R.id.zoneButton, "field 'zoneButton' and method 'onMoreInfoButtonClicked'");
    // castView throws, using the field description, if the found view is not a CardView.
    target.zoneButton = Utils.castView(view, R.id.zoneButton, "field 'zoneButton'", CardView.class);
    zoneButtonView = view;
    // Debounced, so rapid repeated taps on the zone card call onMoreInfoButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoButtonClicked();
      }
    });
    target.moreInfoLayout = Utils.findRequiredView(source, R.id.moreInfoLayout, "field 'moreInfoLayout'");
    target.tvMoreInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvMoreInfoTitle, "field 'tvMoreInfoTitle'", TextView.class);
    target.tvMoreInfoSubTitle = Utils.findRequiredViewAsType(source, R.id.tvMoreInfoSubTitle, "field 'tvMoreInfoSubTitle'", TextView.class);
    target.tvMoreInfoDescription = Utils.findRequiredViewAsType(source, R.id.tvMoreInfoDescription, "field 'tvMoreInfoDescription'", TextView.class);
    target.tvTimerHours = Utils.findRequiredViewAsType(source, R.id.tvTimerHours, "field 'tvTimerHours'", TextView.class);
    target.tvTimerMinutes = Utils.findRequiredViewAsType(source, R.id.tvTimerMinutes, "field 'tvTimerMinutes'", TextView.class);
    target.tvTimerSeconds = Utils.findRequiredViewAsType(source, R.id.tvTimerSeconds, "field 'tvTimerSeconds'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
    // Stored as a plain View, so no cast step follows this lookup.
    view = Utils.findRequiredView(source, R.id.tvTicketDetailButton, "field 'tvTicketDetailButton' and method 'onDetailButtonClicked'");
    target.tvTicketDetailButton = view;
    tvTicketDetailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLocationButton, "field 'layoutLocationButton' and method 'onLocationButtonClicked'");
    target.layoutLocationButton = view;
    layoutLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationButtonClicked();
      }
    });
    // No click handler is attached to the action button in this binding; only the field is set.
    target.tvActionButton = Utils.findRequiredViewAsType(source, R.id.tvActionButton, "field 'tvActionButton'", DesignSystemButton.class);
    target.layoutTicket = Utils.findRequiredView(source, R.id.layoutTicket, "field 'layoutTicket'");
    // The root is taken as a ViewGroup, so a layout where this id belongs to a non-container view
    // fails the cast here.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ViewGroup.class);
    // Bound only for its click handler; no activity field receives this view, and
    // moreInfoCloseButtonView is its only reference.
    view = Utils.findRequiredView(source, R.id.tvMoreInfoCloseButton, "method 'onMoreInfoCloseButtonClicked'");
    moreInfoCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnstreetTicketCheckoutActivity target = this.target;
    // Throws on a second unbind, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAddress = null;
    target.tvZoneName = null;
    target.tvZoneInfoButton = null;
    target.tvSchedule = null;
    target.zoneButton = null;
    target.moreInfoLayout = null;
    target.tvMoreInfoTitle = null;
    target.tvMoreInfoSubTitle = null;
    target.tvMoreInfoDescription = null;
    target.tvTimerHours = null;
    target.tvTimerMinutes = null;
    target.tvTimerSeconds = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvPrice = null;
    target.tvPriceTitle = null;
    target.tvTicketDetailButton = null;
    target.layoutLocationButton = null;
    target.tvActionButton = null;
    target.layoutTicket = null;
    target.layoutRoot = null;

    // Removing the listeners drops the view-held references to the anonymous listeners, which
    // capture the activity.
    zoneButtonView.setOnClickListener(null);
    zoneButtonView = null;
    tvTicketDetailButtonView.setOnClickListener(null);
    tvTicketDetailButtonView = null;
    layoutLocationButtonView.setOnClickListener(null);
    layoutLocationButtonView = null;
    moreInfoCloseButtonView.setOnClickListener(null);
    moreInfoCloseButtonView = null;

    // Runs after this class's cleanup, so the base binding clears the shared views and the payment
    // listener last.
    super.unbind();
  }
}
