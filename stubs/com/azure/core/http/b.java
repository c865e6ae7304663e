package com.azure.core.http;

import android.util.Log;

/**
 * Stand-in for the cloud SDK's HTTP request cancel call (an outside service SDK, not rebuilt here): no request
 * runs through it, so cancelling one only notes its id in the log.
 */
public final class b {
    private b() {
    }

    public static void b(String requestId) {
        Log.d("azure-http", "cancel " + requestId);
    }
}
