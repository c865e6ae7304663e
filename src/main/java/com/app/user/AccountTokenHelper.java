/*
 * Reads a per-user session token from crash preferences, or returns the device country code when
 * the preference check for the current user id is false. The token key is built from the user id
 * and a builder made from the preferences, and a missing stored value yields an empty string.
 */
package com.app.user;

import com.app.CountryCodes;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import app.AppContext;

public final class AccountTokenHelper {

    public static String getSessionToken() {
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.context.getApplicationContext());

        AccountManager2 accountManager = AccountManager2.instance;
        // When this check returns false, callers get a country code instead of a stored token, so
        // the result can be either kind of value.
        if (!prefs.getBooleanFalse2(accountManager.getUserId())) {
            return CountryCodes.getCountryCode();
        }

        CrashPrefs prefs2 = CrashPrefs.getInstance(AppContext.context.getApplicationContext());
        String userId = accountManager.getUserId();
        StringBuilder builder = RendaBexUtils.newBuilder(prefs2);
        return prefs2.getString(AnchorSubJsonUtils.buildKey("", "",
                StringDecryptor.decrypt("", ""), builder, userId), "");
    }
}
