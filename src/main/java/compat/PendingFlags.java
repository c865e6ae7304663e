package compat;

import android.app.PendingIntent;
import android.os.Build;

/** The flags the app's pending intents take: updated in place, and immutable where the platform has the flag (API 23+). */
public final class PendingFlags {
    public static final int defaultFlags = PendingIntent.FLAG_UPDATE_CURRENT
            | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);

    private PendingFlags() {
    }
}
