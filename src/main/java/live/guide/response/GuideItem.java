/*
 * Parses one guide entry from a JSON object, mostly with opt reads that fall back to defaults.
 * Entries sort in ascending order of sortIndex through compareTo.
 */
package live.guide.response;

import com.app.live.StringDecryptor;
import com.google.android.datatransport.runtime.a_2;

import app.crypto9.StringCrypto;

import org.json.JSONObject;

public final class GuideItem implements Comparable {
    public String title;
    public boolean active;
    /**
     * Starts as an empty string, so a blank item built with new has a non-null description, while
     * title and extra stay null.
     */
    public String description = "";
    public int amount;
    public int sortIndex;
    public int count;
    public int level;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public int type;
    public String extra;

    public static final GuideItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        GuideItem guideItem = new GuideItem();
        guideItem.title = a_2.q("", "", StringDecryptor.decrypt("", ""), json);
        boolean active = true;
        // Only the exact value 1 counts as active. A missing key defaults to 0, and a value such
        // as 2 also gives false.
        if (json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) != 1) {
            active = false;
        }
        guideItem.active = active;
        // Defaults to -1 when missing, so such entries sort ahead of any entry with index 0 or
        // above.
        guideItem.sortIndex = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
        // 优先读取第一个键，没有时读取备用键
        if (json.has(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            guideItem.amount = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        } else {
            guideItem.amount = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        }
        guideItem.count = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        guideItem.level = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        guideItem.description = a_2.q("", "", StringDecryptor.decrypt("", ""), json);
        // optInt without a fallback returns 0 for a missing or non-numeric value.
        guideItem.type = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        guideItem.extra = json.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        // Both flags share one try block. Any failure, such as a missing second key, sets both to
        // false even if the first read succeeded.
        try {
            guideItem.primaryEnabled = json.getBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            guideItem.secondaryEnabled = json.getBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            guideItem.primaryEnabled = false;
            guideItem.secondaryEnabled = false;
        }
        return guideItem;
    }

    @Override
    public final int compareTo(Object other) {
        // Subtracts the indexes, so 3 against 5 gives -2 and the smaller index comes first. A
        // non-GuideItem argument throws ClassCastException.
        return this.sortIndex - ((GuideItem) other).sortIndex;
    }
}
