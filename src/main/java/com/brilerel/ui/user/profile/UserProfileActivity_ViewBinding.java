/*
 * Binds the activity's annotated view fields and click handlers against a root view, and later
 * undoes that binding. The constructor looks up each id. A missing view or a view of the wrong
 * type fails with a message naming the field or method. It also attaches debounced click listeners
 * that call the two button handlers. unbind nulls the fields and listeners and may be called once.
 */
package com.brilerel.ui.user.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * This is the same view as target.layoutGiftCardsButton, kept separately so unbind can still
   * reach it after it nulls the target fields.
   */
  private View layoutGiftCardsButtonView;

  /**
   * The edit button has no field on the activity, so this is the only reference unbind has to it.
   */
  private View layoutEditDataButtonView;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Without an explicit root, the lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.layoutCompanyButton = Utils.findRequiredView(source, R.id.layoutCompanyButton, "field 'layoutCompanyButton'");
    target.tvCompanySubtitle = Utils.findRequiredViewAsType(source, R.id.tvCompanySubtitle, "field 'tvCompanySubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGiftCardsButton, "field 'layoutGiftCardsButton' and method 'onGiftCardsButtonClicked'");
    target.layoutGiftCardsButton = view;
    layoutGiftCardsButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not start
    // the gift card screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiftCardsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEditDataButton, "method 'onEditUserInfoButtonClicked'");
    layoutEditDataButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditUserInfoButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutRoot = null;
    target.layoutCompanyButton = null;
    target.tvCompanySubtitle = null;
    target.layoutGiftCardsButton = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    layoutGiftCardsButtonView.setOnClickListener(null);
    layoutGiftCardsButtonView = null;
    layoutEditDataButtonView.setOnClickListener(null);
    layoutEditDataButtonView = null;
  }
}
