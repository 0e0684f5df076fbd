/*
 * Connects UserLoginRootActivity to its layout. The constructor looks up five clickable views
 * under a root, stores tvLegalTerms in the activity and attaches debounced click listeners that
 * call the matching handler methods. The views are kept in fields so unbind can detach listeners
 * and drop references. Base-class bindings are set up first in the constructor and released last
 * in unbind.
 */
package com.brilerel.ui.user.login.root;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.ui.base.BaseSocialLoginActivity_ViewBinding;

public class UserLoginRootActivity_ViewBinding extends BaseSocialLoginActivity_ViewBinding {
  private UserLoginRootActivity target;

  private View view2131297847;

  private View view2131297832;

  private View view2131297822;

  private View view2131297942;

  private View view2131297850;

  public UserLoginRootActivity_ViewBinding(UserLoginRootActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginRootActivity_ViewBinding(final UserLoginRootActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with the given description if the id is missing from the layout; this view is both
    // stored in the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.tvLegalTerms, "field 'tvLegalTerms' and method 'onLegalTermsButtonClicked'");
    target.tvLegalTerms = Utils.castView(view, R.id.tvLegalTerms, "field 'tvLegalTerms'", TextView.class);
    view2131297847 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegalTermsButtonClicked();
      }
    });
    // The buttons are only wired to handlers and not stored in the activity; the local fields
    // exist so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tvGoogleButton, "method 'onGoogleButtonClicked'");
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFacebookButton, "method 'onFacebookButtonClicked'");
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterButton, "method 'onRegisterButtonClicked'");
    view2131297942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginButton, "method 'onLoginButtonClicked'");
    view2131297850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginRootActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the view so it is not held after bindings are cleared.
    target.tvLegalTerms = null;

    view2131297847.setOnClickListener(null);
    view2131297847 = null;
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
    view2131297850.setOnClickListener(null);
    view2131297850 = null;

    // The base bindings are released last, mirroring the constructor, which set them up first.
    super.unbind();
  }
}
