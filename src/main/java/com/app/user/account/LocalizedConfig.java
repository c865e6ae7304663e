package com.app.user.account;

import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;

import java.util.Locale;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public final class LocalizedConfig {

    public int status;
    public int count;
    public String title;
    public String content;
    public int state;
    public String url;
    /** A room artifact's kind, level and icon, as VideoDataInfo parses them (its name is title). */
    public int type;
    public int level;
    public String icon;

    public final boolean isEnabled() {
        return state == 1;
    }

    // Picks the entry for the current UI language from a JSON map, falling back to a default key
    public static String getLocalizedText(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                String upperCase = ResourceManager.getInstance().getLocale().getLanguage().toUpperCase(Locale.ROOT);
                JSONObject jSONObject = new JSONObject(str);
                String optString = jSONObject.optString(upperCase);
                if (!TextUtils.isEmpty(optString)) {
                    return optString;
                }
                return jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e.getMessage());
        }
        return "";
    }

}
