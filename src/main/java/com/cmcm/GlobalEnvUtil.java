package com.cmcm;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.CountryCodes;

import java.util.Locale;

/**
 * Keeps the country of GlobalEnv in step with the device: the country that CountryCodes resolved from the
 * SIM, the network or the locale is resolved again once the device tells another (the home screen checks
 * it after sign-in). A country that the user or the server stored is not the device's and stays.
 */
public final class GlobalEnvUtil {

    private GlobalEnvUtil() {
    }

    /** Whether the country resolved from the device differs from what the device tells now. */
    public static boolean needUpdate() {
        String resolved = CountryCodes.cachedCountry;
        if (TextUtils.isEmpty(resolved)) {
            return false;
        }
        String device = getDeviceCountry();
        return !TextUtils.isEmpty(device) && !device.equalsIgnoreCase(resolved);
    }

    /** Forgets the device countries that CountryCodes keeps and resolves the country afresh. */
    public static void update() {
        CountryCodes.cachedCountry = null;
        CountryCodes.cachedResolvedCountry = null;
        CountryCodes.cachedSimCountry = "";
        CountryCodes.cachedNetworkCountry = "";
        CountryCodes.getCountryCode();
    }

    /** The device's country in CountryCodes' order: SIM, then network (with a SIM), then locale. */
    private static String getDeviceCountry() {
        String country = "";
        Context context = GlobalEnv.getAppContext();
        if (context != null && CountryCodes.hasSimCard()) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = tm.getNetworkCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase();
    }
}
