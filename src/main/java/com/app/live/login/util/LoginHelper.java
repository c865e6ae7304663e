/*
 * Static helpers for the login flow: joining a prefix to a value, checking whether one fixed
 * package is installed, recent enough and enabled, validating a phone number with libphonenumber,
 * looking a phone up in a JSON array kept in CrashPrefs, and trimming a leading zero from an
 * account field. The methods share no state except the log tag, and none depends on another having
 * been called first.
 */
package com.app.live.login.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.app.crash.CrashPrefs;
import com.app.live.EncodedStrings;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.ralviria.recordlib.service.util.ModuleLog;

import app.AppGlobals;

import org.json.JSONArray;
import org.json.JSONException;

public final class LoginHelper {

    /**
     * Tag for the debug logging in the package, phone-number and stored-list checks.
     */
    public static final String LOG_TAG = StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));

    static {
        // Evaluated on class load; the result is discarded.
        StringDecryptor.decrypt(LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                EncodedStrings.decode("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""),
                EncodedStrings.decode("", ""));
    }

    /**
     * An empty prefix returns suffix unchanged, even when suffix is null. An empty suffix returns
     * "". Otherwise the result is prefix plus suffix, with a fixed string put in front only when
     * prefix does not already start with the string tested here.
     */
    public static String appendWithPrefix(String prefix, String suffix) {
        if (TextUtils.isEmpty(prefix)) {
            return suffix;
        }
        if (TextUtils.isEmpty(suffix)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (prefix.startsWith(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))) {
            sb.append(prefix);
        } else {
            sb.append(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
            sb.append(prefix);
        }
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Looks up one fixed package with flags 0. The result is true only when the package is found,
     * its versionCode is above 10200000 and its applicationInfo is enabled. For example,
     * versionCode 10200000 gives false, and 10200001 with enabled set gives true.
     */
    public static boolean isTargetAppInstalled() {
        int version;
        boolean enabled;
        try {
            PackageInfo packageInfo = AppGlobals.application.getPackageManager().getPackageInfo(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")), 0);
            if (packageInfo != null) {
                version = packageInfo.versionCode;
                ApplicationInfo app = packageInfo.applicationInfo;
                // A missing applicationInfo counts as disabled.
                enabled = app != null && app.enabled;
                ModuleLog.debug(LOG_TAG, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + version + StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + enabled);
            } else {
                ModuleLog.debug(LOG_TAG, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
                return false;
            }
        } catch (Exception e) {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // that case ends here as false, like any other exception.
            ModuleLog.debug(LOG_TAG, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + e.getMessage());
            return false;
        }
        if (version <= 10200000 || !enabled) {
            return false;
        }
        return true;
    }

    /**
     * Null, empty, or not starting with the fixed prefix returns false before any parsing happens.
     */
    public static boolean isValidPhoneNumber(String number) {
        String str = LOG_TAG;
        ModuleLog.debug(str, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + number);
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        if (!number.startsWith(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))) {
            return false;
        }
        try {
            // The default region is empty, so libphonenumber can only take the country from the
            // number itself. A number it cannot place throws NumberParseException and yields
            // false.
            Phonenumber.PhoneNumber phoneNumberProto = PhoneNumberUtil.getInstance().parseAndKeepRawInput(number, "");
            return PhoneNumberUtil.getInstance().isValidNumber(phoneNumberProto);
        } catch (NumberParseException e) {
            e.printStackTrace();
            ModuleLog.debug(str, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + e);
            return false;
        }
    }

    /**
     * Compares phone exactly, with no normalisation, against every element of the JSON array
     * stored under storedListKey. A missing or empty preference, or malformed JSON, gives false.
     * For example, with ["123","456"] stored, "456" matches at index 1 but "0456" matches nothing.
     */
    public static boolean isInStoredList(String phone) {
        String str = LOG_TAG;
        ModuleLog.debug(str, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + phone);
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String phones = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.storedListKey, "");
        if (TextUtils.isEmpty(phones)) {
            return false;
        }
        try {
            JSONArray array = new JSONArray(phones);
            for (int i = 0; i < array.length(); i++) {
                // optString converts non-string elements to text, so a numeric element 456 still
                // matches "456".
                String temp = array.optString(i);
                if (TextUtils.equals(temp, phone)) {
                    return true;
                }
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            ModuleLog.debug(str, StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + e);
            return false;
        }
    }

    /**
     * Removes only one leading '0', in place: "007" becomes "07". A null user or an empty field is
     * left untouched.
     */
    public static void stripLeadingZero(AccountInfo user) {
        if (user != null && !TextUtils.isEmpty(user.avatarUrl3) && user.avatarUrl3.charAt(0) == '0') {
            user.avatarUrl3 = user.avatarUrl3.substring(1);
        }
    }
}
