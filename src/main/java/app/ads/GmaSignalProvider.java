/*
 * Asks the Google Mobile Ads QueryInfo API to generate query signals for one placement. b builds a
 * default AdRequest, picks the format, and hands QueryInfo.generate a QueryInfoCallback that
 * carries the placement id and a SubscriptionPageManager wrapping the data interface, signalSource
 * and the caller's callback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.signals.b;
import com.unity3d.scar.adapter.common.signals.c_2;
import com.unity3d.scar.adapter.common.signals.d_2;

import ads.signals.QueryInfoCallback;
import com.app.util.SubscriptionPageManager;

public final class GmaSignalProvider extends b {
    public d_2 signalSource;

    @Override
    public final void b(Context context, String id, boolean isInterstitial, com.unity3d.scar.adapter.common.a_2 dataInterface, final c_2 callback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Any false value gives REWARDED, so only these two formats are requested.
        AdFormat adFormat = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        // Read once per call, so this request keeps the source current at call time.
        d_2 source = this.signalSource;
        SubscriptionPageManager signalListener = new SubscriptionPageManager(dataInterface, source, callback);

        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(1);
        queryInfoCallback.placementId = id;
        queryInfoCallback.callback = signalListener;

        QueryInfo.generate(context, adFormat, adRequest, queryInfoCallback);
    }

    @Override
    public final void c(Context context, boolean isInterstitial, com.unity3d.scar.adapter.common.a_2 dataInterface, c_2 callback) {
        // No signals are generated without a placement id; the message goes to e with
        // dataInterface and callback.
        b.e("GMA v1950 - SCAR signal retrieval required a placementId", dataInterface, callback);
    }
}
