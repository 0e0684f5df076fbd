/*
 * Drives the booking checkout screen end to end against the test backend. Each test signs in a
 * user whose phone and city are already set. It opens checkout for parking 1002's first pass and
 * answers the extra-info request with a plate and a payment method. It then taps pay or changes
 * the method, and checks both the screen and the bookings the backend holds. pass builds the pass
 * from the saved search filters, checkout feeds it in and waits for the screen, and lastBooking
 * and cents read back the newest booking and its total.
 */
package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.ParkingFieldsRequested;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity;
import com.brilerel.ui.payment.PaymentSelectorActivity;
import com.brilerel.ui.rater.RaterSurveyActivity;
import com.brilerel.ui.wallet.WalletDetailActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingCheckoutActivityTest extends AppTest {

    /**
     * Id returned by signIn; every test uses it to ask the backend for this user's bookings, cards
     * and wallet balance.
     */
    String user;

    /** Phone and city, so that no personal data is missing at checkout. */
    @Before
    public void setUp() {
        user = signIn("ana@example.com");
        // updateUser changes the stored account through the lambda before any screen opens, so
        // checkout starts with complete personal data.
        updateUser(user, u -> {
            u.setPhone("600111222");
            u.setPhonePrefix("34");
            u.setCity("Madrid");
        });
    }

    /** The first pass the parking sells for the map's dates. */
    static ParkingPass pass(String parkingId) {
        // The dates and vehicle type come from the saved search filters, so the pass matches the
        // current search; the method is static so BookingExtraInfoActivityTest can build a pass
        // for another parking.
        ParkingSearchFilters filters = db().getParkingSearchFilters();
        ParkingPassCallSetup setup = new ParkingPassCallSetup();
        setup.setParkingId(parkingId);
        setup.setFromDate(filters.getFromDate());
        setup.setToDate(filters.getToDate());
        setup.setVehicleType(filters.getVehicleType().getId());
        // get(0) throws if the parking sells no pass for those dates, so the test fails at setup
        // rather than later on the screen.
        List<ParkingPass> passes = fetch(s -> component().getParkingApiClient().getParkingBestPassList(s, setup));
        return passes.get(0);
    }

    /** Checkout of parking 1002's first pass; the plate and the method come back from the extra-info screen. */
    private BookingCheckoutActivity checkout(PaymentMethod method) {
        // Starting checkout with the parking and the pass makes it ask for extra info at once, and
        // the next lines catch that request.
        Intent intent = new Intent().putExtra("intent_parking", parking("1002")).putExtra("intent_pass", pass("1002"));
        BookingCheckoutActivity activity = start(BookingCheckoutActivity.class, intent);

        ShadowActivity.IntentForResult extra = startedForResult(activity, BookingExtraInfoActivity.class);
        // Checkout asks for extra info with request code 7, and the answer below is routed back
        // under that same code.
        assertEquals(7, extra.requestCode);
        // The setup and the parking are read from the outgoing intent, filled in and sent back,
        // which stands in for the user completing the extra-info screen without running it.
        BookingCreationCallSetup setup = (BookingCreationCallSetup) extra.intent.getSerializableExtra("intent_call_setup");
        List<ParkingFieldsRequested> fields = ((ParkingListDetail) extra.intent.getSerializableExtra("intent_parking")).getFieldsRequested();
        // This relies on parking 1002 requesting at least one field, the plate coming first.
        fields.get(0).setValue("1234ABC");
        setup.setExtraFields(fields);
        setup.setPaymentToken(method);
        // Answering RESULT_OK with the filled setup makes checkout create the booking, which the
        // tests then find pending in the backend.
        answer(activity, extra, Activity.RESULT_OK, new Intent().putExtra("intent_call_setup", setup));
        // The pay button and the other rows are touched only after the root layout shows.
        Waits.until(() -> shown(activity, R.id.layoutRoot));
        return activity;
    }

    private JsonObject lastBooking() {
        List<JsonObject> bookings = backend.bookings(user);
        // The newest booking is last; changing the payment method makes a new booking, so tests
        // that switch methods see two and must read the last one.
        return bookings.get(bookings.size() - 1);
    }

    private int cents(JsonObject booking) {
        // Rounding after scaling avoids the truncation a plain cast would cause: 0.29 * 100 is
        // 28.999999999999996 as a double, which rounds to 29 but casts to 28.
        return (int) Math.round(booking.get("total").getAsDouble() * 100);
    }

    /**
     * Paid with the wallet, the booking is confirmed, the wallet charged and the success screen opens; its
     * "my bookings" opens the list with the booking, which asks once for a rating.
     */
    @Test
    public void booksAndPaysWithTheWallet() {
        // The balance uses the same units as cents(), so the later check expects it to drop by
        // exactly the booking's total.
        backend.setWalletBalance(user, 10000);
        BookingCheckoutActivity activity = checkout(methods().getWalletPaymentMethod());
        // Creating the booking does not charge it; it stays pending until pay is tapped.
        assertEquals("pending", lastBooking().get("state").getAsString());

        activity.findViewById(R.id.tvPayButton).performClick();

        // The success screen is only recorded as started for a result; its intent is kept so the
        // screen can be started by hand below.
        Intent success = startedForResult(activity, SuccessMessageInfoActivity.class).intent;
        JsonObject booking = lastBooking();
        assertEquals("confirmed", booking.get("state").getAsString());
        assertEquals(10000 - cents(booking), backend.walletBalance(user));
        // Once paid, checkout finishes with RESULT_OK, which tells the screen that opened it that
        // the booking went through.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The success screen, with the off-street purchase ad that remote config holds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("purchase_ads", "{\"items\":[{\"type\":\"OFF\","
                + "\"activated\":true,\"name\":\"Car wash\",\"imageUrl\":\"data:image/png;base64," + PIXEL + "\",\"clickUrl\":\"https://wash.example\"}]}"));
        // The ad default is reset in finally because the config is a shared instance, and the ad
        // would otherwise carry over into later tests.
        try {
            SuccessMessageInfoActivity screen = start(SuccessMessageInfoActivity.class, success);
            assertEquals("Booking confirmed", text(screen, R.id.tvTitle));
            assertEquals("Your booking is confirmed.", text(screen, R.id.tvDescription));
            assertTrue(shown(screen, R.id.layoutBookingButton));
            assertFalse(shown(screen, R.id.layoutGatesControlAccess));
            // The ad is waited for, not asserted at once, because it appears only after the screen
            // has started.
            Waits.until(() -> shown(screen, R.id.layoutAd));
            tap(screen.findViewById(R.id.layoutAd));
            // Tapping the ad starts an activity whose data is the ad's clickUrl.
            assertEquals("https://wash.example", shadowOf(screen).getNextStartedActivity().getDataString());
            tap(screen, R.id.tvBookingButton);
            Intent bookings = started(screen, BookingTabsActivity.class);
            // The list is opened on the new booking, whose id is passed as intent_id.
            assertEquals(booking.get("id").getAsString(), bookings.getStringExtra("intent_id"));
            // The list itself is started so that it can launch the rating survey the test expects.
            started(start(BookingTabsActivity.class, bookings), RaterSurveyActivity.class);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("purchase_ads", null));
        }
    }

    /** With the PayPal account the user linked, checkout adds PayPal's fee; paying confirms the booking, paid by PayPal. */
    @Test
    public void booksAndPaysWithPayPal() {
        // Linking a PayPal account through the payment API before checkout makes the PayPal method
        // one the user owns.
        AppTest.<PaymentMethodId>fetch(s -> component().getPaymentApiClient().addPaymentMethod(s, null, "paypal-nonce-1", PaymentMethod.TPVType.Paypal, null));
        BookingCheckoutActivity activity = checkout(methods().getPaypalPaymentMethod());
        // The fee amount itself is not asserted; the test checks only that the PayPal row and its
        // info block both show.
        assertTrue(shown(activity, R.id.llPaypal));
        assertTrue(shown(activity, R.id.layoutPaypalInfo));

        activity.findViewById(R.id.tvPayButton).performClick();

        startedForResult(activity, SuccessMessageInfoActivity.class);
        JsonObject booking = lastBooking();
        assertEquals("confirmed", booking.get("state").getAsString());
        // payment_details.tpv records which gateway took the payment.
        assertEquals("paypal", booking.getAsJsonObject("payment_details").get("tpv").getAsString());
    }

    /** A 1x1 PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    /** A promo code discounts the booking on the backend and on the screen. */
    @Test
    public void appliesAPromoCode() {
        backend.addCard(user, "4242");
        // Index 1 of the method list is taken to be the card added just above.
        BookingCheckoutActivity activity = checkout(methods().getItems().get(1));

        // Tapping the promo row opens an alert with a text field; ok() confirms it and sends the
        // code.
        activity.findViewById(R.id.layoutPromoCode).performClick();
        ((EditText) alert().findViewById(R.id.etAlertText)).setText("PROMO10");
        ok();

        Waits.until(() -> shown(activity, R.id.llDiscount));
        assertTrue(text(activity, R.id.tvDiscountText).contains("PROMO10"));
        // The backend stores the discount on the booking itself, and exactly one is expected for
        // one code.
        assertEquals(1, lastBooking().getAsJsonArray("discounts").size());
        // Closes the alert that is still open after the discount shows.
        ok();
    }

    /** A promo code applied before the method changes discounts the booking made again for the new method. */
    @Test
    public void keepsThePromoCodeWhenTheMethodChanges() {
        backend.addCard(user, "4242");
        // Two cards, so that the selector can switch from item 1 to item 2 of the method list.
        backend.addCard(user, "5556");
        BookingCheckoutActivity activity = checkout(methods().getItems().get(1));
        activity.findViewById(R.id.layoutPromoCode).performClick();
        ((EditText) alert().findViewById(R.id.etAlertText)).setText("PROMO10");
        ok();
        Waits.until(() -> shown(activity, R.id.llDiscount));
        ok();

        activity.findViewById(R.id.layoutPayment).performClick();
        answer(activity, startedForResult(activity, PaymentSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("intent_payment", methods().getItems().get(2)));
        // Switching methods makes a second booking; the wait ends only once it carries the single
        // discount, which shows the code was applied again rather than dropped.
        Waits.until(() -> backend.bookings(user).size() == 2 && lastBooking().getAsJsonArray("discounts").size() == 1);
        Waits.until(() -> shown(activity, R.id.llDiscount));
        assertTrue(text(activity, R.id.tvDiscountText).contains("PROMO10"));
        ok();
    }

    /** The wallet chosen in the selector books again; its balance is short, so it offers a top-up. */
    @Test
    public void changesToTheWalletAndOffersATopUp() {
        backend.addCard(user, "4242");
        BookingCheckoutActivity activity = checkout(methods().getItems().get(1));
        // The first booking's total in cents, read before the switch; both the selector and the
        // top-up must receive this same amount.
        int total = cents(lastBooking());

        activity.findViewById(R.id.layoutPayment).performClick();
        ShadowActivity.IntentForResult selector = startedForResult(activity, PaymentSelectorActivity.class);
        // Request codes 5 for the selector, 7 for extra info and 25 for the top-up keep each
        // answer separate in checkout.
        assertEquals(5, selector.requestCode);
        assertEquals(total, selector.intent.getIntExtra("intent_amount", 0));
        answer(activity, selector, Activity.RESULT_OK,
                new Intent().putExtra("intent_payment", methods().getWalletPaymentMethod()));
        // Waiting for both the second booking and the root layout makes sure the pay button
        // belongs to the wallet booking.
        Waits.until(() -> backend.bookings(user).size() == 2 && shown(activity, R.id.layoutRoot));

        activity.findViewById(R.id.tvPayButton).performClick();
        // Accepting the alert that follows pay leads to the wallet top-up screen.
        ok();
        ShadowActivity.IntentForResult topUp = startedForResult(activity, WalletDetailActivity.class);
        assertEquals(25, topUp.requestCode);
        assertEquals(total, topUp.intent.getIntExtra("intent_amount", 0));
        // Only the top-up was started, so the booking is still unpaid.
        assertEquals("pending", lastBooking().get("state").getAsString());
    }

    /** Stripe 3-D Secure at checkout: canceled, the booking stays unpaid; authenticated, it is paid and confirmed. */
    @Test
    public void paysACardThatNeeds3DSecure() {
        // The test relies on the backend treating the card ending 3184 as one that needs 3-D
        // Secure.
        backend.addCard(user, "3184");
        BookingCheckoutActivity activity = checkout(methods().getItems().get(1));

        activity.findViewById(R.id.tvPayButton).performClick();
        // authenticate(activity, false) cancels the challenge; checkout shows its confirm-error
        // alert, and a second tap on pay tries again.
        authenticate(activity, false);
        assertEquals(activity.getString(R.string.checkout_confirm_error_alert), message(alert()));
        ok();
        assertEquals("pending", lastBooking().get("state").getAsString());

        activity.findViewById(R.id.tvPayButton).performClick();
        authenticate(activity, true);
        startedForResult(activity, SuccessMessageInfoActivity.class);
        assertEquals("confirmed", lastBooking().get("state").getAsString());
    }

    /**
     * Google Pay picked in the selector: its sheet canceled, the booking stays unpaid; completed, the app confirms the
     * payment intent and the booking is paid and confirmed.
     */
    @Test
    public void paysWithGooglePay() {
        backend.addCard(user, "4242");
        BookingCheckoutActivity activity = checkout(methods().getItems().get(1));
        activity.findViewById(R.id.layoutPayment).performClick();
        ShadowActivity.IntentForResult selector = startedForResult(activity, PaymentSelectorActivity.class);
        PaymentSelectorActivity picker = start(PaymentSelectorActivity.class, selector.intent);
        Waits.until(() -> shown(picker, R.id.layoutGooglePay));
        // The tap goes to the row's inner root, which handles the touches, and the picker then
        // sets its own result.
        tap(picker.findViewById(R.id.layoutGooglePay).findViewById(R.id.llPaymentRoot));
        // The picker's real result code and intent go back to checkout, so the Google Pay method
        // is exactly what the selector produced.
        answer(activity, selector, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Choosing Google Pay makes a new booking and replaces the pay button with the Google Pay
        // button.
        Waits.until(() -> backend.bookings(user).size() == 2 && shown(activity, R.id.layoutGooglePayButton));

        activity.findViewById(R.id.GooglePayButton).performClick();
        // No launcher result is set before this first tap; idle runs the pending work, so the
        // check sees the booking still pending.
        idle(activity);
        assertEquals("pending", lastBooking().get("state").getAsString());

        // setNextResult makes the next launch complete, so the second tap goes on to confirm the
        // payment and the booking.
        GooglePayLauncher.setNextResult(GooglePayLauncher.Result.Completed.INSTANCE);
        activity.findViewById(R.id.GooglePayButton).performClick();
        startedForResult(activity, SuccessMessageInfoActivity.class);
        assertEquals("confirmed", lastBooking().get("state").getAsString());
    }
}
