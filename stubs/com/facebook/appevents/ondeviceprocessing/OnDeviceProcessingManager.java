// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents.ondeviceprocessing;

import android.content.Context;
import com.facebook.appevents.AppEvent;

public class OnDeviceProcessingManager {
    public static void a(String applicationId, AppEvent event) {
    }

    public static void b(Context context, String applicationId, String appSecret) {
    }
}
