// Stand-in for the Sobot customer-service SDK: a support-chat service, not rebuilt; it keeps the app key, and the chat and leave-message screens do not open, since the service is not reached.
package com.sobot.chat;

import android.content.Context;
import android.util.Log;
import com.sobot.chat.api.model.Information;

public class b {
    private static String appKey;

    /** Starts the SDK with the app's key. */
    public static void c(Context context, String key) {
        appKey = key;
    }

    /** Resets the settings of the previous session. */
    public static void d() {
    }

    /** Opens the support chat. */
    public static void e(Context context, Information info) {
        Log.w("SobotApi", "support chat is not available (app key " + appKey + ")");
    }

    /** Opens the leave-message screen. */
    public static void f(Context context, Information info, boolean fromChat) {
        Log.w("SobotApi", "leave-message screen is not available (app key " + appKey + ")");
    }
}
