// Stand-in for Unity Ads: an internal hook that app code calls; the SDK internals do not run here.
package com.unity3d.services.core.network.core;

import com.google.android.gms.tasks.Task;

public class CronetInitializer {
    public static void a(CronetInitializer initializer, long startTime, Task<?> task) {
    }
}
