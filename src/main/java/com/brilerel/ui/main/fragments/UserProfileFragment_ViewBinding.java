/*
 * Binds the user profile fragment's views and click handlers through ButterKnife, and undoes that
 * binding on request. The constructor looks up each view by id in the given source view and writes
 * the typed reference into a field on the fragment. Where a view is a click target, it attaches a
 * debouncing listener that forwards the click to a fragment method. The clickable views are kept
 * in this object's own fields so that unbind() can detach their listeners later. unbind() may run
 * only once; it clears the fragment's view fields and every listener.
 */
package com.brilerel.ui.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards, which is how a second unbind() call is
   * detected.
   */
  private UserProfileFragment target;

  /**
   * Only views that received a click listener are kept here, because unbind() must reach them to
   * detach the listener; views bound purely as fields need no such handle.
   */
  private View tvLegalTermsView;
  private View ivDarkModeButtonView;
  private View tvGoogleButtonView;
  private View tvFacebookButtonView;
  private View tvRegisterButtonView;
  private View tvLoginButtonView;
  private View ivBackArrowView;
  private View layoutAccountButtonView;
  private View layoutPenaltiesButtonView;
  private View layoutBookingsButtonView;
  private View layoutGiftCardsButtonView;
  private View layoutEditAccountButtonView;
  private View layoutPaymentMethodButtonView;
  private View layoutVehiclesButtonView;
  private View layoutFavoriteButtonView;
  private View tvContactView;
  private View tvHelpView;

  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source, so every id below must exist in the layout passed in.
    target.layoutAnonymousMenu = Utils.findRequiredView(source, R.id.layoutAnonymousMenu, "field 'layoutAnonymousMenu'");
    target.layoutLoggedMenu = Utils.findRequiredView(source, R.id.layoutLoggedMenu, "field 'layoutLoggedMenu'");
    target.layoutAccountMenu = Utils.findRequiredView(source, R.id.layoutAccountMenu, "field 'layoutAccountMenu'");
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // Reused scratch reference for each clickable view, so one lookup serves the field, the unbind
    // handle and the listener.
    View view;
    // A view that is both a field and a click target is found once, then castView checks its class
    // before it is stored on the fragment, kept for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.tvLegalTerms, "field 'tvLegalTerms' and method 'onLegalTermsButtonClicked'");
    target.tvLegalTerms = Utils.castView(view, R.id.tvLegalTerms, "field 'tvLegalTerms'", TextView.class);
    tvLegalTermsView = view;
    // The anonymous listener captures the fragment through target, so the view keeps the fragment
    // reachable until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegalTermsButtonClicked();
      }
    });
    // Four text views are bound by id and type only; findRequiredViewAsType fails if the view is
    // missing or is not a TextView.
    target.tvMainUserEmail = Utils.findRequiredViewAsType(source, R.id.tvMainUserEmail, "field 'tvMainUserEmail'", TextView.class);
    target.tvProfileUserEmail = Utils.findRequiredViewAsType(source, R.id.tvProfileUserEmail, "field 'tvProfileUserEmail'", TextView.class);
    target.tvMainUserName = Utils.findRequiredViewAsType(source, R.id.tvMainUserName, "field 'tvMainUserName'", TextView.class);
    target.tvProfileUserName = Utils.findRequiredViewAsType(source, R.id.tvProfileUserName, "field 'tvProfileUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDarkModeButton, "field 'ivDarkModeButton' and method 'onNightModeSwitchClicked'");
    target.ivDarkModeButton = Utils.castView(view, R.id.ivDarkModeButton, "field 'ivDarkModeButton'", ImageView.class);
    ivDarkModeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNightModeSwitchClicked();
      }
    });
    // From here on, each view is only a click target: no fragment field is set, and the view is
    // held solely so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.tvGoogleButton, "method 'onGoogleButtonClicked'");
    tvGoogleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFacebookButton, "method 'onFacebookButtonClicked'");
    tvFacebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterButton, "method 'onRegisterButtonClicked'");
    tvRegisterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginButton, "method 'onLoginButtonClicked'");
    tvLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onBackArrowClicked'");
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClicked();
      }
    });
    // The account-area entries follow the same pattern, one fragment method per layout id.
    view = Utils.findRequiredView(source, R.id.layoutAccountButton, "method 'onMyAccountButtonClicked'");
    layoutAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyAccountButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPenaltiesButton, "method 'onPenaltiesButtonClicked'");
    layoutPenaltiesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPenaltiesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBookingsButton, "method 'onBookingsButtonClicked'");
    layoutBookingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGiftCardsButton, "method 'onGiftCardButtonClicked'");
    layoutGiftCardsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftCardButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEditAccountButton, "method 'onEditAccountButtonClicked'");
    layoutEditAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAccountButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPaymentMethodButton, "method 'onPaymentMethodButtonClicked'");
    layoutPaymentMethodButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodButtonClicked();
      }
    });
    // The handler is called by the exact name onBVehiclesButtonClicked, which must match the
    // fragment's method.
    view = Utils.findRequiredView(source, R.id.layoutVehiclesButton, "method 'onBVehiclesButtonClicked'");
    layoutVehiclesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBVehiclesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFavoriteButton, "method 'onFavoriteButtonClicked'");
    layoutFavoriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContact, "method 'onContactButtonClicked'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactButtonClicked();
      }
    });
    // Last clickable view; its handler is wired the same way as all the others above.
    view = Utils.findRequiredView(source, R.id.tvHelp, "method 'onHelpButtonClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so the fragment no longer holds views once they are
    // released; this includes tvLegalTerms and ivDarkModeButton, which are also click targets.
    target.layoutAnonymousMenu = null;
    target.layoutLoggedMenu = null;
    target.layoutAccountMenu = null;
    target.tvVersion = null;
    target.tvLegalTerms = null;
    target.tvMainUserEmail = null;
    target.tvProfileUserEmail = null;
    target.tvMainUserName = null;
    target.tvProfileUserName = null;
    target.ivDarkModeButton = null;

    // Each listener is removed before its handle is dropped, because the listener still references
    // the fragment and would keep it reachable through a view that outlives the binding.
    tvLegalTermsView.setOnClickListener(null);
    tvLegalTermsView = null;
    ivDarkModeButtonView.setOnClickListener(null);
    ivDarkModeButtonView = null;
    tvGoogleButtonView.setOnClickListener(null);
    tvGoogleButtonView = null;
    tvFacebookButtonView.setOnClickListener(null);
    tvFacebookButtonView = null;
    tvRegisterButtonView.setOnClickListener(null);
    tvRegisterButtonView = null;
    tvLoginButtonView.setOnClickListener(null);
    tvLoginButtonView = null;
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    layoutAccountButtonView.setOnClickListener(null);
    layoutAccountButtonView = null;
    layoutPenaltiesButtonView.setOnClickListener(null);
    layoutPenaltiesButtonView = null;
    layoutBookingsButtonView.setOnClickListener(null);
    layoutBookingsButtonView = null;
    layoutGiftCardsButtonView.setOnClickListener(null);
    layoutGiftCardsButtonView = null;
    layoutEditAccountButtonView.setOnClickListener(null);
    layoutEditAccountButtonView = null;
    layoutPaymentMethodButtonView.setOnClickListener(null);
    layoutPaymentMethodButtonView = null;
    layoutVehiclesButtonView.setOnClickListener(null);
    layoutVehiclesButtonView = null;
    layoutFavoriteButtonView.setOnClickListener(null);
    layoutFavoriteButtonView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
  }
}
