package com.torrovex.cmvideo.chat.util;

import android.content.Context;
import android.widget.Toast;

/** A toast shown for about the given time in ms: long from 2 s on, short below. */
public final class CustomToast {

    private CustomToast() {
    }

    public static void show(Context context, CharSequence text, int durationMs) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, durationMs >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId, int durationMs) {
        if (context == null) {
            return;
        }
        show(context, context.getString(resId), durationMs);
    }

    public static void showToast(Context context, int resId, int durationMs) {
        show(context, resId, durationMs);
    }
}
