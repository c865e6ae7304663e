package com.applovin.exoplayer2.l;

import android.util.Log;

/** The player's log: warnings go to the Android log. */
public final class q_2 {
    private q_2() {
    }

    public static void c(String tag, String message) {
        Log.w(String.valueOf(tag), String.valueOf(message));
    }
}
