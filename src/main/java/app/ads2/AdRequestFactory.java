/*
 * Builds an AdMob request builder whose request agent comes from the config field and attaches a
 * network-extras bundle for the AdMob adapter.
 */
package app.ads2;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.render.slot.RenderSlotManager;

public final class AdRequestFactory {

    public RenderSlotManager config;

    public final AdRequest.Builder buildAdRequest() {
        final AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // config must be assigned before this call, and its requestAgent value is cast to String.
        final AdRequest.Builder agentBuilder = requestBuilder.setRequestAgent((String) config.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return agentBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }

}
