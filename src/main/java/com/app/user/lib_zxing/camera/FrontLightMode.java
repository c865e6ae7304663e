package com.app.user.lib_zxing.camera;

import android.content.SharedPreferences;

/** When the scanner turns the torch on: always, by the ambient light (AUTO), or never (the default). */
public enum FrontLightMode {
    ON,
    AUTO,
    OFF;

    /** The preference that holds the mode's name. */
    public static final String KEY = "front_light_mode";

    public static FrontLightMode readPref(SharedPreferences prefs) {
        String name = prefs == null ? null : prefs.getString(KEY, null);
        if (name != null) {
            for (FrontLightMode mode : values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return OFF;
    }
}
