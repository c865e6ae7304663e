/*
 * Holds a theme name and four nested sections, each built from its own child JSON object through
 * AmountBean.fromJson.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ThemeConfig {
    public String themeName;
    public AmountBean background;
    public AmountBean foreground;
    public AmountBean accent;
    public AmountBean border;

    public static ThemeConfig fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        ThemeConfig theme = new ThemeConfig();
        theme.themeName = json.optString(StringDecryptor.decrypt("", ""));
        // optJSONObject gives null when the key is missing or holds no object, and that null is
        // what AmountBean.fromJson receives for the section.
        theme.background = AmountBean.fromJson(json.optJSONObject(StringDecryptor.decrypt("", "")));
        theme.foreground = AmountBean.fromJson(json.optJSONObject(StringDecryptor.decrypt("", "")));
        theme.accent = AmountBean.fromJson(json.optJSONObject(StringDecryptor.decrypt("", "")));
        theme.border = AmountBean.fromJson(json.optJSONObject(StringDecryptor.decrypt("", "")));

        return theme;
    }
}
