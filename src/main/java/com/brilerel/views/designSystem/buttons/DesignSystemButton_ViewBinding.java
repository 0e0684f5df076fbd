/*
 * Assigns DesignSystemButton's three view fields from views found by id inside a source view, and
 * clears them again on unbind.
 */
package com.brilerel.views.designSystem.buttons;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class DesignSystemButton_ViewBinding implements Unbinder {
  private DesignSystemButton target;

  public DesignSystemButton_ViewBinding(DesignSystemButton target) {
    // Uses the button itself as the search root, so the ids must be among its own inflated
    // children.
    this(target, target);
  }

  public DesignSystemButton_ViewBinding(DesignSystemButton target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ViewGroup.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.ivButton = Utils.findRequiredViewAsType(source, R.id.ivButton, "field 'ivButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    DesignSystemButton target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvButton = null;
    target.ivButton = null;
  }
}
