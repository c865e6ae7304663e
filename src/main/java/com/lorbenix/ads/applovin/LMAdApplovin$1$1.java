/*
 * Finishes AppLovin startup: when the SDK reports that it is initialized, this listener tags the
 * SDK with the user id and marks the owning wrapper ready.
 */
package com.lorbenix.ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

class LMAdApplovin$1$1 implements AppLovinSdk.SdkInitializationListener {
    final LMAdApplovin$1 parent;

    public LMAdApplovin$1$1(LMAdApplovin$1 applovin_1) {
        this.parent = applovin_1;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLovinSdk.getInstance(parent.applicationContext)
            .setUserIdentifier(parent.uid);
        // compareAndSet switches false to true only once; show() does nothing until this has
        // happened.
        parent.applovin.sdkReady.compareAndSet(false, true);
    }
}
