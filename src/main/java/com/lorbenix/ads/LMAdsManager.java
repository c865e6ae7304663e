/*
 * Gives the process one LMAdsManager, reached through the holder class, which owns an AppLovin
 * wrapper and reports readiness from that wrapper's SDK flag.
 */
package com.lorbenix.ads;

import com.lorbenix.ads.applovin.LMAdApplovin;

public final class LMAdsManager {
    public final LMAdApplovin applovinAd = new LMAdApplovin();

    public static LMAdsManager getInstance() {
        return LMAdsManager$Holder.getInstance();
    }

    /**
     * Returns true only after the SDK init listener has set sdkReady.
     */
    public final boolean isInitialized() {
        LMAdApplovin applovin = this.applovinAd;
        if (applovin == null) {
            return false;
        }
        return applovin.sdkReady.get();
    }
}
