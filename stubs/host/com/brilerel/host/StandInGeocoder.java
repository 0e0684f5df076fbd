// Stand-in for the device's geocoding service behind android.location.Geocoder, which the host lacks: a Robolectric
// shadow (registered in robolectric.properties) that answers getFromLocation with the nearest city of CITIES (Madrid
// as the backend's seed and the Places stand-in place it, and four more) and a street line built from the point: the
// compass direction from that city's centre as the street and the distance in hundreds of metres as the number.
package com.brilerel.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class StandInGeocoder {

    /** City, region, postal code of its centre, latitude, longitude. */
    private static final Object[][] CITIES = {
            {"Madrid", "Comunidad de Madrid", "28013", 40.4168, -3.7038},
            {"Barcelona", "Cataluña", "08002", 41.3874, 2.1686},
            {"Valencia", "Comunidad Valenciana", "46002", 39.4699, -0.3763},
            {"Sevilla", "Andalucía", "41004", 37.3891, -5.9845},
            {"Bilbao", "País Vasco", "48005", 43.2630, -2.9350}};
    private static final String[] DIRECTIONS = {"Norte", "Noreste", "Este", "Sureste", "Sur", "Suroeste", "Oeste", "Noroeste"};

    /**
     * Always true here, while Android's Geocoder reports whether the device has a geocoding
     * service.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("latitude " + latitude + ", longitude " + longitude);
        }
        Object[] city = CITIES[0];
        for (Object[] other : CITIES) {
            if (metres(offset(latitude, longitude, other)) < metres(offset(latitude, longitude, city))) city = other;
        }
        double[] offset = offset(latitude, longitude, city);
        int direction = (int) Math.round((Math.toDegrees(Math.atan2(offset[1], offset[0])) + 360) % 360 / 45) % 8;

        Address address = new Address(Locale.getDefault());
        address.setThoroughfare("Calle " + DIRECTIONS[direction]);
        address.setSubThoroughfare(String.valueOf(1 + Math.round(metres(offset) / 100)));
        address.setLocality((String) city[0]);
        address.setAdminArea((String) city[1]);
        address.setPostalCode((String) city[2]);
        address.setCountryName("Spain");
        address.setCountryCode("ES");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setFeatureName(address.getSubThoroughfare());
        address.setAddressLine(0, address.getThoroughfare() + ", " + address.getSubThoroughfare() + ", "
                + address.getPostalCode() + " " + address.getLocality() + ", " + address.getCountryName());
        List<Address> addresses = new ArrayList<>();
        // At most one address whatever maxResults is, and never the IOException that a device's
        // service can throw when it cannot reach its server.
        if (maxResults > 0) addresses.add(address);
        return addresses;
    }

    /** Metres north and east of the city's centre. */
    private static double[] offset(double latitude, double longitude, Object[] city) {
        return new double[]{(latitude - (double) city[3]) * 111_320,
                (longitude - (double) city[4]) * 111_320 * Math.cos(Math.toRadians(latitude))};
    }

    private static double metres(double[] offset) {
        return Math.hypot(offset[0], offset[1]);
    }
}
