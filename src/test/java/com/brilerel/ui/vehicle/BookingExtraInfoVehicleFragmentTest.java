/*
 * Tests the vehicle step hosted by OnstreetExtraInfoActivity. Choosing a vehicle reveals a payment
 * card, and tapping that card finishes the host with both the vehicle and the payment method in
 * its result Intent. The second test walks the whole chain by hand: MainActivity starts the picker
 * for a result, the picker starts the add screen, and each result is handed back with answer
 * before the next step. The chain ends in a ticket on the backend. Robolectric records started
 * activities without running them, so each one is taken from the shadow and started explicitly.
 */
package com.brilerel.ui.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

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
        // The favourite card is filled by the first vehicle added (1234ABC).
        Waits.until(() -> host.findViewById(R.id.layoutFavorite).isShown());
        assertEquals("1234ABC - Seat Ibiza", text(host, R.id.tvVehicleName));
        ListView list = host.findViewById(R.id.lvDefault);
        shadowOf(list).populateItems();
        // The adapter holds two entries, and the local database still keeps both saved vehicles
        // even though the favourite sits on its own card.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, db().getVehicleList().getItems().size());

        // The tapped row carries the Ford (5678DEF), which is what the result is expected to hold.
        VehicleListActivityTest.tapRow(host, R.id.lvDefault, 0);
        // The payment card view may not exist until a vehicle is chosen, hence the null check
        // before isShown.
        Waits.until(() -> host.findViewById(R.id.layoutFavoriteCreditCard) != null && host.findViewById(R.id.layoutFavoriteCreditCard).isShown());
        View payment = host.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot);
        payment.performClick();

        Intent result = shadowOf(host).getResultIntent();
        assertEquals("5678DEF", ((VehicleListDetail) result.getSerializableExtra("intent_vehicle")).getLicensePlate());
        // The payment compared is the one addCard returned, the user's only card.
        assertEquals(card, ((PaymentMethod) result.getSerializableExtra("intent_payment")).getId());
    }

    /**
     * A user without vehicles taps the map's ticket button and adds one in the picker: the picker goes on by itself
     * to the payment step with it, and the ticket is created for it.
     */
    @Test
    public void vehicleAddedInThePickerIsChosenAtOnce() {
        String userId = signIn("ana@example.com");
        backend.addCard(userId, "4242");
        seenOnboarding();
        // The map type and coordinates go in as string extras of the start Intent; the test relies
        // on them to make the on-street button show.
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4175").putExtra("intent_longitude", "-3.7050"));
        Waits.until(() -> shown(main, R.id.tvOnstreetButton));
        tap(main, R.id.tvOnstreetButton);
        // The picker is started from the very Intent MainActivity launched, so it runs with the
        // caller's extras.
        ShadowActivity.IntentForResult picker = startedForResult(main, OnstreetExtraInfoActivity.class);
        OnstreetExtraInfoActivity extra = start(OnstreetExtraInfoActivity.class, picker.intent);
        Waits.until(() -> shown(extra, R.id.tvAddButton));
        tap(extra, R.id.tvAddButton);

        // The add screen's launch is found by its request code rather than its class.
        ShadowActivity.IntentForResult adding = startedForResult(extra, 15);
        AddVehicleActivity add = start(AddVehicleActivity.class, adding.intent);
        // Picks the first brand of the unfiltered list; which brand it is goes unchecked.
        shadowOf((ListView) add.findViewById(R.id.lvDefault)).performItemClick(0);
        frames(1000);
        ((EditText) add.findViewById(R.id.etVehicleModel)).setText("208");
        ((EditText) add.findViewById(R.id.etVehiclePlate)).setText("1234abc");
        tap(add, R.id.tvNextButton);
        Waits.until(add::isFinishing);
        // Hands the add screen's result back to the picker. The picker must then reach the payment
        // step with the new vehicle, without another tap.
        answer(extra, adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        Waits.until(() -> shown(extra, R.id.layoutFavoriteCreditCard));
        tap(extra.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot));
        // The ticket is created only once the picker's result reaches MainActivity, so the wait
        // for it must come after this call.
        answer(main, picker, shadowOf(extra).getResultCode(), shadowOf(extra).getResultIntent());
        Waits.until(() -> backend.tickets(userId).size() == 1);
        // The ticket's vehicle id must be that of the user's only vehicle, the one just added.
        assertEquals(backend.vehicles(userId).get(0).get("id").getAsString(), backend.tickets(userId).get(0).get("vehicleId").getAsString());
    }
}
