/*
 * Follow button: a logged-in user follows the peer through the presenter, whose outcome comes back
 * later through followPeerComplete; a logged-out user gets the login screen, opened from the
 * application context, and no follow request is made.
 */
package com.torrovex.video.chat.whisper.view;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.LoginMainAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class WhisperChatFra$9 implements View.OnClickListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$9(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AccountManager2.instance.isLoggedIn()) {
            this.this$0.chatPresenter.followPeer();
        } else {
            LoginMainAct.launchWithoutExtra(AppGlobals.application, 2, 4);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
