/*
 * Shows the profile tab of a bottom-navigation screen, picking an anonymous menu, a logged-in menu
 * or a nested account menu from the login state the BottomNavigationListener reports.
 * updateUserMenu runs on every onStart and fully rebuilds the menus only when that state differs
 * from isUserLogged; otherwise it just returns from the account menu. Button handlers log an
 * analytics event through the listener, then start an activity, switch the navigation tab or ask
 * the listener to sign in. The night-mode button cycles a mode stored through the listener.
 * onBackPressed lets the host close the account menu before it handles back itself.
 */
package com.brilerel.ui.main.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.ui.base.BaseBottomNavigationFragment;
import com.brilerel.ui.gift.GiftCardListActivity;
import com.brilerel.ui.parking.favorite.ParkingFavoriteListActivity;
import com.brilerel.ui.payment.list.PaymentsListActivity;
import com.brilerel.ui.penalties.search.PenaltiesSearchActivity;
import com.brilerel.ui.user.account.UserAccountActivity;
import com.brilerel.ui.user.login.LoginActivity;
import com.brilerel.ui.user.register.RegisterActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.vehicle.VehicleListActivity;
import com.brilerel.ui.webview.WebViewActivity;

/**
 * The click handlers and night-mode methods call bottomNavigationListener directly, so they rely
 * on it having been set through getInstance.
 */
public class UserProfileFragment extends BaseBottomNavigationFragment {

    /**
     * These are filled by ButterKnife.bind in onCreateView and are null before it, so
     * updateUserMenu, onBackPressed and the handlers need the view to exist.
     */
    @BindView(R.id.ivDarkModeButton) ImageView ivDarkModeButton;
    @BindView(R.id.tvVersion) TextView tvVersion;
    @BindView(R.id.layoutAnonymousMenu) View layoutAnonymousMenu;
    @BindView(R.id.layoutLoggedMenu) View layoutLoggedMenu;
    @BindView(R.id.layoutAccountMenu) View layoutAccountMenu;
    @BindView(R.id.tvMainUserEmail) TextView tvMainUserEmail;
    @BindView(R.id.tvMainUserName) TextView tvMainUserName;
    @BindView(R.id.tvProfileUserEmail) TextView tvProfileUserEmail;
    @BindView(R.id.tvProfileUserName) TextView tvProfileUserName;
    @BindView(R.id.tvLegalTerms) TextView tvLegalTerms;

    /**
     * Number of unpaid penalty items, set by updateUnpaidPenaltiesSuccess; stays 0 until a list
     * with items arrives.
     */
    private int unpaidPenalties = 0;
    /**
     * Version-label taps in the current series; it starts at 1 because the first tap of a series
     * resets it to 1.
     */
    private int easterEggClicks = 1;
    /**
     * Time of the last version tap in ms; 0 guarantees the next tap is more than a second later
     * and starts a new series.
     */
    private long easterLastClickTime = 0L;

    /**
     * Login state at the last full menu render. Null until the first render, so the first
     * updateUserMenu call always rebuilds; MainActivity sets it back to null when the account arrives.
     */
    public Boolean isUserLogged = null;

    /** CONSTRUCTOR **/

    public static UserProfileFragment getInstance(BottomNavigationListener listener) {
        // The listener is set on the instance, not through arguments, so an instance created only
        // by the empty constructor has no listener.
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        userProfileFragment.bottomNavigationListener = listener;
        return userProfileFragment;
    }

    /**
     * The empty constructor is what the platform uses when it recreates the fragment.
     */
    public UserProfileFragment() {}

    /** LIFE CYCLE **/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_user_profile, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called on each start, so a login or logout made in another activity appears when the
        // user comes back.
        updateUserMenu();
    }

    /** GUI **/

    public void updateUserMenu(){
        // All reads below go through the listener, so nothing is rendered while the check reports
        // it null.
        if(checkBottomNavigationListenerIsNull()) return;

        // Fast path when the login state matches the last full render: names and listeners are
        // left as drawn, and an open account menu is swapped back to the logged menu without
        // animation. For example, isUserLogged true with isUserSaved true keeps the shown names,
        // while isUserLogged null always falls through to a rebuild.
        if(isUserLogged != null && bottomNavigationListener.isUserSaved() == isUserLogged){
            if(layoutAccountMenu.getVisibility() == View.VISIBLE){
                layoutAccountMenu.setVisibility(View.GONE);
                layoutLoggedMenu.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (bottomNavigationListener.isUserSaved()) {
            layoutAnonymousMenu.setVisibility(View.GONE);
            layoutAccountMenu.setVisibility(View.GONE);
            layoutLoggedMenu.setVisibility(View.VISIBLE);

            // Relies on getSavedUser returning a user whenever isUserSaved is true.
            User user = bottomNavigationListener.getSavedUser();

            // User data
            tvMainUserEmail.setText(user.getUsername());
            tvProfileUserEmail.setText(user.getUsername());

            // Builds the name from the non-empty parts, adding a space only between two parts:
            // first "X" with last null gives "X", both set gives "X Y", and two empty strings give
            // "", which is still shown.
            if (user.getFirstName() != null || user.getLastName() != null) {
                String userNameString = "";

                if (user.getFirstName() != null && user.getFirstName().length() >= 1) {
                    userNameString += user.getFirstName();
                }

                if (user.getLastName() != null && user.getLastName().length() >= 1) {
                    if (userNameString.length() > 0) userNameString += " ";

                    userNameString += user.getLastName();
                }

                tvMainUserName.setText(userNameString);
                tvMainUserName.setVisibility(View.VISIBLE);

                tvProfileUserName.setText(userNameString);
                tvProfileUserName.setVisibility(View.VISIBLE);
            } else {
                if(!TextUtils.isEmpty(user.getUsername())) {
                    tvMainUserName.setVisibility(View.GONE);
                    tvProfileUserName.setVisibility(View.GONE);
                }else{
                    tvMainUserName.setVisibility(View.GONE);
                    tvProfileUserName.setVisibility(View.GONE);
                }
            }

        } else {
            layoutAnonymousMenu.setVisibility(View.VISIBLE);
            layoutLoggedMenu.setVisibility(View.GONE);
            layoutAccountMenu.setVisibility(View.GONE);
        }

        tvVersion.setText("v 6.5.3");
        // A new listener replaces the previous one on every rebuild; the tap counters are fragment
        // fields, so they carry across rebuilds.
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap more than 1000 ms after the previous one starts a new series at 1, while a
                // closer tap adds one. Five taps, each within a second of the last (counts 1, 2,
                // 3, 4, 5), launch the game. The reset to 1 and time 0 then makes the next tap
                // begin a fresh series.
                if (System.currentTimeMillis() - easterLastClickTime > 1000) {
                    easterEggClicks = 1;
                }else {
                    easterEggClicks++;
                }
                easterLastClickTime = System.currentTimeMillis();

                if (easterEggClicks >= 5) {
                    ApplicationUtils.discoverEasterEggGame(getContextNullSafety());
                    easterEggClicks = 1;
                    easterLastClickTime = 0;
                }
            }
        });

        // Terms text and its link text on one line, and policy text and its link text on the next,
        // all looked up through getLokaliseString.
        tvLegalTerms.setText(getLokaliseString(R.string.PRESENTATION_TERMS_TEXT) + " " + getLokaliseString(R.string.PRESENTATION_TERMS_LINK) + "\n" + getLokaliseString(R.string.PRESENTATION_POLICY_TEXT) + " " + getLokaliseString(R.string.PRESENTATION_POLICY_LINK));

        // Recorded after the rebuild, so the next call takes the fast path unless the login state
        // changes.
        isUserLogged = bottomNavigationListener.isUserSaved();

        // The icon is refreshed here only on full rebuilds; the night-mode handler refreshes it
        // after each change.
        updateDarkModeIcon();
    }

    void updateDarkModeIcon(){
        // Only follow-system has its own icon; light, dark and any other value share ic_darkmode.
        if(bottomNavigationListener.getSavedNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            ivDarkModeButton.setImageResource(R.drawable.ic_darkmode_system);
        }else{
            ivDarkModeButton.setImageResource(R.drawable.ic_darkmode);
        }
    }

    public void updateUnpaidPenaltiesSuccess(PenaltiesList penaltiesList){
        // A null list or null items keeps the previous count, and an empty list sets it to 0.
        if(penaltiesList != null && penaltiesList.getItems() != null) {
            unpaidPenalties = penaltiesList.getItems().size();
        }

    }

    /** USER EVENTS **/

    @OnClick(R.id.btnGoogleButton) public void onGoogleButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("GoogleLogin");

        bottomNavigationListener.callSignInGoogle();
    }

    @OnClick(R.id.btnFacebookButton) public void onFacebookButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("FacebookLogin");

        // The loading indicator is shown only for the Facebook sign-in path, not for Google.
        showLoading();

        bottomNavigationListener.callSignInFacebook();
    }

    @OnClick(R.id.btnRegisterButton) public void onRegisterButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("PresentationRegister");

        Intent intent = new Intent(getContextNullSafety(), RegisterActivity.class);
        // Started from the hosting activity, so the result for request code 17 goes to that
        // activity's onActivityResult, not this fragment's; login uses the same code.
        getActivity().startActivityForResult(intent, 17);
    }

    @OnClick(R.id.btnLoginButton) public void onLoginButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("PresentationLogin");

        Intent intent = new Intent(getContextNullSafety(), LoginActivity.class);
        getActivity().startActivityForResult(intent, 17);
    }

    @OnClick(R.id.btnLegalTerms) public void onLegalTermsButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("LegalTermsShowDetail");

        Intent intent = new Intent(getContextNullSafety(), WebViewActivity.class);
        // The page address and title travel as the intent_url and intent_title extras, the same
        // pair the help and chat actions use.
        intent.putExtra("intent_url", ApiUrls.getLegalConditionsUrl());
        intent.putExtra("intent_title", getLokaliseString(R.string.onboarding_legal_text));
        startActivity(intent);
    }


    @OnClick(R.id.ivBackArrow) public void onBackArrowClicked(){
        // Returns to the logged menu with the slide-right animation pair.
        toggleAccountLayout(false);
    }


    @OnClick(R.id.btnMyAccountButton) public void onMyAccountButtonClicked(){
        // Moves to the account menu with the slide-left animation pair.
        toggleAccountLayout(true);
    }

    @OnClick(R.id.btnPenaltiesButton) public void onPenaltiesButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuPenalties");

        Intent intent = new Intent(getContextNullSafety(), PenaltiesSearchActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.btnBookingsButton) public void onBookingsButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuBookings");

        // Switches the bottom-navigation tab in place instead of opening an activity.
        bottomNavigationListener.selectNavigationBarItem(R.id.navigation_booking);
    }

    @OnClick(R.id.btnGiftCardButton) public void onGiftCardButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuCoupons");

        Intent intent = new Intent(getContextNullSafety(), GiftCardListActivity.class);
        getActivity().startActivity(intent);
    }


    @OnClick(R.id.btnEditAccountButton) public void onEditAccountButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuMyProfile");

        Intent intent = new Intent(getContextNullSafety(), UserAccountActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.btnPaymentMethodButton) public void onPaymentMethodButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuPaymentMethods");

        Intent intent = new Intent(getContextNullSafety(), PaymentsListActivity.class);
        // The distinct request codes 23, 21 and 22 let the hosting activity tell the payment,
        // vehicle and favourite results apart.
        getActivity().startActivityForResult(intent, 23);
    }

    @OnClick(R.id.btnBVehiclesButton) public void onBVehiclesButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuMyVehicles");

        Intent intent = new Intent(getContextNullSafety(), VehicleListActivity.class);
        getActivity().startActivityForResult(intent, 21);
    }

    @OnClick(R.id.btnFavoriteButton) public void onFavoriteButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuFavourites");

        Intent intent = new Intent(getContextNullSafety(), ParkingFavoriteListActivity.class);
        getActivity().startActivityForResult(intent, 22);
    }

    @OnClick(R.id.btnContactButton) public void onContactButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuContact");

        // The item order sets the switch indexes below: 0 is email and 1 is the chat page.
        final CharSequence[] items = { getLokaliseString(R.string.contact_email_button), getLokaliseString(R.string.contact_chat_button) };

        bottomNavigationListener.getAnalyticsManager().sendScreenNameEvent("contact", "contact");
        new AlertDialog.Builder(getContextNullSafety()).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Dismissed before either action, so the dialog does not stay open behind the
                // opened screen or email app.
                dialog.dismiss();
                switch (item) {
                    case 0:
                        bottomNavigationListener.getAnalyticsManager().sendEvent("ContactEmail");

                        // Opens an email with the contact menu text and a fixed recipient;
                        // ApplicationUtils.sendEmail gets the activity, which may be null if the
                        // fragment has been detached.
                        ApplicationUtils.sendEmail(getActivity(), getLokaliseString(R.string.menu_contact), "info@vendor.example", null, null);
                        break;
                    case 1:
                        bottomNavigationListener.getAnalyticsManager().sendEvent("ContactChat");

                        Intent intent = new Intent(getContextNullSafety(), WebViewActivity.class);
                        intent.putExtra("intent_url", ApiUrls.getContactFormUrl());
                        intent.putExtra("intent_title", getLokaliseString(R.string.contact_chat_button));
                        startActivity(intent);

                        break;
                }
            }
        }).show();
    }

    @OnClick(R.id.btnHelpButton) public void onHelpButtonClicked(){
        bottomNavigationListener.getAnalyticsManager().sendEvent("MenuHelp");

        Intent intent = new Intent(getContextNullSafety(), WebViewActivity.class);
        intent.putExtra("intent_url", ApiUrls.getHelpUrl());
        intent.putExtra("intent_title", getLokaliseString(R.string.menu_help));
        startActivity(intent);
    }

    /** NIGHT MODE **/

    // Cycles follow system -> light -> dark -> follow system
    @OnClick(R.id.ivDarkModeButton) public void onNightModeSwitchClicked(){
        // A stored value outside the three cases skips the switch and is saved back unchanged, so
        // the button leaves that mode as it is.
        int nightMode = bottomNavigationListener.getSavedNightMode();

        switch (nightMode){
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM: {
                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
            }
            break;

            case AppCompatDelegate.MODE_NIGHT_NO: {
                nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            }
            break;

            case AppCompatDelegate.MODE_NIGHT_YES: {
                nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            }
            break;
        }

        // Order matters: updateDarkModeIcon reads the stored mode, so the new mode must be saved
        // before the icon refresh, and it is applied only after that.
        bottomNavigationListener.saveNightMode(nightMode);
        updateDarkModeIcon();

        ApplicationUtils.toggleNightMode(nightMode);
    }

    /** AUX **/

    private void toggleAccountLayout(boolean show) {
        // The visible menu slides out over 150 ms, and only when that animation ends are the
        // visibilities swapped and the other menu slid in, so the two menus never show together.
        // show true moves from the logged menu to the account menu; false moves back.
        if(show) {
            Animation outAnimation = AnimationUtils.loadAnimation(getContextNullSafety(), R.anim.slide_out_left);
            outAnimation.setDuration(150);

            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility changes here rather than before the animation, so the outgoing
                    // menu stays drawn while it slides out.
                    layoutLoggedMenu.setVisibility(View.GONE);
                    layoutAccountMenu.setVisibility(View.VISIBLE);

                    Animation inAnimation = AnimationUtils.loadAnimation(getContextNullSafety(), R.anim.slide_in_right);
                    inAnimation.setDuration(150);

                    layoutAccountMenu.startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layoutLoggedMenu.startAnimation(outAnimation);
        }else{
            Animation outAnimation = AnimationUtils.loadAnimation(getContextNullSafety(), R.anim.slide_out_right);
            outAnimation.setDuration(150);

            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutAccountMenu.setVisibility(View.GONE);
                    layoutLoggedMenu.setVisibility(View.VISIBLE);

                    Animation inAnimation = AnimationUtils.loadAnimation(getContextNullSafety(), R.anim.slide_in_left);
                    inAnimation.setDuration(150);

                    layoutLoggedMenu.startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layoutAccountMenu.startAnimation(outAnimation);
        }
    }

    /**
     * Returns true when it consumed the back press by starting the account-menu close, and false
     * to let the caller handle back. Visibility flips only when the 150 ms slide ends, so a second
     * press during the slide starts another close.
     */
    public boolean onBackPressed() {
        if(layoutAccountMenu.getVisibility() == View.VISIBLE){
            toggleAccountLayout(false);
            return true;
        }
        return false;
    }

}
