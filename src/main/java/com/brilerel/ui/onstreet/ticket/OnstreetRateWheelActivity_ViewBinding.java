/*
 * Looks up the rate-wheel screen's views in a root view, stores them in the activity's fields and
 * routes three clicks to activity methods. This sits on top of the shared ticket bindings, which
 * the superclass constructor sets up first. Each lookup throws an exception naming the field when
 * the id is absent or the view has the wrong type, so the layout must contain every id listed.
 * unbind reverses the work: it nulls the fields, detaches the listeners and then lets the base
 * class clear its own part, and a second unbind throws.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.circleSeekBar.CircleSeekBar;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class OnstreetRateWheelActivity_ViewBinding extends OnstreetTicketBaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private OnstreetRateWheelActivity target;

  /**
   * Views that carry click listeners are also kept here so unbind can still detach those listeners
   * after the activity fields are nulled.
   */
  private View confirmButtonView;

  private View zoneButtonView;

  private View moreInfoCloseButtonView;

  /**
   * Uses the window's decor view as the root, so this only works once the activity's content view
   * has been set; before that, the required lookups throw.
   */
  public OnstreetRateWheelActivity_ViewBinding(OnstreetRateWheelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnstreetRateWheelActivity_ViewBinding(final OnstreetRateWheelActivity target, View source) {
    // The base binding runs first and fills the shared ticket views (address, payment area,
    // vehicle plate) before this screen's own views are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", CircleSeekBar.class);
    target.layoutSeekbarInfo = Utils.findRequiredView(source, R.id.layoutSeekbarInfo, "field 'layoutSeekbarInfo'");
    target.tvSeekbarTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvSeekbarTimeTitle, "field 'tvSeekbarTimeTitle'", TextView.class);
    target.tvSeekbarTime = Utils.findRequiredViewAsType(source, R.id.tvSeekbarTime, "field 'tvSeekbarTime'", TextView.class);
    target.tvSeekbarDate = Utils.findRequiredViewAsType(source, R.id.tvSeekbarDate, "field 'tvSeekbarDate'", TextView.class);
    target.tvSeekbarPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvSeekbarPriceTitle, "field 'tvSeekbarPriceTitle'", TextView.class);
    target.tvSeekbarPrice = Utils.findRequiredViewAsType(source, R.id.tvSeekbarPrice, "field 'tvSeekbarPrice'", TextView.class);
    target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tvZoneName, "field 'tvZoneName'", TextView.class);
    target.moreInfoLayout = Utils.findRequiredView(source, R.id.moreInfoLayout, "field 'moreInfoLayout'");
    target.tvMoreInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvMoreInfoTitle, "field 'tvMoreInfoTitle'", TextView.class);
    target.tvZoneInfoButton = Utils.findRequiredViewAsType(source, R.id.tvZoneInfoButton, "field 'tvZoneInfoButton'", TextView.class);
    target.tvMoreInfoDescription = Utils.findRequiredViewAsType(source, R.id.tvMoreInfoDescription, "field 'tvMoreInfoDescription'", TextView.class);
    // The description string only feeds the exception message raised when the id is missing,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvConfirmButton, "field 'tvConfirmButton' and method 'onConfirmButtonClicked'");
    target.tvConfirmButton = Utils.castView(view, R.id.tvConfirmButton, "field 'tvConfirmButton'", DesignSystemButton.class);
    confirmButtonView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap calls onConfirmButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoneButton, "field 'zoneButton' and method 'onMoreInfoButtonClicked'");
    target.zoneButton = Utils.castView(view, R.id.zoneButton, "field 'zoneButton'", CardView.class);
    zoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoButtonClicked();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.tvTimerHours = Utils.findRequiredViewAsType(source, R.id.tvTimerHours, "field 'tvTimerHours'", TextView.class);
    target.tvTimerMinutes = Utils.findRequiredViewAsType(source, R.id.tvTimerMinutes, "field 'tvTimerMinutes'", TextView.class);
    target.tvTimerSeconds = Utils.findRequiredViewAsType(source, R.id.tvTimerSeconds, "field 'tvTimerSeconds'", TextView.class);
    target.llTimerRoot = Utils.findRequiredViewAsType(source, R.id.llTimerRoot, "field 'llTimerRoot'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.rvQuickTime = Utils.findRequiredViewAsType(source, R.id.rvQuickTime, "field 'rvQuickTime'", RecyclerView.class);
    // This view is wanted only for its click handler, so no activity field receives it;
    // moreInfoCloseButtonView is its sole reference.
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
    OnstreetRateWheelActivity target = this.target;
    // A second call finds target already null and throws instead of touching listener views that
    // were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.seekBar = null;
    target.layoutSeekbarInfo = null;
    target.tvSeekbarTimeTitle = null;
    target.tvSeekbarTime = null;
    target.tvSeekbarDate = null;
    target.tvSeekbarPriceTitle = null;
    target.tvSeekbarPrice = null;
    target.tvZoneName = null;
    target.moreInfoLayout = null;
    target.tvMoreInfoTitle = null;
    target.tvZoneInfoButton = null;
    target.tvMoreInfoDescription = null;
    target.tvConfirmButton = null;
    target.zoneButton = null;
    target.layoutBottom = null;
    target.tvTimerHours = null;
    target.tvTimerMinutes = null;
    target.tvTimerSeconds = null;
    target.llTimerRoot = null;
    target.layoutRoot = null;
    target.rvQuickTime = null;

    // Listeners are removed from the views themselves because nulling the fields alone would leave
    // the anonymous listeners, which capture the activity, attached to the views.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    zoneButtonView.setOnClickListener(null);
    zoneButtonView = null;
    moreInfoCloseButtonView.setOnClickListener(null);
    moreInfoCloseButtonView = null;

    // Called last so the base binding clears the shared views and the payment listener. The base
    // keeps its own target field, so its own already-cleared check applies as well.
    super.unbind();
  }
}
