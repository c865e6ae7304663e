// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.ve;

public class Log {

    /** The SDK's info log, written to the platform log. */
    public static int i(String tag, String msg) {
        return android.util.Log.i(tag, msg);
    }
}
