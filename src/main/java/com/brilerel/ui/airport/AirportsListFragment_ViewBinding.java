/*
 * Connects AirportsListFragment's annotated view fields and its back-arrow click to the views of
 * an inflated layout, and undoes both on unbind.
 */
package com.brilerel.ui.airport;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class AirportsListFragment_ViewBinding implements Unbinder {
  private AirportsListFragment target;

  /**
   * Kept so that unbind can remove the click listener from the back arrow.
   */
  private View view2131296850;

  /**
   * Every lookup is required. A missing id makes it throw, and the quoted field or method
   * description is used in the error message.
   */
  public AirportsListFragment_ViewBinding(final AirportsListFragment target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lvAirports = Utils.findRequiredViewAsType(source, R.id.lvAirports, "field 'lvAirports'", ListView.class);
    target.lvTerminals = Utils.findRequiredViewAsType(source, R.id.lvTerminals, "field 'lvTerminals'", ListView.class);
    target.layoutAirportList = Utils.findRequiredView(source, R.id.layoutAirportList, "field 'layoutAirportList'");
    target.layoutTerminalList = Utils.findRequiredView(source, R.id.layoutTerminalList, "field 'layoutTerminalList'");
    target.tvAirportName = Utils.findRequiredViewAsType(source, R.id.tvAirportName, "field 'tvAirportName'", TextView.class);
    target.tvAirportTitle = Utils.findRequiredViewAsType(source, R.id.tvAirportTitle, "field 'tvAirportTitle'", TextView.class);
    target.etAirportSearch = Utils.findRequiredViewAsType(source, R.id.etAirportSearch, "field 'etAirportSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onBackButtonClicked'");
    view2131296850 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed. A second call finds target already null and throws, and after
    // the first call the fragment holds no references to these views.
    AirportsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.tvTitle = null;
    target.lvAirports = null;
    target.lvTerminals = null;
    target.layoutAirportList = null;
    target.layoutTerminalList = null;
    target.tvAirportName = null;
    target.tvAirportTitle = null;
    target.etAirportSearch = null;

    view2131296850.setOnClickListener(null);
    view2131296850 = null;
  }
}
