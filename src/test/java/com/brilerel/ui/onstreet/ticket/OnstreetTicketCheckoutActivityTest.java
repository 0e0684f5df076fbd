/*
 * Robolectric tests of the on-street ticket checkout against the backend. They cover start, stop
 * and its charge, a declined charge, and 3-D Secure at start and stop. They also cover extensions
 * within and past the zone's maximum, choosing the wallet in the payment selector, a short wallet,
 * a ticket refused for having no zone, and the car's location link. Tickets come from
 * OnstreetTest's helpers, and each outcome is checked on the backend's ticket or charge, not only
 * on screen.
 */
package com.brilerel.ui.onstreet.ticket;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.wallet.WalletDetailActivity;
import com.brilerel.ui.onstreet.OnstreetTest;


import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnstreetTicketCheckoutActivityTest extends OnstreetTest {

    /**
     * Taps are sent only after layoutTicket shows, so every test using this helper acts on a
     * loaded ticket.
     */
    private static OnstreetTicketCheckoutActivity checkout(Intent intent) {
        OnstreetTicketCheckoutActivity checkout = start(OnstreetTicketCheckoutActivity.class, intent);
        Waits.until(() -> shown(checkout, R.id.layoutTicket));
        return checkout;
    }

    /** Starting a new start-stop ticket with the favourite card starts it on the backend. */
    @Test
    public void startButtonStartsTheTicket() {
        String id = createTicket();
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", id));
        // A created ticket that has not started shows Start. The address is awaited because it
        // fills in after the layout shows.
        assertEquals("Start", text(checkout, R.id.tvButton));
        Waits.until(() -> text(checkout, R.id.tvAddress).contains("Madrid"));

        tap(checkout, R.id.tvActionButton);
        // The label turns to Stop only after the start succeeds. The backend must then hold the
        // favourite card as the ticket's payment token.
        Waits.until(() -> text(checkout, R.id.tvButton).equals("Stop"));
        assertEquals("Ticket start confirmed", ticket(id).get("status").getAsString());
        assertEquals(cardId, ticket(id).get("paymentTokenId").getAsString());
    }

    /** Stopping a running ticket at the device's position charges it and shows the confirmation. */
    @Test
    public void stopButtonStopsAndChargesTheTicket() {
        // The device position is set before anything runs, so the stop is sent with it.
        deviceInMadrid();
        String id = startedTicket();
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", id));
        assertEquals("Stop", text(checkout, R.id.tvButton));

        tap(checkout, R.id.tvActionButton);
        Intent success = started(checkout, TicketSuccessActivity.class);
        assertEquals("RPS confirmed", ticket(id).get("status").getAsString());
        // The user's first recorded charge must equal the ticket's summary total, so the stop
        // charged exactly the ticket's gross price.
        assertEquals(ticket(id).getAsJsonObject("summary").get("totalGrossPrice").getAsInt(), backend.charges(userId).get(0).get("amount").getAsInt());
        assertTrue(success.getSerializableExtra("intent_ticket") != null);
    }

    /** A stop whose charge fails (card declined) leaves the ticket unpaid and opens the unpaid-ticket screen. */
    @Test
    public void failedStopOpensTheUnpaidTicketScreen() {
        deviceInMadrid();
        String id = startedTicket();
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", id));
        // Cards are declined only after the ticket has started, so the start went through and only
        // the stop's charge fails.
        backend.declineCards(true);

        tap(checkout, R.id.tvActionButton);
        assertEquals(id, started(checkout, TicketPaymentErrorActivity.class).getStringExtra("intent_ticket"));
        assertEquals("Payment failed", ticket(id).get("status").getAsString());
    }

    /** The 3-D Secure card: start and stop each ask for it; canceled nothing happens, authenticated they go through. */
    @Test
    public void startAndStopAskFor3DSecure() {
        deviceInMadrid();
        // The card ending 3184 is the 3-D Secure card. It is passed as intent_payment so the
        // checkout uses it in place of the favourite.
        String card = backend.addCard(userId, "3184");
        String id = createTicket();
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", id)
                .putExtra("intent_payment", entity(backend.paymentMethods(userId).stream()
                        .filter(m -> card.equals(m.get("id").getAsString())).findFirst().get(), PaymentMethod.class)));

        tap(checkout, R.id.tvActionButton);
        // With authentication canceled, the ticket stays at Ticket created and an alert shows,
        // which ok dismisses before the next tap.
        authenticate(checkout, false);
        assertEquals("Ticket created", ticket(id).get("status").getAsString());
        ok();

        // The second tap, authenticated this time, starts the ticket, and the label turns to Stop.
        tap(checkout, R.id.tvActionButton);
        authenticate(checkout, true);
        Waits.until(() -> text(checkout, R.id.tvButton).equals("Stop"));
        assertEquals("Ticket start confirmed", ticket(id).get("status").getAsString());

        // The third tap stops the ticket after authentication. The first charge recorded for the
        // user must be on the 3-D Secure card.
        tap(checkout, R.id.tvActionButton);
        authenticate(checkout, true);
        started(checkout, TicketSuccessActivity.class);
        assertEquals("RPS confirmed", ticket(id).get("status").getAsString());
        assertEquals(card, backend.charges(userId).get(0).get("method").getAsString());
    }

    /** Extending past the zone's maximum time opens the max-time screen, whose choice of map goes back to the caller. */
    @Test
    public void extensionPastTheMaximumPassesTheMaxTimeResultBack() {
        // This ticket already has 240 minutes, so extending it goes past the zone's maximum. The
        // checkout then opens the max-time screen, not a rate wheel.
        String paid = backend.addTicket(userId, "11", vehicleId, 240);
        OnstreetTicketCheckoutActivity checkout = start(OnstreetTicketCheckoutActivity.class,
                new Intent().putExtra("intent_ticket", paid).putExtra("intent_extend", true));

        ShadowActivity.IntentForResult maxTime = startedForResult(checkout, TicketMaxTimeActivity.class);
        // The checkout must ask for the max-time screen under request code 30. Answering it with
        // OFFSTREET must make the checkout finish with that same map type.
        assertEquals(30, maxTime.requestCode);
        assertEquals("Z11 - Sol", maxTime.intent.getStringExtra("intent_zone"));
        answer(checkout, maxTime, Activity.RESULT_OK, new Intent().putExtra("intent_mapType", MainActivity.MapType.OFFSTREET));
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        assertEquals(MainActivity.MapType.OFFSTREET, shadowOf(checkout).getResultIntent().getSerializableExtra("intent_mapType"));
        // Still one ticket, so no extension was created on the backend.
        assertEquals(1, backend.tickets(userId).size());
    }

    /** Extending a paid ticket creates the follow-on ticket and moves on to its rate wheel. */
    @Test
    public void extendCreatesTheFollowOnTicket() {
        // With only 60 minutes paid the extension fits, so the checkout creates a second ticket at
        // once and opens its rate wheel.
        String paid = backend.addTicket(userId, "11", vehicleId, 60);
        OnstreetTicketCheckoutActivity checkout = start(OnstreetTicketCheckoutActivity.class,
                new Intent().putExtra("intent_ticket", paid).putExtra("intent_extend", true));

        Intent wheel = started(checkout, OnstreetRateWheelActivity.class);
        String extension = wheel.getStringExtra("intent_ticket");
        assertEquals(2, backend.tickets(userId).size());
        // The extension's reference is REF- followed by the paid ticket's id. It stays at Ticket
        // created, not started, until the wheel sets its time.
        assertEquals("REF-" + paid, ticket(extension).get("reference").getAsString());
        assertEquals("Ticket created", ticket(extension).get("status").getAsString());
    }

    /**
     * A running ticket of a prepaid city, opened from the map's active-ticket banner, shows Extend; the
     * extension is created on the backend and goes on to its rate wheel.
     */
    @Test
    public void activeTicketFromTheMapBannerIsExtended() {
        // The prepaid ticket type is set before the map opens, so the running ticket it shows is
        // offered Extend instead of Stop.
        backend.setTicketTypes("1", "prepaid");
        String paid = backend.addTicket(userId, "11", vehicleId, 60);
        deviceInMadrid();
        seenOnboarding();
        MainActivity main = startMain(null);
        // The map tab is selected first, and then its active-tickets banner opens the checkout for
        // the running ticket.
        tap(main, R.id.navigation_map);
        tap(main, R.id.layoutActiveTickets);
        OnstreetTicketCheckoutActivity checkout = checkout(started(main, OnstreetTicketCheckoutActivity.class));
        assertEquals("Extend", text(checkout, R.id.tvButton));

        tap(checkout, R.id.tvActionButton);
        String extension = started(checkout, OnstreetRateWheelActivity.class).getStringExtra("intent_ticket");
        assertEquals("REF-" + paid, ticket(extension).get("reference").getAsString());
    }

    /** The method picked in the selector (the wallet) is shown and pays the ticket. */
    @Test
    public void methodChosenInTheSelectorPaysTheTicket() {
        // A balance of 5000 keeps the start from being refused as a short wallet, unlike in the
        // next test.
        backend.setWalletBalance(userId, 5000);
        JsonObject wallet = backend.paymentMethods(userId).stream().filter(m -> "wallet".equals(m.get("tpv").getAsString())).findFirst().get();
        String id = createTicket();
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", id));

        tap(checkout, R.id.layoutOnstreetPayment);
        Intent selector = started(checkout, PaymentSelectorActivity.class);
        // The selector must allow the wallet and not PayPal. The PayPal check defaults to true, so
        // it fails if that extra is missing.
        assertTrue(selector.getBooleanExtra("intent_wallet", false));
        assertFalse(selector.getBooleanExtra("intent_paypal", true));
        // The selector's result is fed straight to the checkout, as if the wallet had been picked
        // there.
        shadowOf(checkout).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("intent_payment", entity(wallet, PaymentMethod.class)));
        Waits.until(() -> text(checkout, R.id.tvOnstreetPaymentBalance).startsWith("Wallet"));

        tap(checkout, R.id.tvActionButton);
        // The start is awaited on the backend, not on screen. After that, the ticket's payment
        // token must be the wallet's id.
        Waits.until(() -> "Ticket start confirmed".equals(ticket(id).get("status").getAsString()));
        assertEquals(wallet.get("id").getAsString(), ticket(id).get("paymentTokenId").getAsString());
    }

    /** A wallet below the zone's current price (segment cities) does not start the ticket: it offers a recharge of that amount. */
    @Test
    public void shortWalletOffersARechargeInsteadOfStarting() {
        // No balance is set, so this wallet is below the zone's current price.
        JsonObject wallet = backend.paymentMethods(userId).stream().filter(m -> "wallet".equals(m.get("tpv").getAsString())).findFirst().get();
        String id = createTicket();
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", id)
                .putExtra("intent_payment", entity(wallet, PaymentMethod.class)));

        tap(checkout, R.id.tvActionButton);
        // The positive button accepts the recharge offer. The wallet detail then opens with 250,
        // the zone's current price, as the amount, and the ticket stays created.
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(250, started(checkout, WalletDetailActivity.class).getIntExtra("intent_amount", 0));
        assertEquals("Ticket created", ticket(id).get("status").getAsString());
    }

    /** A ticket asked for from the map without a zone is refused with the backend's reason, and no checkout opens. */
    @Test
    public void ticketWithoutAZoneIsRefused() {
        seenOnboarding();
        MainActivity main = startMain(null);
        // The map's ticket creation is called directly with a null zone. The backend's refusal
        // must show in an alert, and no ticket is stored.
        main.callCreateTicket("madrid", "21", null, vehicleId, 40.4168, -3.7038, null, null);
        assertEquals("Zone can not be empty", message(alert()));
        assertEquals(0, backend.tickets(userId).size());
    }

    /** The location button of a running ticket opens the car's position on a map. */
    @Test
    public void locationButtonShowsTheCarOnAMap() {
        OnstreetTicketCheckoutActivity checkout = checkout(new Intent().putExtra("intent_ticket", startedTicket()));

        tap(checkout, R.id.layoutLocationButton);
        Intent map = shadowOf(checkout).getNextStartedActivity();
        // The geo URI carries the ticket's coordinates at six decimals, with 40.4168 written as
        // 40.416800, and somewhere includes the plate.
        assertTrue(map.getDataString().startsWith("geo:40.416800,-3.703800"));
        assertTrue(map.getDataString().contains("1234ABC"));
    }
}
