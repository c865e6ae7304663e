/*
 * Parses a config entry from JSON. Each key name is produced at run time by passing
 * StringDecryptor output through CipherHelper.decrypt. The static block computes keyName and
 * keyUrl once, when the class loads. parse reads four strings with optString into name, url,
 * iconUrl and summary; enabled is never set by parse and stays false.
 */
package info;

import com.app.live.StringDecryptor;

import app.crypto8.CipherHelper;

import org.json.JSONObject;

public final class ConfigInfo {
    public static final String keyName;
    public static final String keyUrl;
    public boolean enabled;
    public String iconUrl;
    public String name;
    public String summary;
    public String url;

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        keyName = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        keyUrl = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns null for null input, and a new instance filled from src otherwise.
     */
    public static ConfigInfo parse(JSONObject src) {
        if (src == null) {
            return null;
        }
        ConfigInfo info = new ConfigInfo();
        // optString never returns null; a missing key gives an empty string, so the four fields
        // are non-null after parse.
        String name = src.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String url = src.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String iconUrl = src.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String summary = src.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.name = name;
        info.url = url;
        info.iconUrl = iconUrl;
        info.summary = summary;
        return info;
    }
}
