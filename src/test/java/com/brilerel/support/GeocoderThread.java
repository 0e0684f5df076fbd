package com.brilerel.support;

import android.location.Address;
import android.location.Geocoder;

import com.brilerel.host.StandInGeocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * The device's geocoder as StandInGeocoder answers it, noting the thread each lookup ran on. A test takes it with
 * {@code @Config(shadows = GeocoderThread.class)}.
 */
@Implements(Geocoder.class)
public class GeocoderThread extends StandInGeocoder {

    /** The thread of the last lookup, null before the first. */
    public static volatile Thread last;

    @Implementation
    @Override
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        last = Thread.currentThread();
        return super.getFromLocation(latitude, longitude, maxResults);
    }
}
