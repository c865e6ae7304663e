/*
 * Runs one round of the periodic location report, driven by LocationReporter's handler loop. When
 * the network module exists and is authorized, it reads the current location synchronously and
 * gets its place-name string from getCountryAndCity. It reports a tracking event when no history
 * location is saved, sends a CountryCityRequest and a net-time fetch, then reposts itself. When
 * not authorized it returns without reposting, so the loop stops until something posts the
 * runnable again.
 */
package com.app.loc;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import app.AppGlobals;
import app.logging3.LogHelper;
import com.app.livesdk.StringDecoder;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;
import com.app.util.NetTimeRequest;

class ReportRunnable implements Runnable {
    final LocationReporter owner;

    public ReportRunnable(LocationReporter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetworkModule$NetworkModuleI networkModule = LogHelper.networkModule;
        if (networkModule != null && networkModule.isAuthorized()) {
            Location location = owner.locationApi.getLocationSync();
            String cityAndCountry = null;
            if (location != null) {
                cityAndCountry = owner.locationApi.getCountryAndCity(location.getLatitude(), location.getLongitude());
            }

            final int status = owner.lastStatus;
            double latitude;
            double longitude;
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            } else {
                // With no location fix, the 404 sentinels are sent in place of coordinates.
                latitude = LocationApi.LATITUDE_NOT_EXIST;
                longitude = LocationApi.LONGITUDE_NOT_EXIST;
            }
            if (cityAndCountry == null) {
                // An empty string keeps the request text from containing the literal "null".
                cityAndCountry = "";
            }

            Context context = AppGlobals.application;
            CrashPrefs.getInstance(context)
                      .getInt(0, CrashPrefs.KEY_HISTORY_LOGIN_TIME);
            long historyLoginTime = CrashPrefs.getInstance(AppGlobals.application)
                                            .getLong(0L, CrashPrefs.KEY_HISTORY_LOGIN_TIME);
            String historyLocationAndCity
                    = CrashPrefs.getInstance(AppGlobals.application)
                                .getString(CrashPrefs.KEY_HISTORY_LOCATION, "");
            // The tracking event is sent only while no history location is stored. It carries the
            // stored login time, which is 0 if none is stored, and the status.
            if (TextUtils.isEmpty(historyLocationAndCity)) {
                AppGlobals.commonInfo.tdReportData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                            StringDecryptor.decrypt("", "")),
                                                    historyLoginTime,
                                                    status,
                                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                            StringDecryptor.decrypt("", "")));
            }

            RendaBexResultCallback cb = new RendaBexResultCallback(6);
            // false is passed as the base message's addSession argument.
            CountryCityRequest msg = new CountryCityRequest(false);
            msg.latitude = latitude;
            msg.longitude = longitude;
            msg.countryAndCity = cityAndCountry;
            msg.setCallback(cb);
            HttpClient.getInstance().sendRequest(msg);
            NetTimeRequest.fetchNetTime();

            //repost runnable
            Handler handler = ThreadHandlers.getFirstHandler();
            // The next round runs reportIntervalMillis later, which is 600,000 ms or ten minutes,
            // on the first handler. Each later round therefore also calls getLocationSync on that
            // thread.
            handler.postDelayed(owner.reportRunnable, owner.reportIntervalMillis);
        }
    }
}
