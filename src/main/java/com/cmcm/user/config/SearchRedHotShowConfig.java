/*
 * Keeps a single lazily created instance whose context is filled from the application context the
 * first time getContext finds it unset.
 */
package com.cmcm.user.config;

import android.content.Context;

import com.app.BloodEyeApplication;

public class SearchRedHotShowConfig {

    public static SearchRedHotShowConfig instance;
    public Context context;

    public static SearchRedHotShowConfig getInstance() {
        synchronized (SearchRedHotShowConfig.class) {
            if (null == instance) {
                instance = new SearchRedHotShowConfig();
            }
            return instance;
        }
    }

    /**
     * The application context is fetched only while the field is null, so a context assigned
     * directly beforehand is returned instead.
     */
    public final Context getContext() {
        if(null == context) {
            context = BloodEyeApplication.getContext();
        }
        return context;
    }
}
