/*
 * Click handler for the follow bubble. When the host activity is alive and is a VideoListActivity,
 * it switches that activity to its follow view. In every case it then dismisses and clears
 * followBubblePopup, reports action code 20 and records the click for analytics.
 */
package com.app.user;

import android.app.Activity;
import android.view.View;

import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;
import com.app.view.SafePopupWindow;
import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class HomePageFra$10 implements View.OnClickListener {

    final HomePageFra homePageFra;

    public HomePageFra$10(HomePageFra homePageFra) {
        this.homePageFra = homePageFra;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (homePageFra.isActivityAlive()) {
            String logInfo = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.ralviria.recordlib.service.util.ModuleLog.debug(HomePageFra.logTag, logInfo);
            // Both the commonInfo check and the instanceof test must pass; any other activity type
            // is left unchanged.
            boolean isVideoListActivity = AppGlobals.commonInfo.isVideoListActivity(homePageFra.activity);
            if (isVideoListActivity) {
                Activity activity = homePageFra.activity;
                if (activity instanceof VideoListActivity) {
                    ((VideoListActivity) activity).switchToFollow();
                }
            }
        }
        // Runs even when the activity is gone, so the popup reference is released. Setting it to
        // null also makes the delayed dismissal in HomePageFra$11$1 do nothing.
        SafePopupWindow safePopupWindow = homePageFra.followBubblePopup;
        if (safePopupWindow != null) {
            safePopupWindow.dismiss();
            homePageFra.followBubblePopup = null;
        }
        ActionReporter.reportCode(20);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
