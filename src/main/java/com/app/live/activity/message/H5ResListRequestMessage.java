/*
 * Requests a resource list over GET and parses the JSON reply into an H5ResListMessage$ResData for
 * the callback. A prefetch entry is kept only when the local number, parsed from
 * CrashPaths.basePath, is at least the entry's number, and both its prefix and zip path are
 * present. Non-empty removal names are copied. onRawResultContent returns 1 after setResultObject,
 * and 2 for an empty body or malformed JSON.
 */
package com.app.live.activity.message;

import android.text.TextUtils;

import com.app.crash.CrashPaths;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class H5ResListRequestMessage extends SessionManager$BaseSessionHttpMsg2 {
    @Override
    public final String getBaseUrl() {
        return ObfuscatedStrings.getApiHost() + StringDecryptor.decrypt("", "");
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    public H5ResListRequestMessage(RendaBexResultCallback rendaBexResultCallback) {
        super(false);
        setCallback(rendaBexResultCallback);
        // Clearing mUsePostMethod selects GET. Both text parameter hooks above return null.
        this.mUsePostMethod = false;
    }

    @Override
    public final int onRawResultContent(String str) {
        // A null or empty body fails with 2 before any parsing is done.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            H5ResListMessage$ResData resData = new H5ResListMessage$ResData();
            JSONObject json = new JSONObject(str);
            JSONArray array = json.optJSONArray(StringDecryptor.decrypt("", ""));
            int i;
            JSONObject item;
            String entryValue;
            String currentValue;
            int currentNumber;
            int entryNumber;
            String prex;
            String zipPath;
            if (array != null && array.length() > 0) {
                for (i = 0; i < array.length(); i++) {
                    item = array.optJSONObject(i);
                    if (item != null) {
                        entryValue = item.optString(StringDecryptor.decrypt("", ""), "");
                        // The local number is parsed again for each item. A value that is not an
                        // integer after the replace becomes 0.
                        currentValue = CrashPaths.basePath.replace(StringDecryptor.decrypt("", ""), "");
                        try {
                            currentNumber = Integer.parseInt(currentValue);
                        } catch (NumberFormatException e) {
                            currentNumber = 0;
                        }
                        entryValue = entryValue.replace(StringDecryptor.decrypt("", ""), "");
                        try {
                            // An entry number that fails to parse also becomes 0, so that entry
                            // passes whenever the local number is 0 or more.
                            entryNumber = Integer.parseInt(entryValue);
                        } catch (NumberFormatException e2) {
                            entryNumber = 0;
                        }
                        // With a local 120, an entry of 115 is kept and an entry of 130 is
                        // skipped. If both fail to parse, 0 >= 0 keeps the entry.
                        if (currentNumber >= entryNumber) {
                            prex = item.optString(StringDecryptor.decrypt("", ""), "");
                            zipPath = item.optString(StringDecryptor.decrypt("", ""), "");
                            if (!TextUtils.isEmpty(prex) && !TextUtils.isEmpty(zipPath)) {
                                H5ResListMessage$ResData.peekPrefetch(resData).add(new H5ResListMessage$ResData.PrefetchClass(prex, zipPath));
                            }
                        }
                    }
                }
            }
            // The second array is read on its own. If it is missing or empty, the remove list
            // stays empty and parsing does not fail.
            array = json.optJSONArray(StringDecryptor.decrypt("", ""));
            if (array != null && array.length() > 0) {
                for (i = 0; i < array.length(); i++) {
                    item = array.optJSONObject(i);
                    if (item != null) {
                        String removeEntry = item.optString(StringDecryptor.decrypt("", ""));
                        if (!TextUtils.isEmpty(removeEntry)) {
                            H5ResListMessage$ResData.peekRemove(resData).add(removeEntry);
                        }
                    }
                }
            }
            // Success is reported even when both lists stay empty, as for a body of {}.
            setResultObject(resData);
            return 1;
        } catch (JSONException e3) {
            e3.printStackTrace();
            return 2;
        }
    }
}
