// Stand-in for the Facebook SDK: a sign-in and analytics service, not rebuilt; it only records that it was started.
package com.facebook;

import android.content.Context;
import org.json.JSONObject;

public class FacebookSdk {
    private static volatile boolean initialized;
    private static volatile boolean autoLogAppEventsEnabled;
    private static Context applicationContext;

    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        initialized = true;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    /** The SDK's own post-request factory, reached through GraphRequestCreator. */
    public static GraphRequest e(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        return GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback);
    }

    /** Feature-switch hooks of the SDK's start; no SDK features run here. */
    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }

    public static void f(boolean enabled) {
    }

    public static void g(boolean enabled) {
    }

    public static void h(boolean enabled) {
    }

    public static void i(Context context, String applicationId) {
    }
}
