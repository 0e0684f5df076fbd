package com.brilerel.ui.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BookingExtraInfoVehicleFragmentTest extends AppTest {

    /**
     * The favourite is shown on its own card above the others (the app's saved vehicles keep it); the tapped vehicle
     * goes back with the chosen payment.
     */
    @Test
    public void pickedVehicleGoesBackWithThePayment() {
        String userId = signIn("ana@example.com");
        backend.addVehicle(userId, "1234ABC", "Seat", "Ibiza");
        backend.addVehicle(userId, "5678DEF", "Ford", "Focus");
        String card = backend.addCard(userId, "4242");
        OnstreetExtraInfoActivity host = start(OnstreetExtraInfoActivity.class);
        Waits.until(() -> host.findViewById(R.id.layoutFavorite).isShown());
        assertEquals("1234ABC - Seat Ibiza", text(host, R.id.tvVehicleName));
        ListView list = host.findViewById(R.id.lvDefault);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, db().getVehicleList().getItems().size());

        VehicleListActivityTest.tapRow(host, R.id.lvDefault, 0);
        Waits.until(() -> host.findViewById(R.id.layoutFavoriteCreditCard) != null && host.findViewById(R.id.layoutFavoriteCreditCard).isShown());
        View payment = host.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot);
        payment.performClick();

        Intent result = shadowOf(host).getResultIntent();
        assertEquals("5678DEF", ((VehicleListDetail) result.getSerializableExtra("intent_vehicle")).getLicensePlate());
        assertEquals(card, ((PaymentMethod) result.getSerializableExtra("intent_payment")).getId());
    }
}
