/*
 * Checks a key against a value stored in CrashPrefs. The stored string is split on a decrypted
 * separator, and only when that yields exactly three parts must the key contain the third part.
 */
package com.app.letter.Gallery.utils;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import crypto.StringCipher;

public final class ConfigUtils {
    public static boolean matchesSuffix(String key) {
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        String data = prefs.getString();
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(key)) {
            String[] lines = data.split(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Any other number of parts, or an empty stored string or key, makes the method return
            // false.
            if (lines.length == 3) {
                String s1 = lines[2];
                return key.contains(s1);
            }
        }
        return false;
    }
}
