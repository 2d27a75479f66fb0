/*
 * start picks a provider from the current Criteria. It then either hands a fresh cached fix
 * straight to deliver, or waits for one update through fixListener, which also ends in deliver.
 * deliver builds the BDLocation on its own thread, because the address lookup may block, and posts
 * it back to the main looper, where the started flag decides whether it still reaches the
 * listeners. stop clears that flag and cancels a pending update, so fixes already in flight are
 * dropped. Each start yields at most one fix; call it again for another.
 */
package com.valvolia.rc.location;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 定位服务: each start() asks Android's LocationManager for one fix (a last known one under two
 * minutes old will do), looks its address up with Geocoder off the main thread, and gives the
 * registered listeners a BDLocation on the main thread. Without a provider or the location
 * permission nothing is delivered.
 */
public class LocationService {
    private static final String TAG = "LocationService";
    /**
     * Two minutes in milliseconds, 120000; a cached fix this old or older is not reused.
     */
    private static final long MAX_AGE_MS = 2 * 60 * 1000;

    private final Context context;
    private final LocationManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    /**
     * Criteria handed to getBestProvider; replaced through setLocationOption.
     */
    private Criteria option;
    /**
     * Set by a start that found a provider, cleared by stop or a missing permission, and checked
     * when a fix reaches the main thread.
     */
    private boolean started;

    /**
     * Receives the single update requested in start; passed again to removeUpdates in stop.
     */
    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationService(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        option = getDefaultLocationClientOption();
    }

    /**
     * Returns false for null or an already registered listener, so one listener is never called
     * twice per fix.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return false;
        }
        return listeners.add(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** The most accurate provider that is switched on. */
    public Criteria getDefaultLocationClientOption() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        return criteria;
    }

    /**
     * A null option is refused and the previous one kept; a new one takes effect on the next
     * start.
     */
    public boolean setLocationOption(Criteria option) {
        if (option == null) {
            return false;
        }
        this.option = option;
        return true;
    }

    public void start() {
        if (manager == null) {
            return;
        }
        // enabledOnly is true, so a provider that is switched off is never chosen.
        String provider = manager.getBestProvider(option, true);
        if (provider == null) {
            // Falls back to any provider switched on, however coarse.
            provider = manager.getBestProvider(new Criteria(), true);
        }
        if (provider == null) {
            Log.w(TAG, "no location provider is switched on");
            return;
        }
        started = true;
        try {
            Location last = manager.getLastKnownLocation(provider);
            // A fix taken 90 s ago gives 90000 < 120000 and is delivered at once; one taken 3
            // minutes ago triggers a fresh request.
            if (last != null && System.currentTimeMillis() - last.getTime() < MAX_AGE_MS) {
                deliver(last);
            } else {
                // The result arrives on the main looper through fixListener; until it does,
                // nothing is delivered.
                manager.requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // No fix will come, so the flag goes back down.
            started = false;
            Log.w(TAG, "no location permission", e);
        }
    }

    public void stop() {
        started = false;
        if (manager != null) {
            manager.removeUpdates(fixListener);
        }
    }

    private void deliver(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the GPS provider counts as a GPS fix; network, passive or any other
                // provider is reported as a network fix.
                final BDLocation fix = new BDLocation(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                        ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation, address(location));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stop between the fix and this post drops it.
                        if (!started) {
                            return;
                        }
                        // Iterates a copy so a listener may register or unregister inside
                        // onReceiveLocation.
                        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                            listener.onReceiveLocation(fix);
                        }
                    }
                });
            }
        }).start();
    }

    /** The address line of the place, or "latitude,longitude" when Geocoder knows none. */
    private String address(Location location) {
        if (Geocoder.isPresent()) {
            try {
                // At most one result is asked for; the call may use the network, which is why
                // deliver runs it off the main thread.
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                    return found.get(0).getAddressLine(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.w(TAG, "address lookup failed", e);
            }
        }
        // Plain double formatting, e.g. "12.5,-3.25".
        return location.getLatitude() + "," + location.getLongitude();
    }
}
