// Stand-in for Google Play age signals: a store service, not rebuilt; makes the manager.
package com.google.android.play.agesignals;

import android.content.Context;

public class AgeSignalsManagerFactory {
    public static AgeSignalsManager create(Context context) {
        return new AgeSignalsManager();
    }
}
