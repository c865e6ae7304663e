// Stand-in for Firebase Crashlytics: a crash report; internal type that app code names.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class Session {
        public static class Event {
        }
    }
}
