/*
 * Robolectric tests of the rate wheel. One opens the wheel directly for a created ticket, turns
 * it, and checks the duration stored on the backend. The other drives the whole prepaid flow from
 * the map through the vehicle and card picker, the wheel, the checkout and the success screen.
 * Both set the wheel with a press and release on the seekbar, one pixel inside its right edge at
 * half height.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onstreet.OnstreetTest;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnstreetRateWheelActivityTest extends OnstreetTest {

    /** Turning the wheel to three o'clock (60 of 240 minutes) and confirming sets that rate on the ticket. */
    @Test
    public void confirmedDurationIsTheTicketsRate() {
        String id = createTicket();
        OnstreetRateWheelActivity wheel = start(OnstreetRateWheelActivity.class, new Intent().putExtra("intent_ticket", id));
        Waits.until(() -> shown(wheel, R.id.layoutRoot));

        View seekbar = wheel.findViewById(R.id.seekbar);
        // That point is the three o'clock position: 60 of the wheel's 240 minutes, shown as € 250.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        assertEquals("€ 250", text(wheel, R.id.tvSeekbarPrice));

        tap(wheel, R.id.tvConfirmButton);
        Intent checkout = started(wheel, OnstreetTicketCheckoutActivity.class);
        assertEquals(id, checkout.getStringExtra("intent_ticket"));
        // The duration is read from the backend, which proves the confirm call stored the wheel's
        // 60 minutes, not only the screen.
        assertEquals(60, ticket(id).get("duration").getAsInt());
    }

    /**
     * The prepaid city's ticket, created from the map's ticket button with the vehicle and card picked: MainActivity
     * opens the rate wheel, its time is paid at the checkout, and the success screen shows the end the wheel showed
     * (inside the city's window, which opens two hours from now) and the hourly rate.
     */
    @Test
    public void prepaidTicketFromTheMapIsPaidForTheWheelsTime() {
        seenOnboarding();
        // The hour two hours ahead in the Madrid time zone, wrapped with % 24. At 23:00, (23 + 2)
        // % 24 gives 1, so the schedule for map type 2 becomes 01:00-01:30.
        int hour = (LocalTime.now(ZoneId.of("Europe/Madrid")).getHour() + 2) % 24;
        backend.setSchedules("2", String.format(Locale.US, "%02d:00-%02d:30", hour, hour));
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "39.475").putExtra("intent_longitude", "-0.378"));
        // The ticket button is tapped only once the rate pager has an adapter, which is when the
        // map has its rates.
        Waits.until(() -> ((PagerContainer) main.findViewById(R.id.ratePagerContainer)).getViewPager().getAdapter() != null);
        tap(main, R.id.tvOnstreetButton);
        // The picker is launched for a result. The test starts it by hand and later feeds its
        // result back to main with answer.
        ShadowActivity.IntentForResult picker = startedForResult(main, OnstreetExtraInfoActivity.class);
        OnstreetExtraInfoActivity extra = start(OnstreetExtraInfoActivity.class, picker.intent);
        Waits.until(() -> shown(extra, R.id.layoutVehicleList));
        tap(extra, R.id.tvContinueButton);
        Waits.until(() -> shown(extra, R.id.layoutFavoriteCreditCard));
        // Tapping the favourite card is what ends the picker. Its result code and intent are then
        // handed to main as the answer to the recorded request.
        tap(extra.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot));
        answer(main, picker, shadowOf(extra).getResultCode(), shadowOf(extra).getResultIntent());
        ShadowActivity.IntentForResult opened = startedForResult(main, OnstreetRateWheelActivity.class);
        // MainActivity must open the wheel for a result under request code 16.
        assertEquals(16, opened.requestCode);

        OnstreetRateWheelActivity wheel = start(OnstreetRateWheelActivity.class, opened.intent);
        Waits.until(() -> shown(wheel, R.id.layoutRoot));
        View seekbar = wheel.findViewById(R.id.seekbar);
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, seekbar.getWidth() - 1, seekbar.getHeight() / 2f, 0));
        // The end time shown on the wheel is kept, so the success screen's end date can be checked
        // to end with the same text.
        String end = text(wheel, R.id.tvSeekbarTime);
        tap(wheel, R.id.tvConfirmButton);

        OnstreetTicketCheckoutActivity checkout = start(OnstreetTicketCheckoutActivity.class, started(wheel, OnstreetTicketCheckoutActivity.class));
        Waits.until(() -> shown(checkout, R.id.layoutTicket));
        tap(checkout, R.id.tvActionButton);
        TicketSuccessActivity success = start(TicketSuccessActivity.class, started(checkout, TicketSuccessActivity.class));
        assertTrue(text(success, R.id.tvEndDate).endsWith(end));
        // The fee is built with the app's MoneyUtils, so the check follows its formatting: 180
        // with the /h suffix.
        assertEquals(MoneyUtils.init(180, true).setSuffix("/h").build().toString(), text(success, R.id.tvAppliedFee));
        // The ticket id is read from the intent that opened the wheel, because MainActivity
        // created the ticket before opening the wheel.
        String id = opened.intent.getStringExtra("intent_ticket");
        assertEquals("RPS confirmed", ticket(id).get("status").getAsString());
        assertEquals("valencia", ticket(id).get("discriminator").getAsString());
    }
}
