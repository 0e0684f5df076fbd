/*
 * Connects LegalTermsActivity's bound fields to views looked up by id and routes taps on the
 * decline and accept buttons to the activity's handlers. unbind reverses every assignment and
 * detaches both listeners. The one-argument constructor searches the activity window's decor view.
 */
package com.brilerel.ui.user.legalterms;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class LegalTermsActivity_ViewBinding implements Unbinder {
  private LegalTermsActivity target;

  /**
   * Kept so unbind can detach the decline button's click listener.
   */
  private View view7f0905f0;

  /**
   * Kept so unbind can detach the accept button's click listener.
   */
  private View view7f0905a0;

  public LegalTermsActivity_ViewBinding(LegalTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegalTermsActivity_ViewBinding(final LegalTermsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLegalTerms = Utils.findRequiredViewAsType(source, R.id.tvLegalTerms, "field 'tvLegalTerms'", TextView.class);
    // findRequiredView throws with this description if the id is absent, so a layout missing the
    // button fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tvDeclineButton, "field 'tvDeclineButton' and method 'onDeclineButtonClicked'");
    target.tvDeclineButton = Utils.castView(view, R.id.tvDeclineButton, "field 'tvDeclineButton'", TextView.class);
    view7f0905f0 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on accept cannot run both
    // steps of onAcceptButtonClicked at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAcceptButton, "field 'tvAcceptButton' and method 'onAcceptButtonClicked'");
    target.tvAcceptButton = Utils.castView(view, R.id.tvAcceptButton, "field 'tvAcceptButton'", TextView.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LegalTermsActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLegalTerms = null;
    target.tvDeclineButton = null;
    target.tvAcceptButton = null;

    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
