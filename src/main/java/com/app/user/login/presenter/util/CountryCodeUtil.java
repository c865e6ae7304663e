/*
 * Looks up country data through two static methods that keep no state. getSimCountry reads the
 * SIM's ISO country from the telephony service and upper-cases it. getCountryPair takes the code
 * from CountryCodes and searches a resource string array. It splits each entry into a code part
 * and a country part. It returns the matching country and code, or a fallback pair ending in
 * UNKNOWN_COUNTRY.
 */
package com.app.user.login.presenter.util;

import app.AppContext;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import app.AppGlobals;

import com.app.CountryCodes;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;

public final class CountryCodeUtil {
    public static final String UNKNOWN_COUNTRY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    
    public static String getSimCountry() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getApplicationContext()
                .getSystemService(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The result stays empty when the telephony service is missing. A null ISO from the SIM is
        // returned as null, not as empty.
        String simCountry = "";
        if (tm != null) {
            simCountry = tm.getSimCountryIso();
            if (simCountry != null && !TextUtils.isEmpty(simCountry)) {
                simCountry = simCountry.toUpperCase();
            }

        }
        return simCountry;
    }

    
    public static Pair getCountryPair() {
        String country = CountryCodes.getCountryCode();
        // A null or empty code takes the fallback pair without reading the array.
        if (TextUtils.isEmpty(country)) {
            return new Pair(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    UNKNOWN_COUNTRY);
        } else {
            country = country.toUpperCase();
            String[] countryArray = ResourceManager.getInstance().getStringArray(R.array.CountryCodes);
            int count = countryArray.length;
            String code = "";

            for (int i = 0; i < count; ++i) {
                // Each entry must split into at least two parts. The second part, trimmed, is
                // compared with the country, and the first part is taken as the code.
                String[] codes = countryArray[i].split(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (codes[1].trim().equals(country.trim())) {
                    code = codes[0];
                    break;
                }
            }

            // An unmatched country, or a match whose code part is empty, falls back in the same
            // way as a missing country.
            if (TextUtils.isEmpty(code)) {
                return new Pair(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        UNKNOWN_COUNTRY);
            } else {
                // The upper-cased country comes first and the untrimmed code part second.
                return new Pair(country, code);
            }
        }
    }
}
