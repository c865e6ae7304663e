// Stand-in for Unity Ads: an internal hook that app code calls; no bidding token exists here.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        if (listener != null) {
            listener.onUnityAdsTokenReady(null);
        }
    }
}
