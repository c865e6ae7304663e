// Stand-in for Firebase Crashlytics: told of remote config; internal type that app code names.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
