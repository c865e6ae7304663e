/*
 * Fills a shared map once from a JSON object stored in the app's crash preferences. Each member
 * whose value is itself a JSON object becomes a SignedRequest under the same key, with its token,
 * signature, nonce and timestamp read from fields named by decoded strings. loadCache is
 * synchronized and returns at once while the map holds entries. A missing or empty stored string,
 * or a parse failure, leaves the map as it is.
 */
package app.cache3;

import android.text.TextUtils;

import app.AppGlobals;
import app.model3.SignedRequest;
import com.app.crash.CrashPrefs;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 从本地缓存的JSON中一次性加载条目
 */
public final class CacheLoader {
    /**
     * Raw static map from JSON key to SignedRequest. Only loadCache writes it here, but it is
     * public, so other code can read or change it outside the lock.
     */
    public static final HashMap entries = new HashMap();

    public static synchronized void loadCache() {
        // If the stored JSON held no object members, the map stays empty and every call reads the
        // preferences again.
        if (!entries.isEmpty()) {
            return;
        }
        try {
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            String cacheJson = prefs.getString(CrashPrefs.entryCacheKey, "");
            if (TextUtils.isEmpty(cacheJson)) {
                return;
            }
            JSONObject json = new JSONObject(cacheJson);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject item = json.optJSONObject(key);
                // optJSONObject gives null for members that are not objects, so those are skipped.
                if (item != null) {
                    // optString gives an empty string for a missing field and optInt gives 0, so a
                    // partial item still becomes an entry with these defaults.
                    String token = item.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String signature = item.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String nonce = item.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int timestamp = item.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    SignedRequest entry = new SignedRequest();
                    entry.token = token;
                    entry.signature = signature;
                    entry.nonce = nonce;
                    entry.timestamp = timestamp;
                    entries.put(key, entry);
                }
            }
        } catch (Exception e) {
            // Any exception, including a parse error partway through, ends the loop but keeps the
            // entries already put.
            e.printStackTrace();
        }
    }
}
