package com.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import app.AppGlobals;

/** The locales the app works in: the default one of the process, and the one its resources use. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** The process default locale (the app sets it when the user picks a language). */
    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    /** The locale the app's resources are shown in; the default locale before the app has started. */
    public static Locale getLocale() {
        Context context = AppGlobals.application;
        if (context == null) {
            return getDefaultLocale();
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !configuration.getLocales().isEmpty()) {
            return configuration.getLocales().get(0);
        }
        Locale locale = configuration.locale;
        return locale != null ? locale : getDefaultLocale();
    }
}
