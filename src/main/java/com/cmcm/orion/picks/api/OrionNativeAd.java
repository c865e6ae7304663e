/*
 * Turns a click on a native ad view into the ad's click action, unless a delegate declines it.
 * onClick first asks clickDelegate, when set, whether to handle the click. It then passes the SDK
 * context, placement id, ad and extras to AdClickHandler.handleClick with an empty string
 * argument. All nested listener interfaces except OrionClickDelegateListener are empty.
 */
package com.cmcm.orion.picks.api;

import android.content.Context;
import android.view.View;

import com.cmcm.orion.adsdk.OrionSdk;
import com.cmcm.orion.picks.action.AdClickHandler;
import com.cmcm.orion.picks.data.model.Ad;

import java.util.HashMap;

public class OrionNativeAd implements View.OnClickListener {

    protected String placementId;

    protected Ad ad;

    private HashMap<String, String> extras;

    /**
     * impression callback, should implement this interface
     */
    public interface OrionImpressionListener {

    }

    public interface DiaLogListener {
    }

    public interface OrionClickDelegateListener {
        boolean shouldHandleClick();
    }

    public interface OrionNativeListener {
    }

    public interface ImpressionListener {
    }

    private OrionClickDelegateListener clickDelegate;

    @Override
    public void onClick(View view) {
        // With no delegate set, every click is handled.
        boolean handle = true;
        if (this.clickDelegate != null) {
            handle = this.clickDelegate.shouldHandleClick();
        }
        if (handle) {
            Context context = OrionSdk.getContext();
            String placementId = this.placementId;
            Ad ad = this.ad;
            HashMap<String, String> extras = this.extras;

            new NativeAdClickHandler(this);

            AdClickHandler.handleClick(context, placementId, ad, "", extras);
        }

    }
}
