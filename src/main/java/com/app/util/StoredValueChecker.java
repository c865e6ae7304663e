/*
 * Checks whether a stored preference value appears among the codes in the configured language
 * code. It returns false when the stored value, the language code or the device token is empty.
 * Otherwise it splits the language code on a decoded separator, drops empty pieces and looks for
 * an exact match.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import app.AppGlobals;

import java.util.ArrayList;

public final class StoredValueChecker {
    public static boolean isStoredValueListed() {
        boolean debugMode = AppGlobals.debug;
        // Read from MMKV under keySeventh, with "" as the default when the key is absent.
        String storedValue = PreferenceStore.getInstance().preferences.mmkv.decodeString(PreferenceStore.keySeventh, "");
        String languageCode = AppConfig.getLanguageCode();
        if (TextUtils.isEmpty(storedValue)) {
            return false;
        }
        if (TextUtils.isEmpty(languageCode)) {
            return false;
        }
        // The device token only gates the check and takes no part in the match.
        if (TextUtils.isEmpty(AppConfig.getDeviceToken())) {
            return false;
        }
        String[] codes = languageCode.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        ArrayList arrayList = new ArrayList<>();
        for (String code : codes) {
            // Empty pieces, such as those from adjacent separators, are skipped so they can't
            // match.
            if (!code.isEmpty()) {
                arrayList.add(code);
            }
        }
        return arrayList.contains(storedValue);
    }
}
