/*
 * Reacts to an authorization result. On code 1 it logs, and if the feature is not yet enabled it
 * records that in crash prefs, broadcasts an intent and notifies every cached listener, then
 * notifies the listener given to the constructor.
 */
package com.app.live.utils;

import android.content.Intent;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class Commons$2 implements ResultCallback {
    final Commons$OnAuthorizeListener val$authorizeListener;

    public Commons$2(final Commons$OnAuthorizeListener val$authorizeListener) {
        this.val$authorizeListener = val$authorizeListener;
    }

    @Override
    public void onResult(final int code, final Object result) {
        // Any other result code is ignored and no listener is called.
        if (code == 1) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String tag = FeedbackUtils.appTag;
            // Holds the FeedbackUtils class lock so the check, the prefs write, the broadcast and
            // the listener loop happen as one step for any other code locking the same class.
            synchronized (FeedbackUtils.class) {
                final boolean featureEnabled = FeedbackUtils.isFeatureEnabled();
                if (!featureEnabled) {
                    CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.encryptedKey29, 1);
                    AppGlobals.application.sendBroadcast(new Intent(FeedbackUtils.appTag));
                    for (int i = 0; i < FeedbackUtils.cachedList.size(); ++i) {
                        final Commons$OnAuthorizeListener val$authorizeListener = (Commons$OnAuthorizeListener) FeedbackUtils.cachedList.get(i);
                        // Null entries in the cached list are skipped.
                        if (val$authorizeListener != null) {
                            val$authorizeListener.onAuthorizeAgreed();
                        }
                    }
                }
            }
            // Called outside the lock, whether or not the feature was already enabled.
            if (this.val$authorizeListener != null) {
                this.val$authorizeListener.onAuthorizeAgreed();
            }
        }
    }
}
