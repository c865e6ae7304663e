/*
 * Supplies the video-call library with the application context, SDK app ID, account type,
 * logged-in user ID and a token, through one lazily created instance. Each environment-dependent
 * number is picked by a test-environment flag fixed when the class loads, so test and production
 * values cannot mix in one process.
 */
package com.torrovex.cmvideo.chat.vcall;

import android.content.Context;

import com.app.BloodEyeApplication;
import com.cmcm.live.utils.CommonConflict;
import com.cmcm.user.TencentTokenManager;
import com.app.user.account.AccountManager2;
import com.cmcm.vcall.VCallContext;

public class VCallContextHelper implements VCallContext.IVCallContextHelper {
    private static final boolean isTestEnv = CommonConflict.IS_TEST_ENV;
    private static VCallContextHelper instance = null;
    private static final Object lock = new Object();
    // Placeholder key material
    private static final byte[] keyBytes = new byte[32];

    public static VCallContextHelper getInstance() {
        VCallContextHelper vCallContextHelper;
        // Creating and reading the instance both happen under the lock, so concurrent first calls
        // share one object, and every call takes the lock.
        synchronized (lock) {
            if (instance == null) {
                instance = new VCallContextHelper();
            }
            vCallContextHelper = instance;
        }
        return vCallContextHelper;
    }

    @Override
    public final Context getContext() {
        return BloodEyeApplication.getInstance().getApplicationContext();
    }

    @Override
    public final int getSdkAppId() {
        return isTestEnv ? 1400034417 : 1400027049;
    }

    @Override
    public final String getAccountType() {
        return "11409";
    }

    @Override
    public final String getSdkAppIdString() {
        // Gives the decimal text of getSdkAppId, so it follows the same environment switch.
        StringBuilder sb = new StringBuilder();
        sb.append(getSdkAppId());
        return sb.toString();
    }

    @Override
    public final String getUserId() {
        return AccountManager2.getInstance().getUserId();
    }

    @Override
    public final String getToken() {
        // Asks the token manager obtained with argument 1 on every call and caches nothing here.
        return TencentTokenManager.getInstance(1).getToken();
    }

    public static byte[] getKeyBytes() {
        return keyBytes;
    }

    public static int getBizId() {
        return isTestEnv ? 7557 : 8461;
    }

    public static int getAppId() {
        return isTestEnv ? 1253332398 : 1253467418;
    }
}
