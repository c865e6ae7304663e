// Stand-in for Firebase Crashlytics: the metadata of a logged event; internal type that app code names.
package com.google.firebase.crashlytics.internal.metadata;

public class EventMetadata {
}
