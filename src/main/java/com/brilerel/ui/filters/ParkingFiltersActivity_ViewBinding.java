/*
 * Connects a ParkingFiltersActivity to the views of its layout and detaches them again. The
 * constructor looks up each required view under the given root and stores it in the activity's
 * fields. It also puts debounced click listeners on seven views, each calling the matching handler
 * on the activity. unbind clears those fields and listeners, so it must follow construction and
 * may run only once.
 */
package com.brilerel.ui.filters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brilerel.R;

public class ParkingFiltersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, so a null
   * value marks a binding that has already been released.
   */
  private ParkingFiltersActivity target;

  /**
   * Each of the seven view fields below keeps one clicked view so that unbind can take its
   * listener off again. Only the reset view is also stored on the activity, as tvResetButton.
   */
  private View view7f090697;

  private View view7f0902e1;

  private View view7f09033e;

  private View view7f0903b9;

  private View view7f0902f0;

  private View view7f090259;

  private View view7f090659;

  @UiThread
  public ParkingFiltersActivity_ViewBinding(ParkingFiltersActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window content,
    // and the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is not found, and the typed form
   * also throws when the view has another class. The text argument names the field or method in
   * that failure message.
   */
  @UiThread
  public ParkingFiltersActivity_ViewBinding(final ParkingFiltersActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so each lookup is copied into its own field before
    // the next one overwrites it.
    View view;
    // Bound as a plain View because the activity needs no particular widget type for it.
    target.layoutFilters = Utils.findRequiredView(source, R.id.layoutFilters, "field 'layoutFilters'");
    target.sbPrice = Utils.findRequiredViewAsType(source, R.id.sbPrice, "field 'sbPrice'", SeekBar.class);
    target.sbDistance = Utils.findRequiredViewAsType(source, R.id.sbDistance, "field 'sbDistance'", SeekBar.class);
    target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tvPriceValue, "field 'tvPriceValue'", TextView.class);
    target.tvDistanceValue = Utils.findRequiredViewAsType(source, R.id.tvDistanceValue, "field 'tvDistanceValue'", TextView.class);
    target.cbContacless = Utils.findRequiredViewAsType(source, R.id.cbContacless, "field 'cbContacless'", CheckBox.class);
    target.cbOpen24h = Utils.findRequiredViewAsType(source, R.id.cbOpen24h, "field 'cbOpen24h'", CheckBox.class);
    target.cbWashing = Utils.findRequiredViewAsType(source, R.id.cbWashing, "field 'cbWashing'", CheckBox.class);
    target.cbCovered = Utils.findRequiredViewAsType(source, R.id.cbCovered, "field 'cbCovered'", CheckBox.class);
    target.cbElectricCharge = Utils.findRequiredViewAsType(source, R.id.cbElectricCharge, "field 'cbElectricCharge'", CheckBox.class);
    target.cbHandicappedAccess = Utils.findRequiredViewAsType(source, R.id.cbHandicappedAccess, "field 'cbHandicappedAccess'", CheckBox.class);
    target.cbSecurity = Utils.findRequiredViewAsType(source, R.id.cbSecurity, "field 'cbSecurity'", CheckBox.class);
    target.cbNotGiveKeys = Utils.findRequiredViewAsType(source, R.id.cbNotGiveKeys, "field 'cbNotGiveKeys'", CheckBox.class);
    target.cbElevator = Utils.findRequiredViewAsType(source, R.id.cbElevator, "field 'cbElevator'", CheckBox.class);
    target.cbToilets = Utils.findRequiredViewAsType(source, R.id.cbToilets, "field 'cbToilets'", CheckBox.class);
    target.cbPassBasic = Utils.findRequiredViewAsType(source, R.id.cbPassBasic, "field 'cbPassBasic'", CheckBox.class);
    target.cbPassUnlimited = Utils.findRequiredViewAsType(source, R.id.cbPassUnlimited, "field 'cbPassUnlimited'", CheckBox.class);
    // The reset view is both a field and a click target, so it is stored twice: on the activity
    // for its own use and here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tvResetButton, "field 'tvResetButton' and method 'onResetButtonClicked'");
    target.tvResetButton = view;
    view7f090697 = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a quick double tap reaches onResetButtonClicked once. The listener captures the final
    // target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClicked();
      }
    });
    // The four info rows are bound only for clicks; the activity has no field for them, and only
    // these listener fields refer to them.
    view = Utils.findRequiredView(source, R.id.layoutContactlessFilterInfo, "method 'onContaclessInfoClicked'");
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContaclessInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOpen24hFilterInfo, "method 'on24hInfoClicked'");
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on24hInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWashingFilterInfo, "method 'onWashingInfoClicked'");
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWashingInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutElectricChargeFilterInfo, "method 'onElectricChargeInfoClicked'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElectricChargeInfoClicked();
      }
    });
    // The view with id ivCloseButton calls onRootLayoutClicked, so check both the id and the
    // handler name before renaming either one.
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'onRootLayoutClicked'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    // The OK view is bound last and, like the info rows, only as a click target.
    view = Utils.findRequiredView(source, R.id.tvOkButton, "method 'onOKButtonClicked'");
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingFiltersActivity target = this.target;
    // Reads the target before clearing it, so a second call throws here instead of nulling fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after teardown.
    target.layoutFilters = null;
    target.sbPrice = null;
    target.sbDistance = null;
    target.flexbox = null;
    target.tvPriceValue = null;
    target.tvDistanceValue = null;
    target.cbContacless = null;
    target.cbOpen24h = null;
    target.cbWashing = null;
    target.cbCovered = null;
    target.cbElectricCharge = null;
    target.cbHandicappedAccess = null;
    target.cbSecurity = null;
    target.cbNotGiveKeys = null;
    target.cbElevator = null;
    target.cbToilets = null;
    target.cbPassBasic = null;
    target.cbPassUnlimited = null;
    target.tvResetButton = null;

    // Each listener is removed before its field is cleared, because the anonymous listener refers
    // to the activity and would keep it reachable through the view.
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
  }
}
