/*
 * Gives app-wide access to Android resources through a lazily created singleton: colors,
 * dimensions, drawables, strings, the locale and the theme. It also parses a JSON config into
 * maps. Assets, resources, locale and theme are each fetched from the application context and
 * cached behind a WeakReference in an Object field, so a collected value is simply fetched again
 * on the next call. Every string getter reads text through getResources and passes it through
 * p_2.c with n.e; formatString also formats it with getLocale. Lookup failures become fallback
 * values, while a missing context, resources object or locale raises a RuntimeException.
 */
package com.app.common.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.res.ResourcesCompat;

import app.AppGlobals;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.sobot.chat.utils.n;

import func.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.reflect.p_2;

import kotlinx.coroutines.selects.f_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.parse.InputValidator;

import com.app.ErrorMessages;

public final class ResourceManager implements f_2 {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile ResourceManager instance;

    /**
     * Holds the WeakReference filled by getLocale, or in a parsed config a map from locale key to
     * its JSON object.
     */
    public Object localeRef;
    /**
     * Holds the WeakReference filled by getResources, or in a parsed config a map from key to
     * entry of the top-level array.
     */
    public Object resourcesRef;
    /**
     * Holds the WeakReference filled by getTheme, or in a parsed config a map keyed by each theme
     * entry's value.
     */
    public Object themeRef;
    /**
     * Holds the WeakReference filled by getAssets, or in a parsed config the merged special entry.
     */
    public Object assetsRef;

    public ResourceManager() {
    }

    /**
     * Stores the four arguments directly in the cache fields without wrapping them.
     */
    public ResourceManager(Object themeRef, Callback localeRef, Callback resourcesRef, Callback assetsRef) {
        this.themeRef = themeRef;
        this.localeRef = localeRef;
        this.resourcesRef = resourcesRef;
        this.assetsRef = assetsRef;
    }

    /**
     * Reports and returns false for an empty key or one already in list. It never adds the key
     * itself, so a caller must add it after a true result or later duplicates go undetected.
     */
    public static boolean checkUnique(String key, ArrayList<String> list) {
        if (TextUtils.isEmpty(key)) {
            BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
            return false;
        }
        if (list.contains(key)) {
            BeanHelper.reportConfigError(String.format(StringDecryptor.decrypt("", ""), key));
            return false;
        }
        return true;
    }

    // In a parsed config the fields hold the parsed entries instead of cached references.
    public static ResourceManager parseConfig(String json) throws JSONException {
        String key, value;
        // Three fields start as empty maps; assetsRef stays null until a special entry in the
        // top-level array sets it.
        ResourceManager config = new ResourceManager();
        config.themeRef = new HashMap<>();
        config.localeRef = new HashMap<>();
        config.resourcesRef = new HashMap<>();
        JSONObject jConfig = new JSONObject(json);
        JSONObject jTheme = jConfig.optJSONObject(StringDecryptor.decrypt("", ""));
        JSONArray jLocale = jTheme.optJSONArray(StringDecryptor.decrypt("", ""));
        int len = jLocale.length();
        ArrayList<String> locales = new ArrayList<>();
        // Locale entries are read as strings and re-parsed into objects. An empty or repeated key
        // is reported and skipped, so only the first of any duplicates is kept.
        for (int i = 0; i < len; i++) {
            JSONObject jLanguage = new JSONObject(jLocale.getString(i));
            key = jLanguage.optString(StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(key)) {
                BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
                continue;
            }
            if (locales.contains(key)) {
                BeanHelper.reportConfigError(String.format(StringDecryptor.decrypt("", ""), key));
                continue;
            }
            locales.add(key);
            ((HashMap<String, JSONObject>) config.localeRef).put(key, jLanguage);
        }
        JSONArray jArray = jTheme.optJSONArray(StringDecryptor.decrypt("", ""));
        len = jArray.length();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        JSONObject special = null;
        // The first theme entry whose key is SPECIAL_VALUE is held aside for the later merge, and
        // any further one is reported. Other entries need a unique non-empty name and a non-empty
        // value, and are mapped by value.
        for (int i = 0; i < len; i++) {
            JSONObject jObj = jArray.getJSONObject(i);
            key = jObj.optString(StringDecryptor.decrypt("", ""));
            value = jObj.optString(StringDecryptor.decrypt("", ""));
            if (InputValidator.SPECIAL_VALUE.equals(key)) {
                if (special == null) {
                    special = jObj;
                } else {
                    BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
                }
                continue;
            }
            if (!checkUnique(key, names)) {
                continue;
            }
            if (TextUtils.isEmpty(value)) {
                BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
                continue;
            }
            // A value may not equal a locale key: with locales a and b, value b is rejected, while
            // value c is stored under c.
            if (locales.contains(value)) {
                BeanHelper.reportConfigError(String.format(StringDecryptor.decrypt("", ""), value));
                continue;
            }
            names.add(key);
            values.add(value);
            ((HashMap<String, JSONObject>) config.themeRef).put(value, jObj);
        }
        jArray = jConfig.optJSONArray(StringDecryptor.decrypt("", ""));
        len = jArray.length();
        // Clearing names makes uniqueness in the top-level array independent of the theme names,
        // so one key may appear in both sections.
        names.clear();
        for (int i = 0; i < len; i++) {
            JSONObject jObj = jArray.getJSONObject(i);
            key = jObj.optString(StringDecryptor.decrypt("", ""));
            if (InputValidator.SPECIAL_VALUE.equals(key)) {
                // Three fields of the saved theme special entry are copied into this entry. With
                // no saved entry, or if copying throws, assetsRef is set to null, so this check
                // still lets a later special entry through.
                if (config.assetsRef == null) {
                    if (special != null) {
                        try {
                            jObj.putOpt(StringDecryptor.decrypt("", ""), special.optString(StringDecryptor.decrypt("", "")));
                            jObj.putOpt(StringDecryptor.decrypt("", ""), special.optString(StringDecryptor.decrypt("", "")));
                            jObj.putOpt(StringDecryptor.decrypt("", ""), special.optInt(StringDecryptor.decrypt("", "")));
                        } catch (JSONException e) {
                            BeanHelper.reportConfigError(String.format(StringDecryptor.decrypt("", "")));
                            jObj = null;
                        }
                    } else {
                        jObj = null;
                    }
                    config.assetsRef = jObj;
                } else {
                    BeanHelper.reportConfigError(StringDecryptor.decrypt("", ""));
                }
                continue;
            }
            if (!checkUnique(key, names)) {
                continue;
            }
            // Recording the key after the check keeps later duplicates rejected; accepted entries
            // are mapped by key.
            names.add(key);
            ((HashMap<String, JSONObject>) config.resourcesRef).put(key, jObj);
        }
        return config;
    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static ResourceManager getInstance() {
        if (instance == null) {
            synchronized (ResourceManager.class) {
                if (instance == null) {
                    instance = new ResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cached AssetManager while it is still reachable, otherwise fetches it from the
     * application context and caches it weakly again.
     */
    public AssetManager getAssets() {
        AssetManager assets = null;
        if (assetsRef != null) {
            WeakReference<AssetManager> ptr = (WeakReference<AssetManager>) assetsRef;
            assets = ptr.get();
            if (assets != null) {
                return assets;
            }
        }
        Context context = AppGlobals.application.getApplicationContext();
        // A missing context or AssetManager throws instead of returning null.
        if (context == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        assets = context.getAssets();
        if (assets == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        assetsRef = new WeakReference<>(assets);
        return assets;
    }

    /**
     * Resolves through getTheme so theme attributes apply; any failure yields the fixed value
     * -65536 instead of throwing.
     */
    public int getColor(int id) {
        try {
            return ResourcesCompat.getColor(getResources(), id, getTheme());
        } catch (Exception ignored) {
        }
        return -65536;
    }

    /**
     * Unlike getColor, the dimension getters let a lookup exception propagate to the caller.
     */
    public float getDimension(int id) {
        return getResources().getDimension(id);
    }

    public int getDimensionPixelOffset(int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /** The string with its format arguments filled in. */
    public String getString(int id, Object... args) {
        return formatString(id, args);
    }

    /**
     * Identical to getString(int, Object...); both delegate to formatString.
     */
    public String getFormattedString(int id, Object... args) {
        return formatString(id, args);
    }

    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /**
     * Returns null instead of throwing when the lookup fails.
     */
    public Drawable getDrawable(int id) {
        try {
            return ResourcesCompat.getDrawable(getResources(), id, getTheme());
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns 0 when the lookup throws, the same value getIdentifier gives for a name it cannot
     * find.
     */
    public int getResourceId(String name, String defType, String defPackage) {
        Resources resources = getResources();
        try {
            return resources.getIdentifier(name, defType, defPackage);
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Takes the first entry of the configuration's LocaleList, the top-priority locale, and caches
     * it weakly. Throws when there is no configuration or no locale.
     */
    public Locale getLocale() {
        Locale locale = null;
        if (localeRef != null) {
            WeakReference<Locale> ptr = (WeakReference<Locale>) localeRef;
            locale = ptr.get();
            if (locale != null) {
                return locale;
            }
        }
        Configuration config = getResources().getConfiguration();
        if (config == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        LocaleList locales = config.getLocales();
        if (locales != null) {
            locale = locales.get(0);
        }
        if (locale == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        localeRef = new WeakReference<>(locale);
        return locale;
    }

    /**
     * Every lookup in this class goes through here. The Resources object is cached weakly and
     * fetched again from the application context once collected.
     */
    public Resources getResources() {
        if (resourcesRef != null) {
            WeakReference<Resources> ptr = (WeakReference<Resources>) resourcesRef;
            Resources res = ptr.get();
            if (res != null) {
                return res;
            }
        }
        Context context = AppGlobals.application.getApplicationContext();
        if (context == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        Resources res = context.getResources();
        if (res == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        resourcesRef = new WeakReference<>(res);
        return res;
    }

    /**
     * Returns the text after p_2.c with n.e, or an empty string if the lookup or conversion
     * throws. It does no formatting, so % signs stay literal.
     */
    public String getString(int id) {
        Resources resources = getResources();
        try {
            return (String) p_2.c(resources.getString(id), n.e);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * A failed lookup leaves pattern as the empty string. With no args the pattern is returned
     * unformatted. With args it is formatted under getLocale, so "%d items" with 3 gives "3
     * items", and a format error falls back to the raw pattern.
     */
    public String formatString(int id, Object... args) {
        Resources resources = getResources();
        String pattern = "";
        try {
            pattern = resources.getString(id);
        } catch (Exception ignored) {
        }
        if (pattern == null) {
            return null;
        }
        pattern = (String) p_2.c(pattern, n.e);
        if (args.length > 0) {
            Locale locale = getLocale();
            try {
                return String.format(locale, pattern, args);
            } catch (Exception ignored) {
            }
        }
        return pattern;
    }

    /**
     * Converts each element; any exception discards the whole array and returns null.
     */
    public String[] getStringArray(int id) {
        Resources resources = getResources();
        try {
            String[] text = resources.getStringArray(id);
            int len = text.length;
            String[] res = new String[len];
            for (int i = 0; i < len; i++) {
                res[i] = (String) p_2.c(text[i], n.e);
            }
            return res;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * On failure returns whatever text holds: null if getTextArray threw, or the raw unconverted
     * array if a conversion threw.
     */
    public CharSequence[] getTextArray(int id) {
        Resources resources = getResources();
        CharSequence[] text = null;
        try {
            text = resources.getTextArray(id);
            int len = text.length;
            String[] res = new String[len];
            for (int i = 0; i < len; i++) {
                res[i] = (String) p_2.c(text[i], n.e);
            }
            return res;
        } catch (Exception ignored) {
        }
        return text;
    }

    /**
     * A null theme from the context is returned as null, not cached and not treated as an error.
     */
    public Resources.Theme getTheme() {
        if (themeRef != null) {
            WeakReference<Resources.Theme> ptr = (WeakReference<Resources.Theme>) themeRef;
            Resources.Theme theme = ptr.get();
            if (theme != null) {
                return theme;
            }
        }
        Context context = AppGlobals.application.getApplicationContext();
        if (context == null) {
            throw new RuntimeException(ErrorMessages.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            themeRef = new WeakReference<>(theme);
        }
        return theme;
    }
}
