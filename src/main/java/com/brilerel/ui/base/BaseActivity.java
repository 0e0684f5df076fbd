/*
 * Base class that every screen extends. onCreate sets the subclass layout, lets the subclass
 * inject through setupComponent, binds the views and plays the enter slide, and onPostCreate then
 * logs the screen name. The class acts as the view for two presenters: BaseActivityPresenter
 * answers favourites, deep-link loads and session errors through the callbacks here, and
 * PermissionsPresenter answers permission checks that are passed on to observers kept per request
 * code. Shared state sits in a few fields: the reused loading overlay, the latest snackbar, the
 * heart waiting for a favourite result and the observer map. Local notifications become alarms
 * that are mirrored in a list the presenter saves, so they can be found and cancelled by key.
 */
package com.brilerel.ui.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import co.lokalise.android.sdk.LokaliseResources;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.Snackbar;
import com.brilerel.BrilerelApp;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.domain.StringUtils;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteListDetail;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.business.notifications.LocalNotification;
import com.brilerel.domain.entities.business.notifications.LocalNotificationsList;
import com.brilerel.domain.entities.domain.PermissionStatus;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.domain.permissions.PermissionsView;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.base.BaseActivityView;
import com.brilerel.receiver.LocalPushNotificationReceiver;
import com.brilerel.services.TicketTimerProgressNotificationService;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.MainActivityProperties;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;
import com.brilerel.ui.penalties.NewPenaltyNotificationActivity;
import com.brilerel.ui.penalties.PenaltyMaxTimeActivity;
import com.brilerel.ui.rater.RaterSurveyActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.ui.utils.DeepLinkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every screen: builds the layout, injects through setupComponent, binds the views and
 * offers the shared dialogs, loading overlay, favourites, permissions, local notifications and deep
 * links.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseActivityView, PermissionsView {

    // Minutes before a booking ends, and after it ends, for its two local notifications.
    private static final int BOOKING_TIMER_MINUTES_BEFORE_END = 15;
    /**
     * Used as end plus 60 minutes, so a booking ending at 18:00 asks for a review at 19:00.
     */
    private static final int BOOKING_REVIEW_MINUTES_AFTER_END = 60;
    // Minutes before an on-street ticket ends for its reminder.
    private static final int TICKET_TIMER_MINUTES_BEFORE_END = 5;

    /**
     * Filled by setupComponent during onCreate; they are null before that, so nothing may use them
     * earlier.
     */
    @Inject protected PermissionsPresenter permissionsPresenter;
    @Inject protected BaseActivityPresenter basePresenter;
    @Inject protected AnalyticsManager analyticsManager;

    /**
     * Inflated on the first showLoading and then reused; it stays attached to the content view
     * once added.
     */
    private View loadingView;
    /**
     * Only the most recently made snackbar is kept here.
     */
    private Snackbar snackbar;
    /**
     * Created by getLokaliseString on its first call and reused afterwards.
     */
    private LokaliseResources lokaliseResources;

    // One observer per permission request code, told the outcome of that request.
    private final Map<Integer, Observer<PermissionStatus>> permissionObservers = new HashMap<>();

    // Heart being toggled, put back as it was if the request fails.
    private ImageView pendingFavoriteView;

    /**
     * Layout resource that onCreate sets as content before injection and binding.
     */
    protected abstract int getContentView();

    protected abstract void setupComponent(BrilerelComponent appComponent);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy, so views inflated by this screen pick up its
        // fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getContentView());
        // Injected before the views are bound, so subclasses can use their presenter right after
        // super.onCreate.
        setupComponent(BrilerelApp.get(this).component());
        ButterKnife.bind(this);
        // Plays the forward slide as the screen opens; subclasses may override
        // setupWindowAnimations to change it.
        setupWindowAnimations();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After the subclass onCreate, so the data its initView loaded is there.
        initialAnalyticsScreenView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen with the app as the current one while it is in front.
        BrilerelApp.get(this).setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        // Clears the entry only if no other screen has registered itself since, so a newer
        // screen's entry is never wiped.
        if (BrilerelApp.get(this).getCurrentActivity() == this) {
            BrilerelApp.get(this).setCurrentActivity(null);
        }
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, so closing plays the reverse of the slide from
        // setupWindowAnimations.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    protected void setupWindowAnimations() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    protected void initialAnalyticsScreenView() {
        // The class's simple name is sent as both name arguments of the screen event, for example
        // MainActivity twice.
        analyticsManager.sendScreenNameEvent(getClass().getSimpleName(), getClass().getSimpleName());
    }

    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The action bar can be null, so the up arrow is turned on only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    public String getLokaliseString(int id) {
        // One LokaliseResources per screen, made on first use and reused for every later lookup.
        if (lokaliseResources == null) {
            lokaliseResources = new LokaliseResources(this);
        }
        return lokaliseResources.getString(id);
    }

/***********************************************************************************************************************************************************************************************************
 ** LOADING AND ALERTS
 ***********************************************************************************************************************************************************************************************************/

    public void showLoading() {
        // The same as showLoading(false): the overlay uses the loading background colour.
        showLoading(false);
    }

    /**
     * Covers the screen and catches its touches until hideLoading. A transparent background keeps
     * the screen visible under the spinner.
     */
    public void showLoading(boolean transparentBackground) {
        ViewGroup content = findViewById(android.R.id.content);
        // Without a content root there is nothing to cover, so the call is ignored.
        if (content == null) return;
        if (loadingView == null) {
            loadingView = LayoutInflater.from(this).inflate(R.layout.view_loading, content, false);
        }
        // Added only when it is not attached yet, so repeated calls never add the view twice.
        if (loadingView.getParent() == null) {
            content.addView(loadingView);
        }
        loadingView.setBackgroundColor(ContextCompat.getColor(this, transparentBackground ? R.color.transparent : R.color.loading_background));
        loadingView.setVisibility(View.VISIBLE);
        // Raised above any views the screen added after the overlay, so it stays on top.
        loadingView.bringToFront();
    }

    public void hideLoading() {
        if (loadingView != null) {
            // Only hidden, not removed, so the next showLoading reuses it; a call before any
            // showLoading does nothing.
            loadingView.setVisibility(View.GONE);
        }
    }

    private AlertDialog.Builder alertBuilder(String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A null or empty title leaves the dialog without a title row.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setMessage(message);
        return builder;
    }

    private void showAlert(AlertDialog.Builder builder) {
        // A finishing screen's window may already be going away, so no dialog is shown then and
        // its listeners never run.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * OK closes the alert and, with finishActivity, the screen too.
     */
    public void showErrorAlert(String message, boolean finishActivity) {
        // Uses OK as the button text and no extra listener.
        showErrorAlert(null, message, finishActivity, R.string.common_ok, null);
    }

    public void showErrorAlert(String message, boolean finishActivity, int buttonTextRes) {
        showErrorAlert(null, message, finishActivity, buttonTextRes, null);
    }

    public void showErrorAlert(String title, String message, boolean finishActivity) {
        showErrorAlert(title, message, finishActivity, R.string.common_ok, null);
    }

    public void showErrorAlert(String title, String message, final boolean finishActivity, int buttonTextRes, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = alertBuilder(title, message);
        // When OK finishes the screen, back may not close the alert, or the screen would stay open
        // behind it.
        builder.setCancelable(!finishActivity);
        builder.setPositiveButton(getLokaliseString(buttonTextRes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The caller's listener runs before finish, so it still sees a live activity.
                if (listener != null) listener.onClick(dialog, which);
                if (finishActivity) finish();
            }
        });
        showAlert(builder);
    }

    public void showInfoAlert(CharSequence message) {
        // No title and no listener: the alert is cancelable and OK only closes it.
        showInfoAlert(null, message, null);
    }

    public void showInfoAlert(String message, DialogInterface.OnClickListener listener) {
        showInfoAlert(null, message, listener);
    }

    public void showInfoAlert(String title, String message) {
        showInfoAlert(title, message, null);
    }

    public void showInfoAlert(String title, CharSequence message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = alertBuilder(title, message);
        // A listener that must run is not skipped by a back press.
        builder.setCancelable(listener == null);
        // A null listener makes OK just close the dialog.
        builder.setPositiveButton(getLokaliseString(R.string.common_ok), listener);
        showAlert(builder);
    }

    public void showInfoAlert(Drawable icon, String title, String message) {
        // Unlike the other info alerts, this one is always cancelable, and its OK has no listener.
        AlertDialog.Builder builder = alertBuilder(title, message);
        builder.setIcon(icon);
        builder.setPositiveButton(getLokaliseString(R.string.common_ok), null);
        showAlert(builder);
    }

    public void showQuestionAlert(String message, DialogInterface.OnClickListener yesListener) {
        // Yes is the first button and No the second; with no listener, No only closes the dialog.
        showQuestionAlert(null, message, getLokaliseString(R.string.common_yes), getLokaliseString(R.string.common_no), yesListener, null);
    }

    public void showQuestionAlert(String message, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        showQuestionAlert(null, message, getLokaliseString(R.string.common_yes), getLokaliseString(R.string.common_no), yesListener, noListener);
    }

    public void showQuestionAlert(String message, String firstButton, String secondButton,
                                  DialogInterface.OnClickListener firstListener, DialogInterface.OnClickListener secondListener) {
        showQuestionAlert(null, message, firstButton, secondButton, firstListener, secondListener);
    }

    /**
     * Each button runs the listener in the same position: firstButton with firstListener.
     */
    public void showQuestionAlert(String title, String message, String firstButton, String secondButton,
                                  DialogInterface.OnClickListener firstListener, DialogInterface.OnClickListener secondListener) {
        AlertDialog.Builder builder = alertBuilder(title, message);
        // Not cancelable, so the user must press one of the buttons; a button with a null listener
        // only closes the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton(firstButton, firstListener);
        builder.setNegativeButton(secondButton, secondListener);
        showAlert(builder);
    }

    public void showQuestionAlert(String title, String message, String firstButton, String secondButton, String thirdButton,
                                  DialogInterface.OnClickListener firstListener, DialogInterface.OnClickListener secondListener,
                                  DialogInterface.OnClickListener thirdListener) {
        AlertDialog.Builder builder = alertBuilder(title, message);
        builder.setCancelable(false);
        builder.setPositiveButton(firstButton, firstListener);
        builder.setNegativeButton(secondButton, secondListener);
        // The third button takes the neutral slot with its own listener; this form is not
        // cancelable either.
        builder.setNeutralButton(thirdButton, thirdListener);
        showAlert(builder);
    }

    /**
     * OK hands the typed text to the listener; cancel only closes.
     */
    public void showEditTextAlert(String title, String message, String initialText, final EditTextDialogOnClickListener listener) {
        final EditText editText = new EditText(this);
        editText.setId(R.id.etAlertText);
        editText.setText(initialText);
        // Single line, so Enter cannot put line breaks into the text.
        editText.setSingleLine(true);
        AlertDialog.Builder builder = alertBuilder(title, message);
        builder.setView(editText);
        builder.setPositiveButton(getLokaliseString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is trimmed, so "  A12 " reaches the listener as "A12". listener must
                // not be null, since OK calls it without a check.
                listener.onClicked(editText.getText().toString().trim());
            }
        });
        builder.setNegativeButton(getLokaliseString(R.string.common_cancel), null);
        showAlert(builder);
    }

    public void showSnackbarWithButton(View view, String text) {
        // Indefinite: it stays until its OK button dismisses it.
        snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getLokaliseString(R.string.common_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (snackbar.isShown()) snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * An empty spacer of the given height in dp, for list headers and footers.
     */
    public View getHeaderView(int dp) {
        View view = new View(this);
        // AbsListView.LayoutParams is the type that list headers and footers take; the height goes
        // through NumberUtils.DpToPx with this screen's resources.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NumberUtils.DpToPx(getResources(), dp)));
        return view;
    }

    public String capitalize(String text) {
        return StringUtils.capitalize(text);
    }

    /**
     * The whole asset as text, or null when it can't be read.
     */
    public String loadJSONFromAsset(String fileName) {
        try (InputStream is = getAssets().open(fileName)) {
            byte[] buffer = new byte[is.available()];
            int read = 0;
            // read may return fewer bytes than asked for, so it loops until the buffer is full or
            // the stream ends with -1.
            while (read < buffer.length) {
                int n = is.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            // Decodes only the bytes actually read, as UTF-8.
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read failure, including a missing asset, is only printed, and the caller gets
            // null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the first address line found for the point into the text view, off the main thread.
     */
    public void getGeocoderAddress(final TextView textView, final Double latitude, final Double longitude) {
        // Without both coordinates nothing happens, and the text view keeps its text.
        if (latitude == null || longitude == null) return;
        // The application context is what the Geocoder gets on the background thread.
        final Context context = getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A blocking lookup, hence the separate thread; at most one result is asked
                    // for.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                        final String address = addresses.get(0).getAddressLine(0);
                        // Views may be touched only on the UI thread, so the text is posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textView.setText(address);
                            }
                        });
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // A failed lookup or out-of-range coordinates are printed and leave the text
                    // unchanged.
                    e.printStackTrace();
                }
            }
        }).start();
    }

/***********************************************************************************************************************************************************************************************************
 ** ANALYTICS
 ***********************************************************************************************************************************************************************************************************/

    public void sendAnalyticsEvent(String event) {
        // Forwards to AnalyticsManager.sendEvent; the overload below adds a Bundle of parameters.
        analyticsManager.sendEvent(event);
    }

    public void sendAnalyticsEvent(String event, Bundle params) {
        analyticsManager.sendEvent(event, params);
    }

    /**
     * Firebase only, with the event name and parameters as given.
     */
    public void sendCustomEvent(String event, Bundle params) {
        analyticsManager.sendFirebaseEvent(event, params);
    }

/***********************************************************************************************************************************************************************************************************
 ** USER SESSION
 ***********************************************************************************************************************************************************************************************************/

    /**
     * Options for Google sign-in: the id token for the backend and the e-mail.
     */
    public GoogleSignInOptions getGoogleSignInClient() {
        // Asking for an id token with the server client id from resources makes the sign-in result
        // carry a token for that server; logout builds the same options to sign out.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build();
    }

    /**
     * Forgets the saved user and the social sessions, and tells the main screens to reload. With
     * goToMain the app restarts on MainActivity.
     */
    public void logout(boolean goToMain) {
        // Clears the saved user first, then the analytics user, then the Facebook and Google
        // sessions, so a later login starts with no session left.
        basePresenter.removeUserData();
        analyticsManager.clearUser();
        LoginManager.getInstance().logOut();
        GoogleSignIn.getClient(this, getGoogleSignInClient()).signOut();

        MainActivityProperties properties = MainActivityProperties.getInstance();
        // Every update flag is raised, so each section tied to the old user gets loaded again
        // wherever these flags are read.
        properties.updateUserAccount = true;
        properties.updateBookings = true;
        properties.updateTickets = true;
        properties.updateUnpaidPenalties = true;
        properties.updateParkingFavorites = true;
        properties.updatePaymentTokens = true;
        properties.updateVehicles = true;

        if (goToMain) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from MainActivity cannot
            // return to screens of the old session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The session could not be renewed: the user is logged out and the app starts again.
     */
    @Override
    public void refreshTokenError() {
        // Hides the overlay first, since the failed request may have shown it.
        hideLoading();
        // The application context keeps the toast showing after logout(true) finishes this screen.
        Toast.makeText(getApplicationContext(), getLokaliseString(R.string.session_expired_alert), Toast.LENGTH_LONG).show();
        logout(true);
    }

    public void changeRaterState(boolean state) {
        basePresenter.changeRaterState(state);
    }

    /**
     * After a good experience (a booking, a search) not yet rated, asks once for a rating.
     */
    public void checkRater() {
        // The flag is cleared before the survey opens, so the prompt comes only once until
        // changeRaterState(true) sets it again.
        if (basePresenter.showRaterState()) {
            basePresenter.changeRaterState(false);
            analyticsManager.sendEvent("RaterShown");
            startActivity(new Intent(this, RaterSurveyActivity.class));
        }
    }

    /**
     * On-street calls go to the city's own domain; the ticket's city is found by discriminator.
     */
    public void setOnstreetApiDomain(String discriminator) {
        if (discriminator != null) {
            // Looks up the city for the discriminator and hands it to the overload that takes a
            // city.
            setOnstreetApiDomain(basePresenter.getCity(discriminator));
        }
    }

    public void setOnstreetApiDomain(CityListDetail city) {
        // A null city or one without a domain leaves the previously saved domain in place.
        if (city != null && !TextUtils.isEmpty(city.getDomain())) {
            basePresenter.saveOnstreetApiDomain(city.getDomain());
        }
    }

/***********************************************************************************************************************************************************************************************************
 ** FAVOURITES
 ***********************************************************************************************************************************************************************************************************/

    public boolean isParkingFavorite(String parkingId) {
        // True when the saved favourites list has an entry for this parking id.
        return getFavorite(parkingId) != null;
    }

    private ParkingFavoriteListDetail getFavorite(String parkingId) {
        // Searches the saved list by parking id, not by favourite id; a null id, list or item list
        // gives null.
        ParkingFavoriteList favorites = basePresenter.getSavedParkingFavoriteList();
        if (parkingId != null && favorites != null && favorites.getItems() != null) {
            for (ParkingFavoriteListDetail favorite : favorites.getItems()) {
                if (parkingId.equals(favorite.getParkingId())) return favorite;
            }
        }
        return null;
    }

    public void toggleParkingFavorite(ParkingSearchDetail parking, ImageView ivFavorite) {
        // Both overloads pass only the parking's id and name on.
        toggleParkingFavorite(parking.getId(), parking.getName(), ivFavorite);
    }

    public void toggleParkingFavorite(ParkingListDetail parking, ImageView ivFavorite) {
        toggleParkingFavorite(parking.getId(), parking.getName(), ivFavorite);
    }

    /**
     * The heart changes at once and goes back if the request fails. Without a user the login
     * opens instead.
     */
    private void toggleParkingFavorite(String parkingId, String parkingName, ImageView ivFavorite) {
        // Without a saved user nothing is toggled, and the heart keeps its state.
        if (!basePresenter.isUserSaved()) {
            startActivity(new Intent(this, UserLoginRootActivity.class));
            return;
        }
        // Kept so the result callbacks below can restore this heart or let it go.
        pendingFavoriteView = ivFavorite;
        ParkingFavoriteListDetail favorite = getFavorite(parkingId);
        if (favorite != null) {
            analyticsManager.sendEvent("DeleteFavourite");
            setFavoriteIcon(ivFavorite, false);
            // Deleting needs the favourite's own id, which getFavorite found.
            basePresenter.deleteParkingFavorite(favorite.getId());
        } else {
            analyticsManager.sendEvent("AddFavourite");
            setFavoriteIcon(ivFavorite, true);
            // Adding sends the parking id and name; the new favourite's id arrives only with the
            // next list.
            basePresenter.addParkingToFavorite(parkingId, parkingName);
        }
    }

    private void setFavoriteIcon(ImageView ivFavorite, boolean favorite) {
        if (ivFavorite != null) {
            ivFavorite.setImageResource(favorite ? R.drawable.ic_like_fill : R.drawable.ic_like_empty);
        }
    }

    @Override
    public void getParkingFavoriteListSuccess() {
        // Raises the favourites update flag in MainActivityProperties.
        MainActivityProperties.getInstance().updateParkingFavorites = true;
    }

    @Override
    public void getParkingFavoriteListError() {
        analyticsManager.sendEvent("GetFavouritesFailed");
    }

    @Override
    public void addParkingFavoriteSuccess() {
        analyticsManager.sendEvent("AddFavouriteSuccess");
        pendingFavoriteView = null;
        // The new favourite's id is only known from the list, and deleting needs it.
        basePresenter.getFavoriteList();
    }

    @Override
    public void addParkingFavoriteError() {
        // Undoes the optimistic filled heart.
        setFavoriteIcon(pendingFavoriteView, false);
        pendingFavoriteView = null;
        showErrorAlert(getLokaliseString(R.string.favourites_add_error_alert), false);
    }

    @Override
    public void deleteParkingFavoriteSuccess() {
        analyticsManager.sendEvent("DeleteFavouriteSuccess");
        pendingFavoriteView = null;
        // Reloads the list so the removed entry no longer counts in isParkingFavorite.
        basePresenter.getFavoriteList();
    }

    @Override
    public void deleteParkingFavoriteError() {
        // Puts the filled heart back, as the favourite still exists.
        setFavoriteIcon(pendingFavoriteView, true);
        pendingFavoriteView = null;
        showErrorAlert(getLokaliseString(R.string.favourites_delete_error_alert), false);
    }

/***********************************************************************************************************************************************************************************************************
 ** PERMISSIONS
 ***********************************************************************************************************************************************************************************************************/

    public boolean isPermissionAccepted(String permission) {
        return permissionsPresenter.isPermissionAccepted(permission);
    }

    /**
     * The observer hears ACCEPTED, RATIONALE or DENIED for this request code.
     */
    public void checkAndRequestPermission(String permission, int requestCode, Observer<PermissionStatus> observer) {
        // The observer is stored before the request starts, so an answer that comes at once still
        // finds it.
        subscribePermissionObserver(requestCode, observer);
        permissionsPresenter.checkAndRequestPermission(permission, requestCode);
    }

    public void requestPermissionAfterRationale(String permission, int requestCode, Observer<PermissionStatus> observer) {
        subscribePermissionObserver(requestCode, observer);
        permissionsPresenter.requestPermissionAfterRationale(permission, requestCode);
    }

    private void subscribePermissionObserver(int requestCode, Observer<PermissionStatus> observer) {
        // One observer per code: a new request with the same code replaces the old observer, which
        // then hears nothing more.
        permissionObservers.put(requestCode, observer);
        // onSubscribe gets an empty Disposable, so disposing it does not remove the observer from
        // the map.
        observer.onSubscribe(Disposables.empty());
    }

    private void notifyPermission(int requestCode, PermissionStatus.PermissionType type) {
        Observer<PermissionStatus> observer = permissionObservers.get(requestCode);
        // An unknown code is ignored. Only onNext is ever sent, so the observer never gets
        // onComplete and stays in the map.
        if (observer != null) {
            observer.onNext(new PermissionStatus(type));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter reads the grant results and answers through the permission callbacks
        // below.
        permissionsPresenter.checkGrantedPermission(grantResults, requestCode);
    }

    /**
     * The system dialog is about to show: nothing may cover it.
     */
    @Override
    public void requestPermission(int requestCode) {
        hideLoading();
    }

    @Override
    public void permissionShowRationale(int requestCode) {
        notifyPermission(requestCode, PermissionStatus.PermissionType.RATIONALE);
    }

    @Override
    public void permissionAccepted(int requestCode, boolean explicit) {
        // The explicit flag is not passed on; the observer learns only the outcome type.
        notifyPermission(requestCode, PermissionStatus.PermissionType.ACCEPTED);
    }

    @Override
    public void permissionDenied(int requestCode, boolean explicit) {
        notifyPermission(requestCode, PermissionStatus.PermissionType.DENIED);
    }

    @Override
    public int getPermissionGrantedCode() {
        // The platform's granted value, against which entries of grantResults are compared.
        return PackageManager.PERMISSION_GRANTED;
    }

/***********************************************************************************************************************************************************************************************************
 ** LOCAL NOTIFICATIONS
 ***********************************************************************************************************************************************************************************************************/

    /**
     * A reminder before the booking ends and a review request after it, unless the user switched
     * them off for this booking. Dates are in the API format.
     */
    public void createLocalNotificationsFromBooking(String parkingName, String bookingId, String parkingId, String from, String to) {
        // A null id, or a booking the user excluded, gets nothing scheduled and keeps any alarms
        // it already had.
        if (bookingId == null || basePresenter.isLocalNotificationExclude(bookingId)) return;
        // The booking's old alarms are cancelled first, so calling again reschedules instead of
        // adding duplicates.
        cancelScheduledPushNotifications(bookingId);
        try {
            // A to date the API format cannot parse throws ParseException; the old alarms are then
            // gone and no new ones are made.
            long end = DateUtils.stringToMillis(to, DateUtils.getFormatAPI());
            // The reminder comes 15 minutes before the end, so a booking ending at 18:00 is
            // reminded at 17:45; DateUtils.MINUTE scales the minutes to the millisecond clock of
            // end.
            scheduleLocalNotification(bookingId, parkingId, LocalNotification.localNotificationType.BookingTimer,
                    getLokaliseString(R.string.bookings_title),
                    String.format(getLokaliseString(R.string.local_push_booking_timer_text), parkingName,
                            DateUtils.getTimeString(this, BOOKING_TIMER_MINUTES_BEFORE_END * DateUtils.MINUTE, true, true)),
                    end - BOOKING_TIMER_MINUTES_BEFORE_END * DateUtils.MINUTE);
            // The review request is skipped by scheduleLocalNotification only when its time has
            // already passed.
            scheduleLocalNotification(bookingId, parkingId, LocalNotification.localNotificationType.BookingReview,
                    getLokaliseString(R.string.review_title),
                    String.format(getLokaliseString(R.string.local_push_booking_review_text), parkingName),
                    end + BOOKING_REVIEW_MINUTES_AFTER_END * DateUtils.MINUTE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A reminder before the ticket ends and a notice when it has ended.
     */
    public void createLocalNotificationsFromTicket(Ticket ticket) {
        // A ticket without an id has no key for its alarms, so nothing is scheduled.
        if (ticket == null || ticket.getId() == null) return;
        cancelScheduledPushNotifications(ticket.getId());
        try {
            // Reading the end date can throw ParseException, which leaves the ticket with no
            // alarms.
            long end = ticket.getEndDate().getTimeInMillis();
            // Ticket alarms carry no parking id. The reminder comes 5 minutes before the end, so a
            // ticket ending at 10:30 gets it at 10:25.
            scheduleLocalNotification(ticket.getId(), null, LocalNotification.localNotificationType.TicketTimer,
                    getLokaliseString(R.string.tickets_title),
                    String.format(getLokaliseString(R.string.ticket_local_push_remining_time_text),
                            DateUtils.getTimeString(this, TICKET_TIMER_MINUTES_BEFORE_END * DateUtils.MINUTE, true, true)),
                    end - TICKET_TIMER_MINUTES_BEFORE_END * DateUtils.MINUTE);
            // The expiry notice fires at the end time itself.
            scheduleLocalNotification(ticket.getId(), null, LocalNotification.localNotificationType.TicketExpired,
                    getLokaliseString(R.string.tickets_title),
                    getLokaliseString(R.string.local_push_ticket_expired_text),
                    end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void cancelScheduledPushNotificationFromBooking(String bookingId) {
        // Cancels both booking alarms, found by the booking id as key.
        cancelScheduledPushNotifications(bookingId);
    }

    /**
     * Also ends the ticket's ongoing progress notification.
     */
    public void cancelScheduledPushNotificationFromTicket(String ticketId) {
        cancelScheduledPushNotifications(ticketId);
        // The stop request reaches the progress service by ticket id, through the intent_stop
        // extra.
        if (ticketId != null) {
            Intent stop = new Intent(this, TicketTimerProgressNotificationService.class);
            stop.putExtra("intent_stop", ticketId);
            // A plain startService, whereas showTicketTimerNotification starts this service as a
            // foreground service.
            startService(stop);
        }
    }

    /**
     * Times already past are not scheduled. The id is fixed by key and type, so the same alarm is
     * found again to cancel it.
     */
    private void scheduleLocalNotification(String key, String parkingId, LocalNotification.localNotificationType type, String title, String text, long dateInMillis) {
        // Past or current times are dropped: for a booking ending in ten minutes the reminder is
        // not set, while its review still is.
        if (dateInMillis <= System.currentTimeMillis()) return;
        // The id is the hash of key plus type name, so key b7 with BookingTimer hashes the string
        // b7BookingTimer, and the same pair always gives the same id.
        LocalNotification notification = new LocalNotification((key + type.name()).hashCode(), key, parkingId, type, title, text, dateInMillis);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and wakes the device; alarms set this way may be
        // delivered somewhat late by the system.
        alarmManager.set(AlarmManager.RTC_WAKEUP, dateInMillis, getLocalNotificationIntent(notification));

        // The stored list mirrors the alarms, since AlarmManager cannot list them; getItems is
        // expected to be non-null here.
        LocalNotificationsList list = basePresenter.getLocalNotificationsList();
        list.getItems().add(notification);
        basePresenter.saveLocalNotificationsList(list);
    }

    private void cancelScheduledPushNotifications(String key) {
        if (key == null) return;
        LocalNotificationsList list = basePresenter.getLocalNotificationsList();
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Collects the entries for other keys into a new list, which then replaces the saved one.
        List<LocalNotification> kept = new ArrayList<>();
        for (LocalNotification notification : list.getItems()) {
            if (key.equals(notification.getKey())) {
                // Rebuilt with the same request code and receiver class, this PendingIntent
                // matches the scheduled one, so the alarm and the intent are both cancelled.
                PendingIntent pendingIntent = getLocalNotificationIntent(notification);
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            } else {
                kept.add(notification);
            }
        }
        list.setItems(kept);
        basePresenter.saveLocalNotificationsList(list);
    }

    private PendingIntent getLocalNotificationIntent(LocalNotification notification) {
        Intent intent = new Intent(this, LocalPushNotificationReceiver.class);
        // Extras take no part in PendingIntent matching, so a changed title or text still refers
        // to the same alarm; FLAG_UPDATE_CURRENT puts the new extras in.
        intent.putExtra("localNotificationType", notification.getType().name());
        intent.putExtra("localNotificationTitle", notification.getTitle());
        intent.putExtra("localNotificationText", notification.getText());
        intent.putExtra("localNotificationId", notification.getId());
        // FLAG_IMMUTABLE also gives the explicit mutability flag that newer platform versions
        // require.
        return PendingIntent.getBroadcast(this, notification.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The ongoing notification with the ticket's progress, kept by its service until the ticket
     * ends.
     */
    public void showTicketTimerNotification(Ticket ticket) {
        if (ticket == null) return;
        Intent intent = new Intent(this, TicketTimerProgressNotificationService.class);
        intent.putExtra("intent_ticket", ticket);
        // The ticket type is looked up from the city that matches the ticket's discriminator.
        intent.putExtra("intent_type", basePresenter.getCityTicketType(ticket.getDiscriminator()));
        // Same id scheme as the alarms, using the TicketProgress type.
        intent.putExtra("intent_notification_id", (ticket.getId() + LocalNotification.localNotificationType.TicketProgress.name()).hashCode());
        // Started as a foreground service, which must then show its notification promptly.
        ContextCompat.startForegroundService(this, intent);
    }

/***********************************************************************************************************************************************************************************************************
 ** DEEP LINKS
 ***********************************************************************************************************************************************************************************************************/

    /**
     * The link comes as the intent's data (an app URL such as brilerel://parking?id=1) or as the
     * "deeplink" extra of a push. "ticket?id=" and "penalty?id=" are loaded first and then shown;
     * every other section is routed by DeepLinkUtils.
     */
    public void handleDeepLink(final Intent intent) {
        // A null intent, or one without a link, does nothing.
        if (intent == null) return;
        final String deeplink = getDeepLink(intent);
        if (TextUtils.isEmpty(deeplink)) return;
        // Runs on the UI thread because it may show the overlay and start screens.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a link with a query is parsed for parameters; for ticket?id=7&city=x the
                // section is ticket.
                HashMap<String, String> parameters = DeepLinkUtils.getUrlParameters(deeplink.contains("?") ? deeplink : "");
                String section = deeplink.contains("?") ? deeplink.substring(0, deeplink.indexOf('?')) : deeplink;
                // Without an id, ticket and penalty links fall through to DeepLinkUtils like any
                // other section.
                if (section.equals("ticket") && parameters.containsKey("id")) {
                    // The city parameter sets the on-street domain before the load; a missing city
                    // keeps the saved one.
                    setOnstreetApiDomain(parameters.get("city"));
                    showLoading();
                    // The answer comes back through getTicketSuccess or getTicketError, both of
                    // which hide the overlay.
                    basePresenter.getTicket(parameters.get("id"));
                } else if (section.equals("penalty") && parameters.containsKey("id")) {
                    setOnstreetApiDomain(parameters.get("city"));
                    showLoading();
                    // The answer comes back through getUnpaidPenaltySuccess or
                    // getUnpaidPenaltyError.
                    basePresenter.getUnpaidPenalty(parameters.get("id"));
                } else {
                    DeepLinkUtils.handleUrl(BaseActivity.this, basePresenter.getDbClient(), deeplink, null);
                }
            }
        });
    }

    /**
     * "section?query" from the data URL (host and path, without scheme) or from the push extra.
     */
    private static String getDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String section = TextUtils.isEmpty(data.getHost()) ? "" : data.getHost();
            if (data.getPath() != null && data.getPath().length() > 1) {
                // For http or https links, or when there is no host, the path without its leading
                // slash becomes the section, so a web link with path /penalty gives penalty.
                section = TextUtils.isEmpty(section) || data.getScheme().startsWith("http") ? data.getPath().substring(1) : section + data.getPath();
            }
            // The query is appended after a ?, which keeps the section before the first ? for
            // handleDeepLink.
            return data.getQuery() != null ? section + "?" + data.getQuery() : section;
        }
        // Without a data URL the push extra is used as given, and it may be null.
        return intent.getStringExtra("deeplink");
    }

    @Override
    public void getTicketSuccess(Ticket ticket) {
        hideLoading();
        // Only an active ticket opens its checkout, passed by id; any other status opens the
        // ticket tabs.
        if (ticket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
            Intent intent = new Intent(this, OnstreetTicketCheckoutActivity.class);
            intent.putExtra("intent_ticket", ticket.getId());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, TicketTabsActivity.class));
        }
    }

    @Override
    public void getTicketError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_network_error), false);
    }

    @Override
    public void getUnpaidPenaltySuccess(Penalty penalty) {
        hideLoading();
        // A penalty past its max end date opens the max-time screen, and any other opens the
        // new-penalty screen; both get the penalty object as intent_penalty.
        Intent intent = new Intent(this, isPenaltyCancellationExpired(penalty) ? PenaltyMaxTimeActivity.class : NewPenaltyNotificationActivity.class);
        intent.putExtra("intent_penalty", penalty);
        startActivity(intent);
    }

    private static boolean isPenaltyCancellationExpired(Penalty penalty) {
        try {
            // No max end date means not expired; hasMaxEndDate is checked first, so getMaxEndDate
            // is read only when the date exists.
            return penalty.hasMaxEndDate() && penalty.getMaxEndDate().getCalendar().getTimeInMillis() < System.currentTimeMillis();
        } catch (ParseException e) {
            // A date that cannot be parsed counts as not expired.
            return false;
        }
    }

    @Override
    public void getUnpaidPenaltyError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_network_error), false);
    }

/***********************************************************************************************************************************************************************************************************
 ** NESTED TYPES
 ***********************************************************************************************************************************************************************************************************/

    /**
     * Row clicks of the lists. A callback overrides the form its adapter calls: the position, or
     * the adapter with the position (which reports to the position form unless overridden).
     */
    public static abstract class GenericAdapterClickCallback {
        /**
         * Does nothing by default, so a callback that overrides neither form ignores clicks.
         */
        public void onClicked(int position) {
            // Position-only callbacks override this; adapter-form callbacks override the other.
        }

        public void onClicked(BaseAdapter adapter, int position) {
            // Adapters can always call this form; without an override it drops the adapter and
            // reports only the position.
            onClicked(position);
        }
    }

    public interface EditTextDialogOnClickListener {
        /**
         * Receives the trimmed text when showEditTextAlert's OK button is pressed.
         */
        void onClicked(String text);
    }
}
