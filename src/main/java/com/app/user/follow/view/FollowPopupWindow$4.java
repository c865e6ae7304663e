/*
 * Click handler for the say-hi popup's accept button. It reports a stats event with the current
 * account id and the vid and host uid captured at construction. It then notifies the optional
 * accept callback and dismisses the popup. The callback runs before dismissPopup clears the
 * owner's popup and activity references.
 */
package com.app.user.follow.view;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.stats.StatsLogger;

class FollowPopupWindow$4 implements View.OnClickListener {

    /*synthetic*/ final FollowPopupWindow this$0;

    /*synthetic*/ final String val$vid;

    /*synthetic*/ final String val$zhubo_uid;

    /*synthetic*/ final FollowPopupWindow$PopupSayHiListenter val$popupSayHiListenter;

    public FollowPopupWindow$4(FollowPopupWindow followPopupWindow, String vid, String zhuboUid,
                               FollowPopupWindow$PopupSayHiListenter popupSayHiListenter) {
        this$0 = followPopupWindow;
        val$vid = vid;
        val$zhubo_uid = zhuboUid;
        val$popupSayHiListenter = popupSayHiListenter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Same event shape the owner reports on opening, which uses bytes 1, 1, 0; this click uses
        // 1, 2, 6.
        StatsLogger.reportEvent((byte) 1, (byte) 2, (byte) 6,
                AccountManager2.instance.getCurrentAccount().userId,
                val$vid,
                val$zhubo_uid,
                4);
        FollowPopupWindow$PopupSayHiListenter popupSayHiListenter = val$popupSayHiListenter;
        // The callback is optional; with null, only the report and dismissal happen.
        if (popupSayHiListenter != null) {
            popupSayHiListenter.acceptInvite();
        }
        this$0.dismissPopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
