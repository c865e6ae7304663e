/*
 * Parses one summary entry from JSON into public fields and compares entries by name alone. Each
 * key name comes from decoding decrypted strings. String fields read through optString become
 * empty strings when their key is missing, so after a successful parse they are never null.
 */
package com.app.letter.view.BO;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class LetterSummary {
    public String name;
    public String url;
    public String iconUrl;
    public String desc;
    public String time;
    public String linkUrl;
    public boolean read = false;
    public int count;
    public boolean enabled;

    public LetterSummary() {
    }

    public static LetterSummary fromJson(JSONObject json) {
        // Null input gives null, the same result as a failed parse, so callers must check the
        // result.
        if (json == null) {
            return null;
        }
        try {
            LetterSummary letter = new LetterSummary();
            letter.name = json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            letter.url = json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            letter.iconUrl = json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // value is read but not kept
            json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            letter.desc = json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            letter.linkUrl = json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            letter.time = json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // read is true only for the exact value 1; a missing key reads as 0, and a value such
            // as 2 also gives false.
            letter.read = json.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            letter.count = json.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The explicit default 0 leaves the entry disabled when the key is missing.
            letter.enabled = json.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;

            return letter;
        } catch (Exception e) {
            // Any failure discards the partly built summary and yields null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only name is compared; a null argument or one of another type gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LetterSummary)) {
            return false;
        }
        LetterSummary summary = (LetterSummary) obj;
        return summary.name.equals(this.name);
    }
}
