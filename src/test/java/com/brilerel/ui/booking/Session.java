package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.brilerel.BrilerelApp;
import com.brilerel.BrilerelComponent;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the area's tests share: a user signed in on the stand-in backend (its session kept in the app as a login
 * does), what the app's own API clients read from the backend, and ways to wait for a screen and answer its alerts.
 */
public final class Session {

    private Session() {}

    public static BrilerelComponent app() {
        return BrilerelApp.get(RuntimeEnvironment.getApplication()).component();
    }

    public static DBClient db() {
        return app().getDBClient();
    }

    /** Registers the user (no phone, no city) and signs it in, with the map's default filters; returns its id. */
    public static String signIn(StandInBackend backend, String email) {
        String id = backend.registerUser(email, "secret123", "Ana", "Lopez");
        db().saveTokens(new Gson().fromJson(backend.login(email, "secret123"), UserTokens.class));
        db().saveUser(new Gson().fromJson(backend.user(id), User.class));
        db().saveMapFilters(new ParkingSearchFilters());
        return id;
    }

    /** Runs one call of the app's API clients and returns what it answered (null on an error). */
    @SuppressWarnings("unchecked")
    public static <T> T fetch(Consumer<BaseSubscriber<T>> call) {
        Object[] result = new Object[2];
        call.accept(new BaseSubscriber<T>() {
            @Override
            public void onNext(T data) {
                result[0] = data;
                result[1] = true;
            }

            @Override
            public void onError(Throwable e) {
                result[1] = true;
            }

            @Override
            public void onError(int responseCode, Throwable e) {
                result[1] = true;
            }

            @Override
            public void onRefreshTokenError() {
                result[1] = true;
            }
        });
        Waits.until(() -> result[1] != null);
        return (T) result[0];
    }

    /** Phone and city, so that no personal data is missing at checkout. */
    public static void completeProfile(String userId) {
        User user = fetch(s -> app().getUserApiClient().getUserAccount(s, userId));
        user.setPhone("600111222");
        user.setPhonePrefix("34");
        user.setCity("Madrid");
        Session.<Boolean>fetch(s -> app().getUserApiClient().updateUserAccount(s, userId, user));
    }

    public static ParkingListDetail parking(String id) {
        return fetch(s -> app().getParkingApiClient().getParkingDetail(s, id));
    }

    /** The first pass the parking sells for the map's dates. */
    public static ParkingPass pass(String parkingId) {
        ParkingSearchFilters filters = db().getParkingSearchFilters();
        ParkingPassCallSetup setup = new ParkingPassCallSetup();
        setup.setParkingId(parkingId);
        setup.setFromDate(filters.getFromDate());
        setup.setToDate(filters.getToDate());
        setup.setVehicleType(filters.getVehicleType().getId());
        List<ParkingPass> passes = fetch(s -> app().getParkingApiClient().getParkingBestPassList(s, setup));
        return passes.get(0);
    }

    /** Epoch millis of the next whole hour plus the given hours. */
    public static long hours(int hours) {
        long hour = 3_600_000L;
        return (System.currentTimeMillis() / hour + 1 + hours) * hour;
    }

    public static PaymentMethod card() {
        return methods().getCustomList(PaymentMethod.TPVType.Stripe).get(0);
    }

    public static PaymentMethodsList methods() {
        return fetch(s -> app().getPaymentApiClient().getPaymentMethodsList(s));
    }

    public static BookingListDetail booking(String id) {
        return fetch(s -> app().getBookingApiClient().getBookingDetail(s, id));
    }

    /** Waits for the activity to start a screen of this class; returns its intent and request code. */
    public static ShadowActivity.IntentForResult started(Activity activity, Class<?> screen) {
        return started(activity, next -> next.intent.getComponent() != null
                && next.intent.getComponent().getClassName().equals(screen.getName()));
    }

    /** Waits for the activity to start a screen for a result under this request code. */
    public static ShadowActivity.IntentForResult started(Activity activity, int requestCode) {
        return started(activity, next -> next.requestCode == requestCode);
    }

    private static ShadowActivity.IntentForResult started(Activity activity, Predicate<ShadowActivity.IntentForResult> which) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Waits.until(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (which.test(next)) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the started screen's result back to the activity. */
    public static void answer(Activity activity, ShadowActivity.IntentForResult started, int resultCode, Intent data) {
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        Waits.until(() -> true);
    }

    /** Waits until the screen's loading view is gone. */
    public static void idle(Activity activity) {
        Waits.until(() -> {
            View loading = activity.findViewById(com.brilerel.R.id.layoutBaseLoading);
            return loading == null || loading.getVisibility() != View.VISIBLE;
        });
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Waits for an alert and returns it. */
    public static AlertDialog alert() {
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Waits.until(() -> true);
    }

    public static void ok() {
        press(alert(), DialogInterface.BUTTON_POSITIVE);
    }
}
