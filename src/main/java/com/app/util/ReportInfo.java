/*
 * Builds and caches a JSON object of account, locale, location and device fields for reporting,
 * with every key produced by StringDecryptor.decode. buildReportInfo returns the cached object
 * while the stored account id still equals the current user id, and otherwise rebuilds it from
 * AccountManager2, AppGlobals, Configuration and Build values. The country and city fields are
 * static state shared across builds: they start as decoded defaults, are replaced from the device
 * location on a later build, and once replaced are reused as they are. genderCode and
 * loginTypeCode turn account fields into numeric codes, and matchesPattern decides whether the
 * user id is written and cached.
 */
package com.app.util;

import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.app.common.device.DeviceIdUtils;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPaths;
import com.app.infoc.InfoKeys;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.base.DeviceUtils;

import app.AppGlobals;

import java.util.TimeZone;

import org.json.JSONObject;

public final class ReportInfo {
    /**
     * Holds the decoded default until buildReportInfo derives a value from the location; the
     * lookup runs only while both this and city still equal their defaults, so once either changes
     * the location is no longer consulted.
     */
    public static String country;
    public static String city;
    /**
     * Last payload built; returned unchanged only when cachedAccountId is non-empty and equals the
     * current user id.
     */
    public static JSONObject cachedInfo;
    /**
     * Set only when the current user id passes matchesPattern, so while it stays empty every
     * buildReportInfo call rebuilds the payload.
     */
    public static String cachedAccountId;

    static {
        StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        country = StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        city = StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // A null cache makes the first buildReportInfo call build the payload.
        cachedInfo = null;
        cachedAccountId = "";
    }

    /**
     * Returns false for null or empty text, and also when the decoded pattern is rejected or
     * matching throws, since the exception is swallowed; otherwise it is String.matches, which
     * must match the whole text, not just a part of it.
     */
    public static boolean matchesPattern(CharSequence text) {
        if (TextUtils.isEmpty(text))
            return false;
        boolean matches = false;
        try {
            matches = text.toString().matches(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
        }
        return matches;
    }

    /**
     * Exact, case-sensitive comparisons via TextUtils.equals: SECRET gives -1, FAMALE 0, MALE 1,
     * and null, empty or any other string gives -2, the same value the logged-out branch writes
     * via genderCode("").
     */
    public static byte genderCode(String gender) {
        if ((gender == null) || (gender.isEmpty()))
            return -2;
        if (TextUtils.equals(AccountManager$GENDER_DEFINE.SECRET, gender))
            return -1;
        if (TextUtils.equals(AccountManager$GENDER_DEFINE.FAMALE, gender))
            return 0;
        if (TextUtils.equals(AccountManager$GENDER_DEFINE.MALE, gender))
            return 1;
        return -2;
    }

    /**
     * Maps LOGIN_TYPE.value to a report code, e.g. 103 gives 2 and 102 gives 3; 104, 106 and 107
     * share 6, and 100 and every unlisted value give 100. The default label sitting before case
     * 110 does not change matching, so 110 still yields 11. A null loginType throws on .value,
     * which buildReportInfo's catch absorbs, stopping that build early.
     */
    public static int loginTypeCode(ILoginRunner.LOGIN_TYPE loginType) {
        int code;
        switch (loginType.value) {
            case 100:
                code = 100;
                break;
            case 101:
                code = 1;
                break;
            case 103:
                code = 2;
                break;
            case 102:
                code = 3;
                break;
            case 105:
                code = 5;
                break;
            case 104:
            case 106:
            case 107:
                code = 6;
                break;
            case 108:
                code = 9;
                break;
            default:
                code = 100;
                break;
            case 110:
                code = 11;
                break;
        }
        return code;
    }

    public static JSONObject buildReportInfo() {
        // Logging out, switching accounts or an id that fails matchesPattern all skip this return,
        // so the payload is rebuilt on the next call.
        if ((cachedInfo != null) && (!TextUtils.isEmpty(cachedAccountId)) && (TextUtils.equals(cachedAccountId, AccountManager2.getInstance().getUserId()))) {
            return cachedInfo;
        }
        // The new object is assigned before it is filled, so if any step below throws, the
        // partially filled object stays cached and is what this call returns.
        cachedInfo = new JSONObject();
        try {
            // Resolve country and city from the location only while both still hold their defaults
            if ((TextUtils.equals(country, StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) && (TextUtils.equals(city, StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))))) {
                Location location = AppGlobals.getCommonInfo().getLocation();
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    String countryAndCity = AppGlobals.getCommonInfo().getCountryNewAndCity(latitude, longitude);
                    if ((countryAndCity != null) && (!TextUtils.isEmpty(countryAndCity))) {
                        // Two or more parts set country to the first and city to the second, with
                        // any further parts ignored; a single part sets only city, leaving country
                        // at its default.
                        String[] parts = countryAndCity.split(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                        if (parts.length > 1) {
                            country = parts[0];
                            city = parts[1];
                        } else if (parts.length == 1) {
                            city = parts[0];
                        }
                    }
                }
            }
            Configuration configuration = AppGlobals.getApplication().getResources().getConfiguration();
            // Raw UTC offset in whole hours, shifted by 12
            String timeZoneOffset = String.valueOf(12L + TimeZone.getDefault().getRawOffset() / 3600000L);
            AccountInfo accountInfo = AccountManager2.getInstance().getCurrentAccount();
            // The user id value is empty when there is no account or the id fails matchesPattern;
            // only a matching id is written and recorded in cachedAccountId, which is what enables
            // the cache check at the top.
            if (accountInfo == null) {
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
            } else if (matchesPattern(accountInfo.userId)) {
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.userId);
                cachedAccountId = accountInfo.userId;
            } else {
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
            }
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), configuration.locale.getLanguage());
            boolean loggedIn = AccountManager2.getInstance().isLoggedIn();
            int statusCode = -1;
            // Account fields are written only when logged in with a current account; otherwise the
            // else branch writes fixed placeholders such as -1 and empty strings.
            if (loggedIn && accountInfo != null) {
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), loginTypeCode(accountInfo.loginType));
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.honorTitle);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.countryCode);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.region);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.nickname);
                // The gender field is converted with String.valueOf before genderCode compares it
                // against the gender constants.
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), genderCode(String.valueOf(accountInfo.gender)));
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.level);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.vipLevel);
                // The cast narrows credits to int before it is stored.
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), (int) accountInfo.credits);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.followerCount);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.followingCount);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.anchorLevel);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.verifyType);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), accountInfo.userType);
                // Status 0 is reported as 2 and status 1 as 1; any other status leaves statusCode
                // at -1.
                if (accountInfo.accountStatus == 0) {
                    statusCode = 2;
                } else if (accountInfo.accountStatus == 1) {
                    statusCode = 1;
                }
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), statusCode);
            } else {
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), genderCode(""));
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
                cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), -1);
            }
            // From here on the fields are written on every build, whether or not an account is
            // logged in.
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), AppHelper.getAndroidId(AppGlobals.getApplication()));
            // Constant value written on every build.
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 1);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), CrashPaths.basePath);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            // Country and city hold whatever the static fields contain now, which is still the
            // decoded defaults if no location was available or the lookup returned nothing.
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), country);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), city);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), timeZoneOffset);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), String.valueOf(DeviceUtils.getNetworkType()));
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), InfoKeys.getInfoKey());
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), Build.BRAND);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), Build.MODEL);
            // Screen size is stored as one string: width in pixels, a decoded separator, then
            // height.
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), DisplayUtils.metrics.widthPixels + StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + DisplayUtils.metrics.heightPixels);
            // Every match of the decoded regex is removed from the serial number; a null serial
            // would throw here, ending the build with the later fields absent.
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), DeviceIdUtils.getSerialNumber().replaceAll(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), ""));
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), Build.VERSION.RELEASE);
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), String.valueOf(Build.VERSION.SDK_INT));
            // Mobile country and network codes from the Configuration, stored as strings; Android
            // uses 0 when either is undefined.
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), String.valueOf(configuration.mcc));
            cachedInfo.put(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), String.valueOf(configuration.mnc));
        } catch (Exception e) {
        }
        // After the first call this is never null, even when the build above stopped on an
        // exception.
        return cachedInfo;
    }
}
