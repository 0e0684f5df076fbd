/*
 * Wires the OK button of the new-features layout to onOkButtonClicked and removes that listener on
 * unbind.
 */
package com.brilerel.ui.newfeatures;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class NewFeaturesActivity_ViewBinding implements Unbinder {
  private NewFeaturesActivity target;

  private View tvOkButtonView;

  public NewFeaturesActivity_ViewBinding(NewFeaturesActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewFeaturesActivity_ViewBinding(final NewFeaturesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names this binding in that error.
    view = Utils.findRequiredView(source, R.id.tvOkButton, "method 'onOkButtonClicked'");
    tvOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewFeaturesActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOkButtonView.setOnClickListener(null);
    tvOkButtonView = null;
  }
}
