/*
 * Binds the views of OnstreetRateWheelActivity's layout to that activity's fields and routes taps
 * on the confirm button to its onConfirmButtonClicked method. The constructor looks up each
 * required view by id under a root view and assigns it to the target field. ButterKnife's lookup
 * helpers throw if an id is missing or the view has the wrong type. unbind reverses the work: it
 * clears every field, detaches the click listener and can run only once per binding.
 */
package com.brilerel.ui.onstreet.rate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.circleSeekBar.CircleSeekBar;

public class OnstreetRateWheelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, the bindings count as cleared and a second
   * unbind throws.
   */
  private OnstreetRateWheelActivity target;

  /**
   * Kept here so unbind can detach the click listener after the activity's own tvConfirmButton
   * field has been nulled.
   */
  private View tvConfirmButtonView;

  public OnstreetRateWheelActivity_ViewBinding(OnstreetRateWheelActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OnstreetRateWheelActivity_ViewBinding(final OnstreetRateWheelActivity target, View source) {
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
    // A single lookup serves both the field and the click method, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tvConfirmButton, "field 'tvConfirmButton' and method 'onConfirmButtonClicked'");
    target.tvConfirmButton = Utils.castView(view, R.id.tvConfirmButton, "field 'tvConfirmButton'", TextView.class);
    tvConfirmButtonView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the current one has
    // been posted through, so a quick double tap reaches onConfirmButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvTimerHours = Utils.findRequiredViewAsType(source, R.id.tvTimerHours, "field 'tvTimerHours'", TextView.class);
    target.tvTimerMinutes = Utils.findRequiredViewAsType(source, R.id.tvTimerMinutes, "field 'tvTimerMinutes'", TextView.class);
    target.tvTimerSeconds = Utils.findRequiredViewAsType(source, R.id.tvTimerSeconds, "field 'tvTimerSeconds'", TextView.class);
    target.llTimerRoot = Utils.findRequiredViewAsType(source, R.id.llTimerRoot, "field 'llTimerRoot'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.rvQuickTime = Utils.findRequiredViewAsType(source, R.id.rvQuickTime, "field 'rvQuickTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnstreetRateWheelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails at the
    // check above rather than repeating the work.
    this.target = null;

    target.toolbar = null;
    target.seekBar = null;
    target.layoutSeekbarInfo = null;
    target.tvSeekbarTimeTitle = null;
    target.tvSeekbarTime = null;
    target.tvSeekbarDate = null;
    target.tvSeekbarPriceTitle = null;
    target.tvSeekbarPrice = null;
    target.tvAddress = null;
    target.tvZone = null;
    target.tvConfirmButton = null;
    target.layoutBottom = null;
    target.divider = null;
    target.tvTimerHours = null;
    target.tvTimerMinutes = null;
    target.tvTimerSeconds = null;
    target.llTimerRoot = null;
    target.layoutRoot = null;
    target.rvQuickTime = null;

    // Removing the listener stops the button from holding the anonymous listener, which in turn
    // holds the activity.
    tvConfirmButtonView.setOnClickListener(null);
    tvConfirmButtonView = null;
  }
}
