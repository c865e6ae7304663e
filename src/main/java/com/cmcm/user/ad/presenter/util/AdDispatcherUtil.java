/*
 * Reports whether a Unity ad can be shown, returning 1 when it can and 400 otherwise.
 * getUnityAdStatus also requires both the local and the Unity frequency limits to allow a watch.
 */
package com.cmcm.user.ad.presenter.util;

import com.cmcm.user.ad.presenter.UnityAdPresenter;
import com.cmcm.util.CloudConfigDefine;

public class AdDispatcherUtil {
    private static String TAG = "AdDispatcherUtil";

    public static int getUnityAdStatus() {
        // Passing false only reads the stored watch slots, so asking for the status never uses one
        // up.
        if (AdUtil.checkAdFrequency("type_loacal_", false) &&
                AdUtil.checkAdFrequency("type_unity_", false)) {
            if (UnityAdPresenter.getInstance().isAdReady()) {
                return 1;
            }
        }
        return 400;
    }

    public static int getCloudAdStatus() {
        // Every dispatch type ends in the same readiness check, so this status ignores the
        // frequency limits.
        int cloudType = CloudConfigDefine.getAdDispatchType();
        if (cloudType == 1) {
            return checkUnityAdReady();
        } else if (cloudType == 2) {
            return checkUnityAdReady();
        } else {
            return checkUnityAdReady();
        }
    }

    private static int checkUnityAdReady() {
        if (UnityAdPresenter.getInstance().isAdReady()) {
            return 1;
        }
        return 400;
    }
}
