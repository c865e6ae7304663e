/*
 * Runnable that shows the splash ad captured at construction, but only while the controller's
 * activity is still alive. If the reference is missing, cleared or finishing, it calls
 * notifyComplete instead so the launch flow continues. After showing the ad, it reports an action
 * when an ad URL is set and schedules the splash step with 1.
 */
package com.app.launch.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import app.data.ConfigData;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;

import java.util.HashMap;

class LMLaunchAdViewWapper$1 implements Runnable {

    /**
     * Controller and ad arguments captured by the constructor and read once in run.
     */
    final SplashAdController this$0;
    final Bitmap val$finalAdBitmap;
    final Uri val$uri;
    final int val$finalSplashType;
    final ConfigData val$adSPBean;

    @Override
    public void run() {
        if (this$0.activityRef == null) {
            this$0.notifyComplete();
            return;
        }
        Activity activity = (Activity) this$0.activityRef.get();
        if (activity == null) {
            this$0.notifyComplete();
        } else if (!activity.isFinishing()) {
            this$0.showAd(val$finalAdBitmap, val$uri, val$finalSplashType, val$adSPBean);
            // The report is skipped when adUrl is null or empty, but scheduleSplash still runs.
            if (!TextUtils.isEmpty(this$0.adUrl)) {
                HashMap map = new HashMap<>();
                map.put(StringDecryptor.decrypt("", ""), this$0.adExtra);
                // The stored value is adId + 1, computed from the controller's field at report
                // time; adExtra goes into the same map under the other key.
                map.put(StringDecryptor.decrypt("", ""), this$0.adId + 1);
                ActionReporter.reportWithMap(100, 1, this$0.adUrl, map);
            }
            this$0.scheduleSplash(1);
        } else {
            this$0.notifyComplete();
        }
    }

    public LMLaunchAdViewWapper$1(SplashAdController controller, Bitmap finalAdBitmap, Uri uri, int finalSplashType, ConfigData adSPBean) {
        this$0 = controller;
        val$finalAdBitmap = finalAdBitmap;
        val$uri = uri;
        val$finalSplashType = finalSplashType;
        val$adSPBean = adSPBean;
    }
}
