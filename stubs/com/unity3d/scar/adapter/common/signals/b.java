// Stand-in for Unity Ads' GMA signal adapter: the base of a signal provider.
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;
import com.unity3d.scar.adapter.common.a_2;

public abstract class b {
    public abstract void b(Context context, String placementId, boolean forInterstitialAd, a_2 listener, c_2 signal);

    public abstract void c(Context context, boolean forInterstitialAd, a_2 listener, c_2 signal);

    /** Records an error on the signal and ends the collection. */
    public static void e(String error, a_2 listener, c_2 signal) {
        signal.b = error;
        listener.b();
    }
}
