// Stand-in for Firebase: an internal installation hook that app code calls; nothing is registered here.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(FirebaseInstallations installations) {
    }
}
