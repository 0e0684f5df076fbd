package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingExtraInfoActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /**
     * Job 2: the phone is missing, the parking asks for the plate and no method is chosen: the phone goes to the
     * backend, then the vehicle and the card are picked, and the filled setup goes back to checkout.
     */
    @Test
    public void fillsPhoneVehicleAndPaymentMethod() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String id = Session.signIn(backend, "ana@example.com");
        backend.addVehicle(id, "1234ABC", "Seat", "Ibiza");
        String card = backend.addCard(id, "4242");
        User user = Session.fetch(s -> Session.app().getUserApiClient().getUserAccount(s, id));
        user.setCity("Madrid");
        Session.<Boolean>fetch(s -> Session.app().getUserApiClient().updateUserAccount(s, id, user));

        Intent intent = new Intent().putExtra("intent_user", user).putExtra("intent_parking", Session.parking("1002"))
                .putExtra("intent_call_setup", new BookingCreationCallSetup());
        BookingExtraInfoActivity activity = Robolectric.buildActivity(BookingExtraInfoActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.etPhone)).setText("600111222");
        activity.findViewById(R.id.tvSaveButton).performClick();
        Waits.until(() -> String.valueOf(backend.user(id).get("phone")).contains("600111222"));

        ListView vehicles = activity.findViewById(R.id.fragment_container).findViewById(R.id.lvDefault);
        Waits.until(() -> vehicles != null && vehicles.getAdapter() != null && vehicles.getAdapter().getCount() > 0);
        vehicles.getAdapter().getView(0, null, vehicles).findViewById(R.id.llVehicleRoot).performClick();

        Waits.until(() -> Session.shown(activity, R.id.layoutFavoriteCreditCard));
        activity.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot).performClick();
        Waits.until(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BookingCreationCallSetup setup = (BookingCreationCallSetup) shadowOf(activity).getResultIntent().getSerializableExtra("intent_call_setup");
        assertEquals("600111222", setup.getPhone());
        assertEquals("1234ABC", setup.getExtraFields().get(0).getValue());
        PaymentMethod method = setup.getPaymentToken();
        assertEquals(card, method.getId());
    }
}
