package com.app.game.pk.rendabex;

import com.app.crash.CrashPrefs;

/** Starts the builder of a settings key. */
public final class PrefKeyHelper {
    private PrefKeyHelper() {
    }

    public static StringBuilder begin(CrashPrefs prefs) {
        return new StringBuilder();
    }
}
