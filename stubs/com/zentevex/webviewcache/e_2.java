package com.zentevex.webviewcache;

import android.util.Log;

/** Stand-in for the web view resource cache library (not served by a registry): its log call. */
public final class e_2 {
    public static void a(String tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }
}
