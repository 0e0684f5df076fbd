package com.brilerel.ui.airport;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.fragments.ParkingListFragment;
import com.brilerel.ui.parking.ParkingDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AirportsListTest extends AppTest {

    /** The airports come from the backend; an airport with terminals asks for one, and its parkings are listed. */
    @Test
    public void picksAnAirportAndATerminal() {
        seenOnboarding();
        MainActivity main = startMain(null);

        main.startAirportListFragment();
        ListView airports = main.findViewById(R.id.lvAirports);
        Waits.until(() -> airports.getAdapter() != null);
        // Robolectric does not lay out ListView rows by itself; populateItems builds them so
        // getChildAt returns rows.
        shadowOf(airports).populateItems();
        assertEquals("Madrid-Barajas", text(airports.getChildAt(0), R.id.tvName));

        shadowOf(airports).performItemClick(0);
        ListView terminals = main.findViewById(R.id.lvTerminals);
        Waits.until(() -> shown(main, R.id.lvTerminals));
        shadowOf(terminals).populateItems();
        // Three terminals for the first airport, the third named T4, as the backend serves them.
        assertEquals(3, terminals.getChildCount());
        assertEquals("T4", text(terminals.getChildAt(2), R.id.tvName));

        // Counts the requests served so far, so only those sent after the terminal tap are
        // searched for the parking search.
        int before = backend.requests().size();
        shadowOf(terminals).performItemClick(2);
        Waits.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment) instanceof ParkingListFragment);
        // A wait rather than an assert, so the test fails by timeout if the search is never sent.
        Waits.until(() -> backend.requests().subList(before, backend.requests().size()).contains("GET /v1/search"));
    }

    /**
     * All terminals: the airport's parkings, nearest first, sorted by price on demand; each row opens its detail with the
     * airport's terminals and the parking's own services (official desk check-in, valet inspection).
     */
    @Test
    public void airportParkingsSortAndOpenTheirDetail() {
        seenOnboarding();
        MainActivity main = startMain(null);
        main.startAirportListFragment();
        ListView airports = main.findViewById(R.id.lvAirports);
        Waits.until(() -> airports.getAdapter() != null);
        shadowOf(airports).performItemClick(0);
        Waits.until(() -> shown(main, R.id.lvTerminals));
        shadowOf((ListView) main.findViewById(R.id.lvTerminals)).performItemClick(0);
        Waits.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment) instanceof ParkingListFragment);
        ParkingListFragment list = (ParkingListFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment);
        ListView rows = list.getView().findViewById(R.id.lvDefault);
        // Counts only data rows, leaving out header and footer views; positions below are offset
        // by the header count for the same reason.
        Waits.until(() -> rows.getAdapter() != null && rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
        // Before any sort, the nearest parking leads.
        assertEquals("1006", ((ParkingSearchDetail) rows.getItemAtPosition(rows.getHeaderViewsCount())).getId());

        tap(list.getView().findViewById(R.id.tvPriceFilterButton));
        // After the price button is tapped, the same list is resorted and a different parking
        // leads.
        assertEquals("1005", ((ParkingSearchDetail) rows.getItemAtPosition(rows.getHeaderViewsCount())).getId());
        // Indexed by row in price order: the first row's detail must mention the official desk
        // check-in text, the second row's detail the vehicle inspection text.
        String[] services = {main.getString(R.string.DETAIL_AIRPORT_OUT_BOUND_CUSTOMER_SERVICE_CONTROL_TEXT), main.getString(R.string.DETAIL_AIRPORT_VEHICLE_INSPECTION_TEXT)};
        for (int row = 0; row < 2; row++) {
            // Rebuilt each round, so the row views follow the adapter's current order.
            shadowOf(rows).populateItems();
            tap(rows.getChildAt(rows.getHeaderViewsCount() + row).findViewById(R.id.layoutParking));
            // The detail is built from the intent MainActivity started, so it gets the extras the
            // row passed.
            ParkingDetailActivity detail = start(ParkingDetailActivity.class, started(main, ParkingDetailActivity.class));
            Waits.until(() -> shown(detail, R.id.layoutRoot));
            LinearLayout terminals = detail.findViewById(R.id.layoutParkingAirportTerminals);
            assertEquals(2, terminals.getChildCount());
            assertEquals("T1", text(terminals.getChildAt(0), R.id.tvName));
            assertTrue(text(detail, R.id.tvAirportDeparture).contains(services[row]));
        }
    }

    /** The activity variant hands the chosen airport and terminal back to its caller. */
    @Test
    public void activityReturnsTheChosenTerminal() {
        AirportsListActivity screen = start(AirportsListActivity.class);
        ListView airports = screen.findViewById(R.id.lvAirports);
        Waits.until(() -> airports.getAdapter() != null);
        shadowOf(airports).performItemClick(0);
        Waits.until(() -> shown(screen, R.id.lvTerminals));
        shadowOf((ListView) screen.findViewById(R.id.lvTerminals)).performItemClick(1);

        // Read right after the click without waiting, so the result is set within the item click
        // itself.
        AirportTerminalCallSetup chosen = (AirportTerminalCallSetup) shadowOf(screen).getResultIntent().getSerializableExtra("intent_airport");
        assertEquals("Madrid-Barajas", chosen.getAirport().getName());
        assertEquals("T1", chosen.getSelectedTerminal().getName());
    }
}
