package com.app.util;

import com.adjust.sdk.OnGoogleAdIdReadListener;

class AdjustHelper$2$1 implements OnGoogleAdIdReadListener {
    final AdjustHelper$2 helper;

    public AdjustHelper$2$1(
    AdjustHelper$2 runnable) {
        this.helper = runnable;
    }

    @Override
    public void onGoogleAdIdRead(String googleAdId) {
        // The Google ad id is read but not used.
    }
}
