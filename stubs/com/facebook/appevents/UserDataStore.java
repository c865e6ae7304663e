// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents;

import android.os.Bundle;

public class UserDataStore {
    public static void b(Bundle userData) {
    }

    public static void c() {
    }
}
