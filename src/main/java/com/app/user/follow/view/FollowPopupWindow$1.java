/*
 * Click handler for the follow popup's confirm button. It opens the followers list on the current
 * foreground activity and dismisses the popup through its owner. It then fills a tracer with the
 * uid captured at construction and the signed-in account's id, and hands it off. Analytics click
 * tracking runs last.
 */
package com.app.user.follow.view;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.StringDecoder;
import com.cmcm.user.FavorActivity;
import com.app.user.account.AccountManager2;
import com.app.util.ActivityNavigator;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FollowPopupWindow$1 implements View.OnClickListener {

    /*synthetic*/ final FollowPopupWindow this$0;

    /*synthetic*/ final String val$uid;

    public FollowPopupWindow$1(FollowPopupWindow followPopupWindow, String uid) {
        this$0 = followPopupWindow;
        val$uid = uid;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Uses the app-wide foreground activity rather than the owner's stored one, which
        // dismissPopup clears.
        Activity foregroundAct = AppGlobals.commonInfo.getForegroundAct();
        // fails early when no activity navigator is registered
        ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
        FavorActivity.launchFollowers(foregroundAct, 0);
        // dismissPopup also nulls the owner's popupWindow and activity, so nothing after this line
        // touches them.
        this$0.dismissPopup();
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "",
                StringDecryptor.decrypt("", ""));
        // The first put stores the popup's uid and the second the current account's userId, read
        // at click time.
        dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                val$uid);
        dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getCurrentAccount().userId);
        // Passed with 2, whereas the owner's constructor sends its opening tracer with 1.
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
