/*
 * Builds an ad signal request for one placement: b picks the interstitial or rewarded format,
 * wraps the signal group, the stored callback and the listener in a SubscriptionPageManager, and
 * hands it through a QueryInfoCallback to QueryInfo.generate with a default AdRequest. The
 * callback field must be set before b runs, because b reads it once per call. c runs no query; it
 * only passes a fixed message with the group and listener to b.e.
 */
package app.ads.gma;

import android.content.Context;

import com.app.util.SubscriptionPageManager;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.signals.b;
import com.unity3d.scar.adapter.common.signals.c_2;
import com.unity3d.scar.adapter.common.signals.d_2;

import ads.signals.QueryInfoCallback;

public final class GmaSignalProvider extends b {
    public d_2 callback;

    @Override
    public final void b(Context context, String placementId, boolean interstitial, com.unity3d.scar.adapter.common.a_2 signalGroup, c_2 listener) {
        AdRequest request = new AdRequest.Builder().build();
        // True selects interstitial; false selects rewarded.
        AdFormat format = interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        d_2 callback = this.callback;
        SubscriptionPageManager signalHandler = new SubscriptionPageManager(signalGroup, callback, listener);
        QueryInfoCallback queryCallback = new QueryInfoCallback(2);
        queryCallback.placementId = placementId;
        queryCallback.callback = signalHandler;
        QueryInfo.generate(context, format, request, queryCallback);
    }

    @Override
    public final void c(Context context, boolean interstitial, com.unity3d.scar.adapter.common.a_2 signalGroup, c_2 listener) {
        b.e("GMA v2000 - SCAR signal retrieval without a placementId not relevant", signalGroup, listener);
    }
}
