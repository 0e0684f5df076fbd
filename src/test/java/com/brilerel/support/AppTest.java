package com.brilerel.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilerel.BrilerelApp;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.Gson;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every test of the app shares: the stand-in backend (started before Robolectric creates the app, reset before
 * each test), a wait after each test until the work it started is over, and ways to sign in, start screens, read and
 * tap them, answer their alerts and call the app's API clients.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Assigned in startBackend before any test runs, then cleared (not reassigned) by resetBackend
     * before each test.
     */
    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    @Before
    public void resetBackend() {
        backend.reset();
    }

    /**
     * Lets the test's own work end within it: answers still on their way (Retrofit calls, jobs, socket events) post to
     * the main looper and would otherwise land in the next test, against its app and the reset backend. Idles the main
     * looper until the backend has served nothing for 150 ms (watched for at least that long) and the looper is idle;
     * five seconds at most.
     */
    @After
    public void settle() {
        // The loop exits only when all three hold at once: at least 150 ms have passed, the
        // backend has been quiet for 150 ms, and the looper is idle. For example, with a request
        // served at 100 ms the earliest exit is about 250 ms. Reaching 5000 ms ends the loop
        // without failing the test, unlike Waits.until.
        long start = System.currentTimeMillis();
        long now;
        do {
            // Idling runs what is due on the main looper, which may start more backend calls; the
            // 20 ms sleep gives their threads time to answer before the next check.
            ShadowLooper.idleMainLooper();
            sleep(20);
            now = System.currentTimeMillis();
        } while ((now - start < 150 || !backend.quietFor(150) || !shadowOf(Looper.getMainLooper()).isIdle()) && now - start < 5000);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt only cuts the nap short and restores the flag, so settle simply loops
            // again.
            Thread.currentThread().interrupt();
        }
    }

    public static BrilerelComponent component() {
        // Reaches the app's dependency graph through the Robolectric application, which is created
        // afresh for each test, so each test has its own component and DBClient.
        return BrilerelApp.get(RuntimeEnvironment.getApplication()).component();
    }

    public static DBClient db() {
        return component().getDBClient();
    }

    /** Registers the user on the backend and keeps its session in the app as a login does, with the map's default filters; returns its id. */
    public static String signIn(String email) {
        // The password here must match the one the login on the next line uses.
        String id = backend.registerUser(email, "secret123", "Ana", "Lopez");
        // Tokens and user are parsed from the backend's JSON with Gson and written straight to the
        // DB, so no login screen and none of the app's network calls run.
        db().saveTokens(new Gson().fromJson(backend.login(email, "secret123"), UserTokens.class));
        db().saveUser(new Gson().fromJson(backend.user(id), User.class));
        db().saveMapFilters(new ParkingSearchFilters());
        return id;
    }

    /** A returning user: onboarding and what's new already seen. */
    public static void seenOnboarding() {
        db().saveLegalConditionsState(true);
        db().saveLastNewFeatureVersionCode(NewFeaturesActivity.getLastFeatureVersionCode());
    }

    /** The device has the location permission and a last known position in Madrid. */
    public static void deviceInMadrid() {
        // Grants both fine and coarse location, so either permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider gets a last known location; the other providers report none.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Starts the screen and lets the work it posts run. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The always-true
        // wait then idles the main looper exactly once before returning.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Waits.until(() -> true);
        return activity;
    }

    /** MainActivity past its splash. */
    public static MainActivity startMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Returns only once the splash layout is GONE; INVISIBLE does not count, and a splash that
        // stays up fails the test after 30 s.
        Waits.until(() -> main.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return main;
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor to be visible and the view to be attached, so a view
        // inside a hidden container counts as not shown. A missing id gives false rather than an
        // exception.
        return view != null && view.isShown();
    }

    public static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view, then lets the work it posts run (ButterKnife takes one tap per main-looper turn). */
    public static void tap(View view) {
        // performClick runs the listener at once; the single looper idle that follows runs what
        // the click posted, so the next tap is taken.
        view.performClick();
        Waits.until(() -> true);
    }

    /** Waits for the view to show, then taps it. */
    public static void tap(Activity activity, int id) {
        // Waits up to 30 s; a view that never shows fails with an AssertionError before any click.
        Waits.until(() -> shown(activity, id));
        tap(activity.findViewById(id));
    }

    /** Lets the main looper's clock run on, so layout passes and short animations happen. */
    public static void frames(long millis) {
        // Advances the main looper's clock by millis and runs every task due within that span;
        // background threads are not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the screen's loading view is gone. */
    public static void idle(Activity activity) {
        Waits.until(() -> {
            View loading = activity.findViewById(R.id.layoutBaseLoading);
            // A screen without the loading view, or with it GONE or INVISIBLE, counts as idle.
            return loading == null || loading.getVisibility() != View.VISIBLE;
        });
    }

    /** Waits for the activity to start a screen of the given class and returns its intent. */
    public static Intent started(Activity activity, Class<?> screen) {
        // A one-element array, so the lambda can hand the match out.
        Intent[] found = new Intent[1];
        Waits.until(() -> {
            Intent next;
            // getNextStartedActivity consumes the queue: intents for other screens started before
            // the match are dropped and a later call cannot find them. The loop stops at the first
            // match and leaves later intents queued.
            while (found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                // Intents without an explicit component never match.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the activity to start a screen of this class for a result; returns its intent and request code. */
    public static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<?> screen) {
        return startedForResult(activity, next -> next.intent.getComponent() != null
                && next.intent.getComponent().getClassName().equals(screen.getName()));
    }

    /** Waits for the activity to start a screen for a result under this request code. */
    public static ShadowActivity.IntentForResult startedForResult(Activity activity, int requestCode) {
        return startedForResult(activity, next -> next.requestCode == requestCode);
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Predicate<ShadowActivity.IntentForResult> which) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Waits.until(() -> {
            ShadowActivity.IntentForResult next;
            // Drains the queue the same way as started(): non-matching requests before the match
            // are consumed, later ones stay queued.
            while (found[0] == null && (next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (which.test(next)) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the started screen's result back to the activity. */
    public static void answer(Activity activity, ShadowActivity.IntentForResult started, int resultCode, Intent data) {
        // receiveResult looks up the request code the intent was started with and calls the
        // activity's onActivityResult; the idle afterwards runs what that posts.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        Waits.until(() -> true);
    }

    /**
     * The user picks a place through search: the caller has opened SearchActivity for a result; the query goes into the
     * Places autocomplete that the search opens (request 28), and the search's result back to the caller.
     */
    public static void searchPlace(Activity caller, String query) {
        ShadowActivity.IntentForResult opened = startedForResult(caller, SearchActivity.class);
        // The search screen is built from the caller's own request, so it sees the extras the
        // caller passed.
        SearchActivity search = start(SearchActivity.class, opened.intent);
        ShadowActivity.IntentForResult places = startedForResult(search, 28);
        AutocompleteActivity autocomplete = start(AutocompleteActivity.class, places.intent);
        // The first child of the autocomplete's content is the form; the form's first child is the
        // query field and its second the view clicked to submit, so these indexes depend on that
        // layout.
        ViewGroup form = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(query);
        form.getChildAt(1).performClick();
        // Results travel back innermost first: the search screen handles the Places answer and
        // sets its own result, and only then is that result passed to the caller.
        answer(search, places, shadowOf(autocomplete).getResultCode(), shadowOf(autocomplete).getResultIntent());
        answer(caller, opened, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Answers the 3-D Secure screen that Stripe opened for the activity (request PAYMENT_REQUEST_CODE): authenticated, or canceled. */
    public static void authenticate(Activity activity, boolean succeeded) {
        ShadowActivity.IntentForResult auth = startedForResult(activity, Stripe.PAYMENT_REQUEST_CODE);
        // Only a success sets Stripe's next status; both cases answer with RESULT_OK and the auth
        // screen's own intent.
        if (succeeded) Stripe.setNextStatus(StripeIntent.Status.Succeeded);
        answer(activity, auth, Activity.RESULT_OK, auth.intent);
    }

    /** Waits for an alert and returns it. */
    public static AlertDialog alert() {
        // getLatestDialog is the most recently created dialog, so a newer dialog that is not an
        // alert makes this wait time out even if an older alert still shows.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    public static void press(AlertDialog dialog, int button) {
        // The click runs at once; the idle after it runs what the handler posted.
        dialog.getButton(button).performClick();
        Waits.until(() -> true);
    }

    public static void ok() {
        press(alert(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Collects the first answer of a call of the app's API clients or interactors. */
    public static class Result<T> extends BaseSubscriber<T> {
        /**
         * Volatile because the answer may be written on a thread other than the test's, while
         * await reads it on the test thread.
         */
        public volatile T value;
        public volatile Throwable error;
        public volatile boolean done;

        @Override
        public void onNext(T data) {
            value = data;
            // done is written after value, so by volatile ordering a reader that sees done also
            // sees the value.
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // On an error, value stays null, and that null is what await and fetch return.
            done = true;
        }

        @Override
        public void onRefreshTokenError() {
            // A failed token refresh ends the wait like any other error instead of leaving await
            // to time out.
            onError(new Throwable("refresh token error"));
        }

        public T await() {
            // Each round idles the main looper, so answers delivered on the main thread arrive
            // while it waits; no answer within 30 s fails the test.
            Waits.until(() -> done);
            return value;
        }
    }

    /** Runs one call of the app's API clients and returns what it answered (null on an error). */
    public static <T> T fetch(Consumer<BaseSubscriber<T>> call) {
        Result<T> result = new Result<>();
        // The call gets the Result as its subscriber; await then waits until it is answered.
        call.accept(result);
        return result.await();
    }

    /** Changes the user's account through the app's API client, as the account screen saves it; returns the user. */
    public static User updateUser(String userId, Consumer<User> change) {
        // A failed read gives null, and change would then be handed null.
        User user = fetch(s -> component().getUserApiClient().getUserAccount(s, userId));
        change.accept(user);
        // The update's Boolean answer is waited for but ignored; the user returned is the locally
        // changed copy, not re-read from the backend.
        AppTest.<Boolean>fetch(s -> component().getUserApiClient().updateUserAccount(s, userId, user));
        return user;
    }

    public static PaymentMethodsList methods() {
        return fetch(s -> component().getPaymentApiClient().getPaymentMethodsList(s));
    }

    public static ParkingListDetail parking(String id) {
        // Read straight from the backend's JSON, bypassing the app's clients, unlike booking
        // below.
        return new Gson().fromJson(backend.parking(id), ParkingListDetail.class);
    }

    public static BookingListDetail booking(String id) {
        return fetch(s -> component().getBookingApiClient().getBookingDetail(s, id));
    }

    /** Epoch millis of the next whole hour plus the given hours. */
    public static long hours(int hours) {
        long hour = 3_600_000L;
        // Integer division floors to the current whole hour, and the +1 moves to the next one; for
        // example, at 10:20, hours(48) gives 11:00 two days later. The boundaries are epoch hours,
        // that is, whole UTC hours.
        return (System.currentTimeMillis() / hour + 1 + hours) * hour;
    }

    /** The end of both social logins: the legal terms that the screen opened (request 24), accepted in their two steps. */
    public static void acceptLegalTerms(Activity caller) {
        ShadowActivity shadow = shadowOf(caller);
        // peek leaves the request queued, so the next line can take it.
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent terms = shadow.getNextStartedActivityForResult().intent;
        // The first request the caller started for a result must be the legal terms; any other
        // screen fails here.
        assertEquals(LegalTermsActivity.class.getName(), terms.getComponent().getClassName());
        LegalTermsActivity legal = Robolectric.buildActivity(LegalTermsActivity.class, terms).setup().get();
        legal.findViewById(R.id.tvAcceptButton).performClick();
        // The first accept moves to the second step; idling lets that change happen, after which
        // the decline button shows.
        ShadowLooper.idleMainLooper();
        assertTrue(legal.findViewById(R.id.tvDeclineButton).isShown());
        legal.findViewById(R.id.tvAcceptButton).performClick();
        assertTrue(shadowOf(legal).getResultIntent().getBooleanExtra("intent_accepted", false));
        // Delivered back without an idle afterwards; callers wait for whatever the caller screen
        // does next.
        shadow.receiveResult(terms, shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
    }
}
