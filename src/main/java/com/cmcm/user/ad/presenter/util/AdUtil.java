/*
 * Groups the ad helpers: a per-user daily frequency limiter built on stored watch times, a remote
 * switch for ad counting, and the start-ad request. requestStartAd first reloads the salt from the
 * application meta-data, then sends a start-watch message whose reply goes through
 * StartAdCallback. On success that callback stores the returned token in adToken and builds an MD5
 * signature from user id, Base64 device id, token and salt. It does this before passing the result
 * on, so adToken and signature are state of the singleton that callers can read once success is
 * reported.
 */
package com.cmcm.user.ad.presenter.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.app.common.http.HttpManager;
import com.cm.common.util.MD5Util;
import systemutils.ProcessUtils;
import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.im.imlogic.utils.Base64Utils;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.ad.model.AdWatchMessage;
import com.cmcm.user.ad.presenter.bo.StartAdBO;
import app.config.remote.RemoteConfig;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

public class AdUtil {

    /**
     * Holder idiom: the JVM creates the instance only when getInstance first touches this class.
     */
    static final class InstanceHolder {
        public static AdUtil instance = new AdUtil();
    }

    public static AdUtil getInstance() {
        return InstanceHolder.instance;
    }

    private String appSalt;
    public String adToken;
    public String signature;

    // True if a slot is unused or its oldest record is at least a day old; with isApplyAd that slot gets the current time
    public static boolean checkAdFrequency(String adType, boolean isApplyAd) {
        int adCount = 0;
        // The Unity slot count comes from remote config, and the local type has a fixed 3 slots;
        // any other type string is never allowed.
        if ("type_unity_".equals(adType)) {
            adCount = RemoteConfig.getInt(0, "Unity_AD_replay", "Unity_AD_replay");
        } else if ("type_loacal_".equals(adType)) {
            adCount = 3;
        } else {
            return false;
        }

        // A zero or negative count disables the type, so nothing is read or written.
        if (adCount <= 0) {
            return false;
        }

        boolean ret = false;
        String userId = AccountManager2.getInstance().getUserId();
        // Two lists of the same stored times: the second is sorted to find the oldest, and the
        // first keeps slot order so that time can be mapped back to its slot index.
        ArrayList<Long> mArrayList = new ArrayList<Long>();
        ArrayList<Long> mArrayList2 = new ArrayList<Long>();
        for (int i = 0; i < adCount; i++) {
            mArrayList.add(i, CrashPrefs.getInstance(BloodEyeApplication.getContext()).getAdWatchTime(adType, userId, i));
            mArrayList2.add(i, CrashPrefs.getInstance(BloodEyeApplication.getContext()).getAdWatchTime(adType, userId, i));

            // A stored time of 0 is treated as a free slot; the first one wins and the loop stops
            // there. Example: slots [t, 0, 0] return true, and with isApplyAd slot 1 is stamped.
            if (mArrayList.get(i).longValue() == 0 ) {
                if (isApplyAd) {
                    CrashPrefs.getInstance(BloodEyeApplication.getContext())
                            .setAdWatchTime(adType, userId, i, System.currentTimeMillis());
                }
                ret = true;
                break;
            }
        }

        if (!ret) {
            Collections.sort(mArrayList2);
            if (!mArrayList2.isEmpty()) {
                long minValue = mArrayList2.get(0);
                // indexOf finds the first slot with that time, so among equal timestamps the
                // lowest index is overwritten.
                int i = mArrayList.indexOf(minValue);

                long distNow = System.currentTimeMillis();
                long dist = distNow - minValue;
                // 24 * 3600 * 1000 is 86,400,000 ms, one day, and fits in an int. Example: an
                // oldest watch 25 hours ago allows a watch, but 23 hours ago returns false.
                if (dist >= 24 * 3600 * 1000 ) {
                    ret = true;
                    if (isApplyAd) {
                        CrashPrefs.getInstance(BloodEyeApplication.getContext())
                                .setAdWatchTime(adType, userId, i, System.currentTimeMillis());
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Any nonzero remote ad_count, negative included, counts as enabled.
     */
    public static boolean isAdCountEnabled() {
        int adCount = RemoteConfig.getInt(0, "ad", "ad_count");
        if (adCount == 0 ) {
            return false;
        }
        return true;
    }


    /**
     * If the package lookup fails, it returns early and appSalt keeps whatever value it had
     * before.
     */
    private void loadAppSalt() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = BloodEyeApplication.getContext().getPackageManager()
                    .getApplicationInfo(ProcessUtils.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Without any meta-data there is no salt; the callback then reports failure.
        appSalt = appInfo.metaData == null ? null : appInfo.metaData
                .getString("com.cm.show.ApplicationSalt");
    }

    public final void requestStartAd(AsyncActionCallback cb, String adType) {
        // The salt is loaded before sending, so appSalt is set by the time StartAdCallback checks
        // it.
        loadAppSalt();
        AdWatchMessage.StartWatchAdMsg msg = new AdWatchMessage.StartWatchAdMsg(
                new StartAdCallback(cb));
        msg.setTag(adType);
        HttpManager.getInstance().send(msg);
    }

    /**
     * Inner, non-static class, so it can read appSalt and write adToken and signature on the
     * enclosing instance.
     */
    public final class StartAdCallback implements AsyncActionCallback {

        private AsyncActionCallback cb;

        public StartAdCallback(AsyncActionCallback parames) {
            this.cb = parames;
        }

        @Override
        public final void onResult(int code, Object data) {
            // Code 1 is success and 2 is failure; any other code is dropped without calling cb.
            if (code == 1) {
                // A missing or wrongly typed body, or a missing salt, is reported as failure 2
                // with null data, so no signature is made without a salt.
                if (data == null || !(data instanceof StartAdBO) || appSalt == null || appSalt.isEmpty()) {
                    cb.onResult(2, null);
                    return;
                }
                StartAdBO startAdBO = (StartAdBO) data;
                adToken = startAdBO.token;
                try {
                    // The input is userId + Base64(UTF-8 device id) + token + salt joined in that
                    // order; any change in order or encoding changes the MD5.
                    String tmp = AccountManager2.getInstance().getUserId()
                            + Base64Utils.encode(Commons.getDeviceId().getBytes("UTF-8"))
                            + adToken + appSalt;
                    signature = MD5Util.getMD5(tmp);
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this handler is not expected to
                    // run.
                    e.printStackTrace();
                }

                // Success forwards the same data object, after the token and signature are stored.
                cb.onResult(1, data);

            } else if (code == 2) {//只处理正常/失败的情况
                cb.onResult(2, null);
            }
        }
    }

}
