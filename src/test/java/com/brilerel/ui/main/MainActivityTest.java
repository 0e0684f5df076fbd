/*
 * Exercises MainActivity in Madrid with onboarding already seen. The tests cover tab switching,
 * sign-in by Facebook and by Google, start-up with a saved session, push and notification links,
 * and a vehicle change seen from the map. Screens that main launches are mostly answered through
 * Robolectric shadows rather than run. Results are judged by the test backend's request log and
 * stored data and by the local db. Waits.until polls the asynchronous parts, so assertions after
 * it read settled state.
 */
package com.brilerel.ui.main;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.facebook.login.widget.LoginButton;
import com.brilerel.R;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.services.FCMNotificationService;
import com.brilerel.services.TicketTimerProgressNotificationService;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.fragments.ParkingListFragment;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.onstreet.ticket.TicketSuccessActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;
import com.brilerel.ui.vehicle.VehicleListActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static com.brilerel.ui.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Before
    public void setUp() {
        deviceInMadrid();
        seenOnboarding();
    }

    /** The bottom navigation shows each tab; the map's list button opens the full-screen list and back. */
    @Test
    public void bottomNavigationSwitchesTabsAndOpensTheParkingList() {
        MainActivity main = startMain(null);

        // Each bottom navigation item shows its own fragment layout and hides the home one.
        tap(main, R.id.navigation_booking);
        assertTrue(shown(main, R.id.layoutBookingFragment));
        assertFalse(shown(main, R.id.layoutHomeFragment));
        tap(main, R.id.navigation_profile);
        assertTrue(shown(main, R.id.layoutUserProfileFragment));

        tap(main, R.id.navigation_map);
        assertTrue(shown(main, R.id.layoutMapFragment));
        // The list button is tapped only after the map's cards exist, so the list has results to
        // show.
        Waits.until(() -> pages(main, R.id.pagerContainer) > 0);
        tap(main, R.id.layoutParkingListButton);
        assertTrue(shown(main, R.id.layoutListFragment));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment) instanceof ParkingListFragment);
        Waits.until(() -> ((ListView) main.findViewById(R.id.lvDefault)).getAdapter() != null
                && ((ListView) main.findViewById(R.id.lvDefault)).getAdapter().getCount() > 2);

        tap(main, R.id.tvParkingMapButton);
        assertFalse(shown(main, R.id.layoutListFragment));
        // Going back to the map also sets the off-street mode back to MAP.
        assertEquals(MainActivity.OffstreetMode.MAP, main.getOffstreetMode());
    }

    /** Facebook from the home tab, then the legal terms, then the backend's login: the user is signed in. */
    @Test
    public void facebookLoginFromHomeSignsTheUserIn() {
        MainActivity main = startMain(null);
        // Waits for the anonymous menu on home before tapping its login button.
        Waits.until(() -> shown(main, R.id.layoutAnonymousMenu));

        tap(main, R.id.tvFacebookButton);
        Intent legalTerms = started(main, LegalTermsActivity.class);
        // The legal terms are accepted by answering their request with intent_accepted set to
        // true.
        shadowOf(main).receiveResult(legalTerms, Activity.RESULT_OK, new Intent().putExtra("intent_accepted", true));

        // Waits both for the backend to hold a user for the Facebook account and for the local db
        // to hold the user, since the two are written at different moments.
        Waits.until(() -> backend.userId(LoginButton.DEFAULT_ACCOUNT) != null && db().isUserSaved());
        assertEquals(backend.userId(LoginButton.DEFAULT_ACCOUNT), db().getUser().getId());
        assertTrue(backend.requests().contains("POST /next/login/by-facebook"));
        // The anonymous menu goes away once the user is signed in.
        Waits.until(() -> !shown(main, R.id.layoutAnonymousMenu));
        // A refresh token must be stored as well as the user.
        assertNotNull(db().getTokens().getRefreshToken());
    }

    /** A start with a saved session refreshes the token, loads the account (the profile shows its name) and sends the push token. */
    @Test
    public void startupRefreshesTheSessionLoadsTheAccountAndSendsThePushToken() {
        String user = signIn("ana@example.com");
        // The token stored by signIn is kept so the test can check below that start-up replaced
        // it.
        String token = db().getTokens().getToken();
        // The name is changed on the backend only, so the profile showing it proves the account
        // was loaded again at start.
        updateUser(user, account -> account.setFirstName("Maria"));
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_profile);
        View profile = main.findViewById(R.id.layoutUserProfileFragment);

        // The push token on the backend and the new name on the profile come by separate requests,
        // so both are awaited.
        Waits.until(() -> backend.user(user).has("fcm_token") && "Maria Lopez".equals(text(profile, R.id.tvMainUserName)));
        // Only the token's prefix is checked, not its full value.
        assertTrue(backend.user(user).get("fcm_token").getAsString().startsWith("fcm-"));
        List<String> requests = backend.requests();
        // The first refresh must come before the last user fetch, so the account is loaded with
        // the refreshed session.
        assertTrue(requests.indexOf("POST /next/login/refresh") < requests.lastIndexOf("GET /next/users/" + user));
        // The refresh replaced the stored token.
        assertNotEquals(token, db().getTokens().getToken());
        // The local db holds the name loaded from the backend.
        assertEquals("Maria", db().getUser().getFirstName());
    }

    /** Google from the profile tab, then the legal terms and the backend's login: the tab shows the account's name. */
    @Test
    public void googleLoginFromProfileShowsTheAccountsName() {
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_profile);
        View profile = main.findViewById(R.id.layoutUserProfileFragment);
        tap(profile.findViewById(R.id.tvGoogleButton));
        // The chooser is found by its request code and answered with its own intent as the result
        // data.
        ShadowActivity.IntentForResult chooser = startedForResult(main, 12);
        answer(main, chooser, Activity.RESULT_OK, chooser.intent);
        // The legal terms come between the chooser and the backend login, as in the Facebook flow.
        acceptLegalTerms(main);

        Waits.until(() -> db().isUserSaved() && profile.findViewById(R.id.tvMainUserName).isShown());
        assertEquals(backend.userId(GoogleSignIn.DEFAULT_ACCOUNT), db().getUser().getId());
        assertTrue(backend.requests().contains("POST /next/login/by-google"));
        assertEquals("google.user", text(profile, R.id.tvMainUserName));
    }

    /** A push's link: with the app in front the screen shown follows it; in background it comes to the launcher. */
    @Test
    public void pushLinksOpenTheirScreenInFrontAndInBackground() {
        MainActivity main = startMain(null);
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "Plaza Mayor");
        push.putString("deeplink", "parking?id=1001");
        // The service is set up through Robolectric and handed a RemoteMessage built from the
        // bundle, the way a push arrives while main is in front.
        Robolectric.setupService(FCMNotificationService.class).onMessageReceived(new RemoteMessage(push));
        // With main in front, the link leads straight to the parking detail with the id from the
        // link's query.
        assertEquals("1001", started(main, ParkingDetailActivity.class).getStringExtra("intent_id"));

        // In background the link travels as a deeplink extra on a launcher intent, and a new main
        // started from it opens the same screen.
        MainActivity launched = startMain(new Intent(Intent.ACTION_MAIN).putExtra("deeplink", "parking?id=1002"));
        assertEquals("1002", started(launched, ParkingDetailActivity.class).getStringExtra("intent_id"));
    }

    /**
     * The ongoing notification of a ticket just paid (the ticket's success screen starts it), tapped at the app's start,
     * opens the ticket once the user's fresh ticket list has come.
     */
    @Test
    public void ticketTimerNotificationOpensItsTicket() {
        String user = signIn("ana@example.com");
        String id = backend.addTicket(user, "11", backend.addVehicle(user, "1234ABC", "Seat", "Ibiza"), 1);
        Ticket ticket = fetch(s -> component().getOnstreetApiClient().getTicket(s, id));
        start(TicketSuccessActivity.class, new Intent().putExtra("intent_ticket", ticket));
        // Starting the success screen starts the timer service, so the next started service must
        // be it.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TicketTimerProgressNotificationService.class.getName(), timer.getComponent().getClassName());

        ServiceController<TicketTimerProgressNotificationService> service = Robolectric.buildService(TicketTimerProgressNotificationService.class, timer).create();
        // Building the controller only created the service, so onStartCommand is called by hand.
        service.get().onStartCommand(timer, 0, 1);
        Waits.until(() -> shadowOf(service.get()).getLastForegroundNotification() != null);
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        // Bitwise test of the flags: the foreground notification must be marked ongoing.
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // A second start with intent_stop and the ticket id stops the service; the notification
        // captured before keeps its content intent.
        service.get().onStartCommand(new Intent().putExtra("intent_stop", id), 0, 2);
        Waits.until(() -> shadowOf(service.get()).isStoppedBySelf());

        // A PendingIntent can hold several intents, and the last is the one a tap brings to the
        // front, so main is started from it.
        Intent[] tap = shadowOf(ongoing.contentIntent).getSavedIntents();
        MainActivity main = startMain(tap[tap.length - 1]);
        assertEquals(id, started(main, OnstreetTicketCheckoutActivity.class).getStringExtra("intent_ticket"));
    }

    /** A vehicle deleted in the list opened from the profile, closed without choosing one, leaves the map's ticket button. */
    @Test
    public void vehicleDeletedInTheListLeavesTheMapTicketButton() {
        String user = signIn("ana@example.com");
        String first = backend.addVehicle(user, "1234ABC", "Seat", "Ibiza");
        backend.addVehicle(user, "5678DEF", "Fiat", "Panda");
        // Main starts on the map at these coordinates with the map type from the extra, as the map
        // deep link gives it.
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4175").putExtra("intent_longitude", "-3.7050"));
        View button = main.findViewById(R.id.tvOnstreetButton);
        // The on-street button's label must first name the first vehicle added.
        Waits.until(() -> text(button, R.id.tvButton).contains(" · 1234ABC"));

        tap(main, R.id.navigation_profile);
        tap(main.findViewById(R.id.layoutUserProfileFragment).findViewById(R.id.layoutVehiclesButton));
        ShadowActivity.IntentForResult vehicles = startedForResult(main, VehicleListActivity.class);
        // The vehicle is deleted on the backend while the list is open, as if the user had deleted
        // it there.
        AppTest.<Boolean>fetch(s -> component().getOnstreetApiClient().deleteVehicle(s, first));
        // A canceled answer with no vehicle chosen must still make the button switch to the
        // remaining vehicle.
        answer(main, vehicles, Activity.RESULT_CANCELED, null);

        Waits.until(() -> text(button, R.id.tvButton).contains(" · 5678DEF"));
    }
}
