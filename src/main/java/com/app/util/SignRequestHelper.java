/*
 * Skips the request when the user id is empty or starts with the session prefix, or when the
 * feature flag is off. It then sends an AnchorLevelHttpMsg2 with retries set to 0 and a
 * SignResultCallback, but only when the stored value is empty or 600000 ms have passed since
 * lastRequestTime. The requesting flag keeps a second request from starting while it is true.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.common.sp.MmkvPreferences;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;

// Sends the Tencent sign request unless one is running or a stored value is younger than ten minutes
public final class SignRequestHelper {
    /**
     * Volatile so a change made on one thread is seen by callers on others.
     */
    public static volatile boolean requesting = false;
    public static long lastRequestTime = 0L;

    public static void requestSign() {
        String userId = AccountManager2.AccountUtil.getUserId();
        if (TextUtils.isEmpty(userId) || userId.startsWith(AccountManager2.sessionPrefix) || !FeedbackUtils.isFeatureEnabled()) {
            return;
        }
        String storedValue = MmkvPreferences.getDefault().mmkv.decodeString(AccountManager2.reservedKey, "");
        long currentTimeMillis = System.currentTimeMillis();
        // 600000 ms is ten minutes; while lastRequestTime is 0, the elapsed-time test passes for
        // any current clock reading.
        if (TextUtils.isEmpty(storedValue) || currentTimeMillis - lastRequestTime >= 600000) {
            if (requesting) {
                return;
            }
            requesting = true;
            SignResultCallback callback = new SignResultCallback(1);
            AnchorLevelHttpMsg2 msg = new AnchorLevelHttpMsg2(true, 17);
            msg.setCallback(callback);
            msg.setRetry(0);
            HttpClient.getInstance().execute(msg);
        }
    }
}
