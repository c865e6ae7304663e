package com.cmcm.game.leveltemplet;

import android.text.TextUtils;

import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The level template game's settings: the switches (ints such as showRankAndTopone) and the tip
 * texts the gift panel shows during the game. The home screen asks for them once
 * (LevelTempletZipMessage, answered through LevelTempletSrcManager$1); until they arrive every
 * switch reads 0 and every text is empty, so the panel keeps its default tip.
 */
public final class LevelTempletSrcManager {

    private static final LevelTempletSrcManager INSTANCE = new LevelTempletSrcManager();

    /** Set once the settings request has been sent; a failed request clears it for a retry. */
    public boolean requested;

    private JSONObject config = new JSONObject();

    public static LevelTempletSrcManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the settings the server sent (null keeps the current ones). */
    public synchronized void setConfig(JSONObject config) {
        if (config != null) {
            this.config = config;
        }
    }

    public synchronized int getInt(String key) {
        return config.optInt(key, 0);
    }

    public synchronized String getString(String key) {
        Object value = config.opt(key);
        if (value instanceof JSONObject) {
            return getString(key, Locale.getDefault());
        }
        return value != null ? String.valueOf(value) : "";
    }

    /**
     * A text in the language of the locale. A text may be kept per language (an object keyed by
     * language code, "en" serving where the language is missing) or as one plain string.
     */
    public synchronized String getString(String key, Locale locale) {
        JSONObject texts = config.optJSONObject(key);
        if (texts == null) {
            return config.optString(key, "");
        }
        String language = locale != null ? locale.getLanguage() : "";
        String text = texts.optString(language, "");
        return TextUtils.isEmpty(text) ? texts.optString("en", "") : text;
    }

    /** Fills the %s places of a tip with the arguments; a tip that does not fit them stays as it is. */
    public static String format(String tip, Object... args) {
        if (TextUtils.isEmpty(tip) || args == null || args.length == 0) {
            return tip;
        }
        try {
            return String.format(Locale.getDefault(), tip, args);
        } catch (IllegalFormatException e) {
            return tip;
        }
    }
}
