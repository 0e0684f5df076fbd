package com.brilerel.ui.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingExtraInfoVehicleFragmentTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    /** The favourite is shown on its own card above the others; the tapped vehicle goes back with the chosen payment. */
    @Test
    public void pickedVehicleGoesBackWithThePayment() {
        backend.reset();
        String userId = Session.signIn(backend, "ana@example.com");
        backend.addVehicle(userId, "1234ABC", "Seat", "Ibiza");
        backend.addVehicle(userId, "5678DEF", "Ford", "Focus");
        String card = backend.addCard(userId, "4242");
        OnstreetExtraInfoActivity host = Robolectric.buildActivity(OnstreetExtraInfoActivity.class).setup().get();
        Waits.until(() -> host.findViewById(R.id.layoutFavorite).isShown());
        assertEquals("1234ABC - Seat Ibiza", ((TextView) host.findViewById(R.id.tvVehicleName)).getText().toString());
        ListView list = host.findViewById(R.id.lvDefault);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());

        VehicleListActivityTest.tapRow(host, R.id.lvDefault, 0);
        Waits.until(() -> host.findViewById(R.id.layoutFavoriteCreditCard) != null && host.findViewById(R.id.layoutFavoriteCreditCard).isShown());
        View payment = host.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot);
        payment.performClick();

        Intent result = shadowOf(host).getResultIntent();
        assertEquals("5678DEF", ((VehicleListDetail) result.getSerializableExtra("intent_vehicle")).getLicensePlate());
        assertEquals(card, ((PaymentMethod) result.getSerializableExtra("intent_payment")).getId());
    }
}
