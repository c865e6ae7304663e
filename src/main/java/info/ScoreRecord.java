/*
 * Parses a score record from JSON. parse returns null for null input; otherwise it reads one
 * string and four ints, each under a key decrypted at call time through StringDecryptor and then
 * CipherHelper, and copies them into the fields.
 */
package info;

import com.app.live.StringDecryptor;

import app.crypto8.CipherHelper;

import org.json.JSONObject;

public final class ScoreRecord {
    public String code;
    public int count;
    public int level;
    public int rank;
    public int weight;

    public static ScoreRecord parse(JSONObject src) {
        if (src == null) {
            return null;
        }
        ScoreRecord rec = new ScoreRecord();
        String code = src.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // optInt returns 0 when a key is missing or its value cannot be read as a number, so an
        // absent count, level, rank or weight reads as 0.
        int count = src.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int level = src.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int rank = src.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int weight = src.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        rec.code = code;
        rec.level = level;
        rec.count = count;
        rec.rank = rank;
        rec.weight = weight;
        return rec;
    }
}
