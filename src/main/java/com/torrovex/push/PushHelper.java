/*
 * Starts and stops push registration on a background handler, guarded by a shared static flag.
 * Both methods post their work through ThreadHandlers.postToSecond, so the flag is read and
 * written inside those runnables, and repeated initPush calls register once until stopPush clears
 * it.
 */
package com.torrovex.push;

import android.content.Context;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.cm.common.runtime.ApplicationDelegate;

public final class PushHelper {
    public static final String TAG = "PushHelper";
    /**
     * Set only after registerPush returns, so an exception there leaves it false and a later
     * initPush retries.
     */
    public static boolean initialized = false;
    public static final String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Captured on the first successful initialization.
     */
    public static Context appContext;

    public static void initPush() {
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    appContext = ApplicationDelegate.getAppContext();
                    // the push token is reported for the signed-in account (RegisterTask skips it without one)
                    PushRegisterMananger.getInstance().registerPush();

                    initialized = true;
                }
            }
        });
    }

    public static void stopPush() {
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                // Only clears the flag, so a following initPush registers again.
                if (initialized) {
                    initialized = false;
                }
            }
        });
    }
}
