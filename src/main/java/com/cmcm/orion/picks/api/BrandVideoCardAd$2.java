/*
 * Receives the result of a brand video ad list request and moves the owning BrandVideoCardAd to
 * its next step. On success it copies the ads, filters them through access$6400, and hands the
 * survivors to access$7000 for material loading. An empty result, a fully filtered list or a
 * failure updates loadState where set, reports an event timed from adLoadStartTime, and calls
 * notifyError with a code.
 */
package com.cmcm.orion.picks.api;

import com.cmcm.orion.adsdk.Const;
import com.cmcm.orion.picks.impl.ScreenEventReceiver;
import com.cmcm.orion.utils.internal.LoadResult;

import java.util.ArrayList;

public final class BrandVideoCardAd$2 implements ScreenEventReceiver.ScreenEventListener {
    final BrandVideoCardAd ad;

    public BrandVideoCardAd$2(BrandVideoCardAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onSuccess(LoadResult result) {
        String tag = BrandVideoCardAd.TAG;
        this.ad.loadState = BrandVideoCardAd.LoadState.AD_LOADED;
        // Copied so that the filter, which removes entries in place, changes this list and not
        // result.ads.
        ArrayList list = new ArrayList<>(result.ads);
        // No ads at all ends with error 125; this branch reports no fail event of its own.
        if (list.isEmpty()) {
            this.ad.notifyError(125);
        } else {
            this.ad.reportEvent(Const.Event.LOAD_PICKS_AD_SUCCESS, 0, System.currentTimeMillis() - this.ad.adLoadStartTime);
            String loadedTag = BrandVideoCardAd.TAG;
            (new StringBuilder("onAdLoaded: loaded ad count = ")).append(list.size());
            ArrayList validList = BrandVideoCardAd.access$6400(this.ad, list);

            // Every ad was filtered out: a fail event with 146 is reported, then error 121 goes to
            // the listener.
            if (validList.isEmpty()) {
                this.ad.reportEvent(Const.Event.LOAD_PICKS_AD_FAIL, 146, System.currentTimeMillis() - this.ad.adLoadStartTime);
                String failTag = BrandVideoCardAd.TAG;
                this.ad.notifyError(121);
            } else {
                BrandVideoCardAd.access$7000(this.ad, validList);
            }
        }
    }

    @Override
    public final void onFailed(LoadResult result) {
        String tag = BrandVideoCardAd.TAG;
        StringBuilder message = new StringBuilder("onFailed: loadAdList error = ");
        message.append(result.errorCode);
        // ERROR is set before reporting, so a ready check during the callbacks already sees the
        // failure.
        this.ad.loadState = BrandVideoCardAd.LoadState.ERROR;
        this.ad.reportEvent(Const.Event.LOAD_PICKS_AD_FAIL, result.errorCode, System.currentTimeMillis() - this.ad.adLoadStartTime);
        this.ad.notifyError(result.errorCode);
    }
}
