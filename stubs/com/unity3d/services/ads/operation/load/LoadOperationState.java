// Stand-in for Unity Ads: internal load hooks that app code calls; the SDK internals do not run here.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void a(LoadOperationState state) {
    }

    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
