package com.brilerel.ui.airport;

import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.fragments.ParkingListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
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
        shadowOf(airports).populateItems();
        assertEquals("Madrid-Barajas", text(airports.getChildAt(0), R.id.tvName));

        shadowOf(airports).performItemClick(0);
        ListView terminals = main.findViewById(R.id.lvTerminals);
        Waits.until(() -> shown(main, R.id.lvTerminals));
        shadowOf(terminals).populateItems();
        assertEquals(3, terminals.getChildCount());
        assertEquals("T4", text(terminals.getChildAt(2), R.id.tvName));

        int before = backend.requests().size();
        shadowOf(terminals).performItemClick(2);
        Waits.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment) instanceof ParkingListFragment);
        Waits.until(() -> backend.requests().subList(before, backend.requests().size()).contains("GET /v1/search"));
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

        AirportTerminalCallSetup chosen = (AirportTerminalCallSetup) shadowOf(screen).getResultIntent().getSerializableExtra("intent_airport");
        assertEquals("Madrid-Barajas", chosen.getAirport().getName());
        assertEquals("T1", chosen.getSelectedTerminal().getName());
    }
}
