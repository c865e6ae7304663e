/*
 * Process-wide LocationService singleton that forwards every location call to one LocationApi
 * chosen in the static initializer. Foreground and login events start reports, while background
 * and logout events stop them, each by posting the call to the second ThreadHandlers handler. The
 * initializer first tries, for one product flavor, to create an implementation by reflection, and
 * otherwise wires up a LocationApiImpl by hand. getDistance is a standalone great-circle helper.
 */
package com.app.loc;

import android.location.Location;
import android.location.LocationManager;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import flavor.CommonFlavorHolder;
import service.LocationService;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class LocationUtil implements LocationService {

    public static final LocationUtil INSTANCE;
    /**
     * Set in the static initializer, and the delegating methods assume it is non-null.
     */
    public LocationApi locationApi;

    public final int isLocationAvailable() {
        return locationApi.isLocationAvailable();
    }

    public final void startReportLocation(int reportInterval) {
        // Forwards the value as the interval argument with first set to true, and the callers
        // below pass 1000 or 1001.
        locationApi.startReportLocation(true, reportInterval);
    }

    public final void updateLocation() {
        locationApi.updateLocation();
    }

    public final Location getLocationSync() {
        return locationApi.getLocationSync();
    }

    public final Location getLastLocation() {
        return locationApi.getLastLocation();
    }

    public final String getCountryAndCity(double latitude, double longitude) {
        return locationApi.getCountryAndCity(latitude, longitude);
    }
    public final String getCountryNewAndCity(double latitude, double longitude) {
        return locationApi.getCountryNewAndCity(latitude, longitude);
    }


    public final void startReportLocation1001() {
        // Posted rather than called directly, so the report starts on the second handler's thread
        // whatever thread raised the event.
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                INSTANCE.startReportLocation(1001);
            }
        });
    }

    public final void startReportLocation1000() {
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                INSTANCE.startReportLocation(1000);
            }
        });
    }

    public final void startReportLocationWithMode(final int mode) {
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                INSTANCE.startReportLocation(mode);
            }
        });
    }

    @Override
    public final void onSwitchForeground() {
        startReportLocation1001();
    }

    @Override
    public final void onSwitchBackground() {
        stopReportLocation();
    }

    @Override
    public final void onLoginFinish(Object result) {
        startReportLocation1000();
    }

    /** A signed-out user's location is no longer reported (sign-in starts the reports again). */
    @Override
    public final void onLoginOut(Object result) {
        stopReportLocation();
    }

    public final void stopReportLocation() {
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                INSTANCE.locationApi.stopReportLocation();
            }
        });
    }

    /**
     * Haversine distance in kilometres, taking each point's longitude before its latitude.
     */
    public static double getDistance(double longitudeFrom, double latitudeFrom, double longitudeTo,
                                     double latitudeTo) {
        double radLatitudeFrom = latitudeFrom * Math.PI / 180.0;
        double radLatitudeTo = latitudeTo * Math.PI / 180.0;
        double fromTo = radLatitudeFrom - radLatitudeTo;
        double twoFromTo = longitudeFrom * Math.PI / 180.0 - longitudeTo * Math.PI / 180.0;
        double distance =
                2 * Math.asin(Math.sqrt(Math.pow(Math.sin(fromTo / 2), 2)
                        + Math.cos(radLatitudeFrom) * Math.cos(radLatitudeTo) * Math
                        .pow(Math.sin(twoFromTo / 2), 2)));
        // Scales the central angle by the WGS-84 equatorial radius of 6378137 m, then converts to
        // kilometres. For example, going from (0°,0°) to (1°,0°) in longitude gives 0.0174533 rad
        // × 6378.137, about 111.3195 km.
        distance = distance * 6378137.0F / 1000.0D;
        // A whole-number result is returned as it is; otherwise it is rounded to two decimals, so
        // 111.3195 becomes Math.round(11131.95) / 100 = 111.32.
        if (Math.round(distance) - distance == 0) {
            return Math.round(distance);
        }
        return Math.round(distance * 100) / 100.0D;
    }

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The instance is created first, and its locationApi is filled in by the steps below.
        INSTANCE = new LocationUtil();
        if (CommonFlavorHolder.isProductTypeFive()) {
            try {
                Constructor<?> con = Class.forName("").getDeclaredConstructor();
                con.setAccessible(true);
                // Any failure to load or construct the class is logged and leaves locationApi
                // null, so the fallback below runs.
                INSTANCE.locationApi = (LocationApi) con.newInstance();
            } catch (Exception e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            }
        }
        if (INSTANCE.locationApi == null) {
            // The fallback starts with no cached location or providers and uses the first
            // ThreadHandlers handler. It also gets a ClearLocationTask for dropping the cached
            // location, the system LocationManager and a LocationReporter bound to it.
            LocationApiImpl impl = new LocationApiImpl();
            impl.lastLocation = null;
            impl.hasProviders = false;
            impl.handler = ThreadHandlers.getFirstHandler();
            impl.refreshLocationTask = new ClearLocationTask(impl);
            impl.providers = new ArrayList<>();
            impl.locationManager = (LocationManager) AppGlobals.application.getSystemService(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            impl.reportTask = new LocationReporter(impl);
            INSTANCE.locationApi = impl;
        }
    }
}
