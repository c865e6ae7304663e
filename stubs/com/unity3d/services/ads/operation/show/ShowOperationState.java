// Stand-in for Unity Ads: internal show hooks that app code calls; the SDK internals do not run here.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void a(ShowOperationState state) {
    }

    public static void c(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
    }
}
