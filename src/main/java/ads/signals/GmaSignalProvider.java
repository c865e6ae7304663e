/*
 * Requests a Google Mobile Ads query-info signal for a placement and routes the asynchronous
 * result to a SubscriptionPageManager built from the caller's callback, the shared signalStorage
 * and the signal object. The placement overload picks a format from the flag, builds a default
 * AdRequest and hands QueryInfo.generate a type-0 QueryInfoCallback carrying the placement id and
 * manager. The other overload sends no request and passes a message and both callbacks to b.e.
 */
package ads.signals;

import android.content.Context;

import com.app.util.SubscriptionPageManager;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.signals.b;
import com.unity3d.scar.adapter.common.signals.c_2;
import com.unity3d.scar.adapter.common.signals.d_2;

public final class GmaSignalProvider extends b {
	/**
	 * Read when each request starts, so it must be assigned before b is called.
	 */
	public d_2 signalStorage;


	@Override
	public final void b(final Context context, final String placementId, final boolean forInterstitialAd, final a_2 callback, final c_2 scarSignalObject) {
		AdFormat adFormat;
		final AdRequest build = new AdRequest.Builder().build();

		// true gives INTERSTITIAL and false gives REWARDED; no other format is reachable.
		if (forInterstitialAd) {
			adFormat = AdFormat.INTERSTITIAL;
		} else {
			adFormat = AdFormat.REWARDED;
		}

		final SubscriptionPageManager callback2 = new SubscriptionPageManager(callback, this.signalStorage, scarSignalObject);
		final QueryInfoCallback queryInfoCallback = new QueryInfoCallback(0);
		queryInfoCallback.placementId = placementId;
		queryInfoCallback.callback = callback2;
		QueryInfo.generate(context, adFormat, build, queryInfoCallback);
	}

	@Override
	public final void c(final Context context, final boolean forInterstitialAd, final a_2 callback, final c_2 callback2) {
		b.e("GMA v1920 - SCAR signal retrieval required a placementId", callback, callback2);
	}
}
