/*
 * Obtains one location fix and delivers it through a LocationResult callback. getLocation
 * registers listeners on the enabled GPS and network providers and schedules GetLastLocation to
 * run 500 ms later on a Timer thread. A live fix cancels the timer and removes both listeners. The
 * timer task instead removes the listeners and falls back to each provider's last known location,
 * or null. The resultFound flag, reset on each call, guards delivery, and every non-null delivered
 * fix is also stored in the static lastKnownLocation.
 */
package com.brilerel.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.Timer;
import java.util.TimerTask;

public class LocationUtils {
    private LocationManager lm;
    private LocationResult locationResult;
    /**
     * Cached per instance. If isProviderEnabled throws, the flag keeps its previous value, which
     * is false on first use.
     */
    private boolean gps_enabled, network_enabled;
    private boolean resultFound = false;
    private Timer timer1;

    /**
     * Shared by all instances and updated only when a non-null location is delivered, so it can
     * hold a fix from an earlier request.
     */
    static public Location lastKnownLocation;


    /**
     * Returns false without registering anything when neither provider is enabled or neither
     * location permission is granted; the callback is then never invoked. On true, the callback is
     * later called with a fix or with null.
     */
    public boolean getLocation(Context context, LocationResult result) {
        locationResult = result;
        this.resultFound = false;

        // The LocationManager is fetched once and reused by later calls on this instance.
        if(lm==null)
            lm=(LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        //exceptions will be thrown if provider is not permitted.
        try { gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER); }
        catch(Exception ex) { Log.w("LocationUtils", ex.getMessage()); }

        try { network_enabled=lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER); }
        catch(Exception ex) { Log.w("LocationUtils", ex.getMessage()); }

        //don't start listeners if no provider is enabled
        if (!gps_enabled && !network_enabled) {
            return false;
        }

        // Either fine or coarse permission is enough; this returns only when both are denied.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        try {
            if (gps_enabled) {
                // Zero minimum time and distance ask for updates as often as the provider offers
                // them; the first one ends the request.
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
            }
            if (network_enabled) {
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
            }
        } catch (SecurityException ex) {
            Log.w("LocationUtils", ex.getMessage());
        }

        timer1=new Timer();
        // The 500 ms delay is the whole wait for a live fix before falling back to cached
        // locations.
        timer1.schedule(new GetLastLocation(context), 500);
        return true;
    }

    public static abstract class LocationResult{
        public abstract void locationFound(Location location);
    }

    LocationListener locationListenerGps = new LocationListener() {
        // The timer is cancelled and both listeners are removed before delivery, so neither the
        // fallback nor the other provider reports again for this request.
        public void onLocationChanged(Location location) {
            timer1.cancel();
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerNetwork);

            if(!resultFound) {
                resultFound = true;
                locationResult.locationFound(location);
                lastKnownLocation = location;
            }
        }

        public void onProviderDisabled(String provider) { }
        public void onProviderEnabled(String provider) { }
        public void onStatusChanged(String provider, int status, Bundle extras) { }
    };

    LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(Location location) {
            timer1.cancel();
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerGps);

            if(!resultFound) {
                resultFound = true;
                locationResult.locationFound(location);
                lastKnownLocation = location;
            }
        }

        public void onProviderDisabled(String provider) { }
        public void onProviderEnabled(String provider) { }
        public void onStatusChanged(String provider, int status, Bundle extras) { }
    };

    /**
     * Runs on the Timer's background thread, so callbacks made from here arrive off the thread
     * that called getLocation.
     */
    class GetLastLocation extends TimerTask {

        Context context;

        public GetLastLocation(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // Stops live updates before reading the cached locations.
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerNetwork);

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            Location net_loc=null, gps_loc=null;

            if (gps_enabled) {
                try {
                    gps_loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                } catch (SecurityException ex) {
                    Log.w("LocationUtils", ex.getMessage());
                    // If the GPS read is refused, the network provider's cached fix is used in its
                    // place.
                    gps_loc=lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }

            if (network_enabled) {
                net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            //if there are both values use the latest one
            if (gps_loc != null && net_loc != null && !resultFound) {
                resultFound = true;

                // Picks the newer fix by timestamp, and a tie goes to the network fix: with both
                // at 1000 ms, net_loc is delivered.
                if (gps_loc.getTime() > net_loc.getTime()) {
                    locationResult.locationFound(gps_loc);
                    lastKnownLocation = gps_loc;
                } else {
                    locationResult.locationFound(net_loc);
                    lastKnownLocation = net_loc;
                }

                return;
            }

            if (gps_loc != null && !resultFound) {
                resultFound = true;
                locationResult.locationFound(gps_loc);
                lastKnownLocation = gps_loc;
                return;
            }
            if (net_loc != null && !resultFound) {
                resultFound = true;
                locationResult.locationFound(net_loc);
                lastKnownLocation = net_loc;
                return;
            }

            // With no cached fix from either provider, the callback receives null and
            // lastKnownLocation is left unchanged.
            if (!resultFound) {
                resultFound = true;
                locationResult.locationFound(null);
            }
        }
    }
}
