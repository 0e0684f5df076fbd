package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.support.AppTest;
import com.brilerel.support.GeocoderThread;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingExtraInfoActivityTest extends AppTest {

    /**
     * The phone and the city are missing, the parking asks for the plate and no method is chosen: the phone and
     * the city picked through search go to the backend, then the vehicle and the card are picked, and the filled
     * setup goes back to checkout.
     */
    @Test
    public void fillsPhoneVehicleAndPaymentMethod() {
        String id = signIn("ana@example.com");
        backend.addVehicle(id, "1234ABC", "Seat", "Ibiza");
        String card = backend.addCard(id, "4242");
        User user = fetch(s -> component().getUserApiClient().getUserAccount(s, id));

        Intent intent = new Intent().putExtra("intent_user", user).putExtra("intent_parking", parking("1002"))
                .putExtra("intent_call_setup", new BookingCreationCallSetup());
        BookingExtraInfoActivity activity = start(BookingExtraInfoActivity.class, intent);

        ((EditText) activity.findViewById(R.id.etPhone)).setText("600111222");
        activity.findViewById(R.id.tvCity).performClick();
        searchPlace(activity, "Sol 40.4169,-3.7035");
        Waits.until(() -> "Madrid".equals(text(activity, R.id.tvCity)));
        activity.findViewById(R.id.tvSaveButton).performClick();
        Waits.until(() -> String.valueOf(backend.user(id).get("phone")).contains("600111222"));
        assertEquals("Madrid", backend.user(id).get("city").getAsString());

        // The backend holds the phone before the app has its answer: the vehicle step's list comes after.
        ListView[] vehicles = new ListView[1];
        Waits.until(() -> (vehicles[0] = activity.findViewById(R.id.fragment_container).findViewById(R.id.lvDefault)) != null
                && vehicles[0].getAdapter() != null && vehicles[0].getAdapter().getCount() > 0);
        vehicles[0].getAdapter().getView(0, null, vehicles[0]).findViewById(R.id.llVehicleRoot).performClick();

        Waits.until(() -> shown(activity, R.id.layoutFavoriteCreditCard));
        activity.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot).performClick();
        Waits.until(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BookingCreationCallSetup setup = (BookingCreationCallSetup) shadowOf(activity).getResultIntent().getSerializableExtra("intent_call_setup");
        assertEquals("600111222", setup.getPhone());
        assertEquals("1234ABC", setup.getExtraFields().get(0).getValue());
        PaymentMethod method = setup.getPaymentToken();
        assertEquals(card, method.getId());
    }

    /** The city of the place picked through search is looked up off the main thread, then shown on the page. */
    @Test
    @Config(shadows = GeocoderThread.class)
    public void looksTheCityUpOffTheMainThread() {
        GeocoderThread.last = null;
        String id = signIn("ana@example.com");
        User user = fetch(s -> component().getUserApiClient().getUserAccount(s, id));
        Intent intent = new Intent().putExtra("intent_user", user).putExtra("intent_parking", parking("1002"))
                .putExtra("intent_call_setup", new BookingCreationCallSetup());
        BookingExtraInfoActivity activity = start(BookingExtraInfoActivity.class, intent);

        activity.findViewById(R.id.tvCity).performClick();
        searchPlace(activity, "Plaza de Cataluña 41.3870,2.1700");
        Waits.until(() -> "Barcelona".equals(text(activity, R.id.tvCity)));
        assertNotNull(GeocoderThread.last);
        assertNotSame(Looper.getMainLooper().getThread(), GeocoderThread.last);
    }

    /**
     * At an airport parking, checkout opens extra info for the vehicle and the flight; the booking made on the
     * flight page is refused for the picked vehicle's plate (saved as "1234-ABC"): the plate's error shows, no booking.
     */
    @Test
    public void showsTheRefusedPlate() {
        String id = signIn("ana@example.com");
        updateUser(id, u -> {
            u.setPhone("600111222");
            u.setPhonePrefix("34");
            u.setCity("Madrid");
        });
        backend.addVehicle(id, "1234-ABC", "Seat", "Ibiza");
        backend.addCard(id, "4242");
        Intent intent = new Intent().putExtra("intent_parking", parking("1005")).putExtra("intent_pass", BookingCheckoutActivityTest.pass("1005"));
        BookingCheckoutActivity checkout = start(BookingCheckoutActivity.class, intent);
        BookingExtraInfoActivity activity = start(BookingExtraInfoActivity.class, startedForResult(checkout, BookingExtraInfoActivity.class).intent);

        ListView[] vehicles = new ListView[1];
        Waits.until(() -> (vehicles[0] = activity.findViewById(R.id.fragment_container).findViewById(R.id.lvDefault)) != null
                && vehicles[0].getAdapter() != null && vehicles[0].getAdapter().getCount() > 0);
        vehicles[0].getAdapter().getView(0, null, vehicles[0]).findViewById(R.id.llVehicleRoot).performClick();
        tap(activity, R.id.tvSaveButton);

        AlertDialog alert = alert();
        assertEquals(activity.getString(R.string.create_booking_error_invalid_plate), message(alert));
        assertTrue(backend.bookings(id).isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** Recreated (e.g. rotated) on the personal page, the phone typed afterwards is saved. */
    @Test
    public void savesThePhoneAfterARecreation() {
        String id = signIn("ana@example.com");
        User user = updateUser(id, u -> u.setCity("Madrid"));
        Intent intent = new Intent().putExtra("intent_user", user).putExtra("intent_parking", parking("1002"))
                .putExtra("intent_call_setup", new BookingCreationCallSetup());
        ActivityController<BookingExtraInfoActivity> controller = Robolectric.buildActivity(BookingExtraInfoActivity.class, intent).setup();
        BookingExtraInfoActivity activity = controller.recreate().get();

        ((EditText) activity.findViewById(R.id.etPhone)).setText("600111222");
        tap(activity, R.id.tvSaveButton);
        Waits.until(() -> String.valueOf(backend.user(id).get("phone")).contains("600111222"));
    }
}
