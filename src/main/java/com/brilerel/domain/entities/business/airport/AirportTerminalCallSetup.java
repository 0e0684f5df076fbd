/*
 * Carries an airport together with the terminal chosen for it as one serializable pair. The
 * airport is fixed at construction, while the selected terminal can be replaced later through its
 * setter.
 */
package com.brilerel.domain.entities.business.airport;

import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.api.airport.AirportTerminal;

import java.io.Serializable;

public class AirportTerminalCallSetup implements Serializable {

    private AirportListDetail airport;
    private AirportTerminal selectedTerminal;

    public AirportTerminalCallSetup(AirportListDetail airport, AirportTerminal selectedTerminal) {
        this.airport = airport;
        this.selectedTerminal = selectedTerminal;
    }

    public AirportListDetail getAirport() {
        return airport;
    }

    public AirportTerminal getSelectedTerminal() {
        return selectedTerminal;
    }

    /**
     * Nothing checks that the new terminal belongs to the stored airport.
     */
    public void setSelectedTerminal(AirportTerminal selectedTerminal) {
        this.selectedTerminal = selectedTerminal;
    }
}
