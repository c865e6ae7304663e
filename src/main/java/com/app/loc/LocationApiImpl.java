/*
 * Tracks the device location: it picks usable providers from the LocationManager, serves a
 * last-known fix and turns coordinates into a country/region string through the platform Geocoder.
 * refreshProviders fills the shared providers list under the instance lock, getLocationSync reads
 * it under the same lock, and stopReportLocation clears it. startReportLocation runs or
 * reschedules the LocationReporter's runnable on the first thread handler. A newly found fix is
 * stored in lastLocation, saved to CrashPrefs, announced with a LocationChangeEvent, and a refresh
 * is scheduled. Geocoder results are cached and reused for nearby coordinates.
 */
package com.app.loc;

import com.app.loc.CountryAndCity;

import app.state.LocationChangeEvent;
import de.greenrobot.event.EventBus;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.util.PermissionUtil2;

import java.util.ArrayList;
import java.util.List;

public final class LocationApiImpl implements LocationApi {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Queried for enabled providers and last-known fixes; it must be set before refreshProviders
     * or getLocationSync runs, since neither checks it for null.
     */
    public LocationManager locationManager;
    /**
     * Posted on handler 30 minutes after each new fix that getLocationSync finds.
     */
    public Runnable refreshLocationTask;
    /**
     * Once non-null, getLocationSync returns it straight away without asking any provider.
     */
    public Location lastLocation = null;
    public Handler handler = ThreadHandlers.getFirstHandler();
    public LocationReporter reportTask = new LocationReporter(this);
    /**
     * Holds at most the two provider names that refreshProviders accepts, in the order
     * getProviders listed them; getLocationSync tries index 0 before index 1. Guarded by this.
     */
    public ArrayList<String> providers = new ArrayList<>();
    /**
     * Becomes true whenever getProviders returns a non-empty list, even if none of its names were
     * kept in providers; startReportLocation reloads providers only while it is false.
     */
    public boolean hasProviders = false;
    /**
     * Last lookup whose country name and region were both non-empty, with the coordinates it was
     * made for.
     */
    public CountryAndCity cachedCountryAndCity = null;

    @Override
    public final void startReportLocation(boolean z) {
        // Passes -1 as the status stored on the reporter.
        startReportLocation(z, -1);
    }

    @Override
    public final void startReportLocation(boolean z, int i) {
        // Providers load on the first call and again after stopReportLocation resets the flag.
        if (!this.hasProviders) {
            refreshProviders();
        }
        LocationReporter reporter = this.reportTask;
        reporter.lastStatus = i;
        boolean running = reporter.reportStarted;
        Runnable task = reporter.reportRunnable;
        // Reschedule a running report (immediately when z is set), otherwise start it now
        if (running) {
            ThreadHandlers.getFirstHandler().removeCallbacks(task);
            // For example, z=true removes the pending run and reposts it with delay 0; z=false
            // waits reportIntervalMillis.
            ThreadHandlers.getFirstHandler().postDelayed(task, z ? 0L : reporter.reportIntervalMillis);
        } else {
            ThreadHandlers.getFirstHandler().post(task);
            // Marked started so the next call takes the reschedule branch instead of posting a
            // second copy.
            reporter.reportStarted = true;
        }
    }

    /**
     * Stores "latitude" + separator + "longitude" under CrashPrefs.KEY_LOCATION. The separator
     * text is whatever KeyedValueHelpers appends between the two numbers.
     */
    public static void saveLocation(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        StringBuilder actionAppend = new StringBuilder();
        actionAppend.append(latitude);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), actionAppend);
        actionAppend.append(longitude);
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_LOCATION, actionAppend.toString());
    }

    public final void refreshProviders() {
        synchronized (this) {
            // Cleared first so a missing permission or a null provider list leaves no stale names
            // behind.
            this.providers.clear();
            if (PermissionUtil2.hasPermission(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || PermissionUtil2.hasPermission(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                List<String> providers = this.locationManager.getProviders(true);
                if (providers == null) {
                    // Returns with the list empty and hasProviders unchanged.
                    return;
                }
                if (!providers.isEmpty()) {
                    this.hasProviders = true;
                }
                // Keeps only two specific provider names; any other enabled provider is skipped.
                for (String str : providers) {
                    if (str.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        this.providers.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } else if (str.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        this.providers.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
                return;
            }
            // Reached only when neither permission is granted; the list stays empty.
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final String getCountryAndCity(double d, double d2) {
        String str;
        String str2;
        String str3;
        String str4 = "";
        // Reuse the cached result for coordinates close to the last lookup
        if (this.cachedCountryAndCity != null) {
            // Both points are passed longitude first. A distance in [0, 10000) returns the cached
            // string without a geocoder call.
            double distance = LocationUtil.getDistance(d2, d, this.cachedCountryAndCity.longitude, this.cachedCountryAndCity.latitude);
            if (distance >= 0.0d && distance < 10000.0d) {
                return this.cachedCountryAndCity.cityAndCountry;
            }
        }
        try {
            List<Address> fromLocation = new Geocoder(AppGlobals.application).getFromLocation(d, d2, 10);
            if (fromLocation != null && fromLocation.size() > 0) {
                String str5 = "";
                String str6 = str5;
                String str7 = str6;
                // Later addresses overwrite earlier ones. A non-empty country name sets both name
                // and code. The locale country is used only while no name is set yet. Admin area
                // beats locality. Trace: A has country "X", empty admin area and locality "L",
                // giving X/L; B has no country name and admin area "R", so it keeps X and ends
                // with X/R.
                for (int i = 0; i < fromLocation.size(); i++) {
                    Address address = fromLocation.get(i);
                    if (address.getCountryName() == null || TextUtils.isEmpty(address.getCountryName())) {
                        if (TextUtils.isEmpty(str6)) {
                            str6 = address.getLocale().getCountry();
                        }
                    } else {
                        str6 = address.getCountryName();
                        str5 = address.getCountryCode();
                    }
                    if (!TextUtils.isEmpty(address.getAdminArea())) {
                        str7 = address.getAdminArea();
                    } else if (TextUtils.isEmpty(str7) && !TextUtils.isEmpty(address.getLocality())) {
                        str7 = address.getLocality();
                    }
                }
                str4 = str5;
                str3 = str6;
                str2 = str7;
                str = str4;
            } else {
                // With no addresses every part is empty, and the result is built from empty
                // strings and not cached.
                str = "";
                str2 = str;
                str3 = str2;
            }
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            return "";
        }
        // Address getters can return null, so each part is normalised to "" before joining.
        if (str3 == null) {
            str3 = "";
        } //if string == null
        if (str2 == null) {
            str2 = "";
        } //if string == null
        if (str == null) {
            str = "";
        } //if string == null
        // The first string pairs country name with region and is returned. The second pairs
        // country code with region and is only stored in the cache.
        String appendStringToBuilder = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(str3), str2);
        String appendStringToBuilder2 = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(str), str2);
        // Caching only complete results means a partial lookup is retried on the next call instead
        // of being served from the cache.
        if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2)) {
            if (this.cachedCountryAndCity == null) {
                this.cachedCountryAndCity = new CountryAndCity();
            }
            this.cachedCountryAndCity.latitude = d;
            this.cachedCountryAndCity.longitude = d2;
            this.cachedCountryAndCity.cityAndCountry = appendStringToBuilder;
            this.cachedCountryAndCity.countryCodeAndCity = appendStringToBuilder2;
        }
        return appendStringToBuilder;
    }

    @Override
    public final String getCountryNewAndCity(double d, double d2) {
        // Called for its effect on the cache. If this lookup was not cached, the code string from
        // the last cached lookup is returned, or "" if none exists.
        getCountryAndCity(d, d2);
        return this.cachedCountryAndCity != null ? this.cachedCountryAndCity.countryCodeAndCity : "";
    }

    @Override
    public final Location getLastLocation() {
        return this.lastLocation;
    }

    @Override
    public final Location getLocationSync() {
        Location location;
        if (this.lastLocation != null) {
            return this.lastLocation;
        }
        for (String hasPermission : PermissionUtil2.contactsPermissions) {
            if (!PermissionUtil2.hasPermission(hasPermission)) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // lastLocation was null at the check above, so this normally returns null.
                return this.lastLocation;
            }
        }
        synchronized (this) {
            Location location2 = null;
            try {
                if (this.providers.size() > 1) {
                    location2 = this.locationManager.getLastKnownLocation(this.providers.get(0));
                    if (location2 == null) {
                        location2 = this.locationManager.getLastKnownLocation(this.providers.get(1));
                    }
                } else if (this.providers.size() == 1) {
                    location2 = this.locationManager.getLastKnownLocation(this.providers.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (location2 != null) {
                this.lastLocation = location2;
                saveLocation(location2);
                EventBus.getDefault().post(new LocationChangeEvent());
                // Refresh again in 30 minutes
                this.handler.removeCallbacks(this.refreshLocationTask);
                this.handler.postDelayed(this.refreshLocationTask, 1800000L);
                location = location2;
            } else {
                location = this.lastLocation;
            }
        }
        return location;
    }

    @Override
    public final int isLocationAvailable() {
        LocationManager locationManager = (LocationManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        boolean isProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        boolean isProviderEnabled2 = locationManager.isProviderEnabled(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (!isProviderEnabled && !isProviderEnabled2) {
            return 3;
        }
        for (String hasPermission : PermissionUtil2.contactsPermissions) {
            if (!PermissionUtil2.hasPermission(hasPermission)) {
                return 2;
            }
        }
        // Before refreshProviders has kept any name this still returns 3, even with providers
        // enabled and permissions granted.
        if (this.providers.size() < 1) {
            return 3;
        }
        return 0;
    }

    @Override
    public final void stopReportLocation() {
        synchronized (this) {
            this.hasProviders = false;
            this.providers.clear();
        }
        LocationReporter locationReporter = this.reportTask;
        ThreadHandlers.getFirstHandler().removeCallbacks(locationReporter.reportRunnable);
    }

    @Override
    public final void updateLocation() {
        refreshProviders();
    }
}
