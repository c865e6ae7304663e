/*
 * Click handler that reports code 1577 and, when the helper's context is an Activity, opens a
 * letter chat through the live SDK listener. The chat is for a UserInfo built from the captured
 * account.
 */
package com.app.live.Data;

import android.app.Activity;
import android.view.View;

import com.app.letter.data.UserInfo;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountInfo;
import com.app.util.ActionReporter;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$5 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;
    /**
     * The account is bound when the listener is created rather than read from the account manager
     * at click time.
     */
    final AccountInfo accountInfo;

    public ClassifyHelperNew$5(MyPageClassifyHelper this$0, AccountInfo accountInfo) {
        this.this$0 = this$0;
        this.accountInfo = accountInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ActionReporter.reportCode(1577);
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // A non-Activity context skips the chat, though code 1577 has already been reported.
        if (myPageClassifyHelper.context instanceof Activity) {
            UserInfo userInfo = new UserInfo();
            userInfo.userId = this.accountInfo.chatBubbleUrl;
            userInfo.typeCode = 1;
            // The SDK listener is then cast to ActivityNavigator, so a listener of any other type
            // throws ClassCastException.
            LiveSdkListener listener = LiveSdkManager.getInstance().listener;
            Activity activity = (Activity) this.this$0.context;
            ((ActivityNavigator) listener).openLetterChatForResult(activity, -1, userInfo, -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
