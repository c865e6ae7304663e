/*
 * Click handler that opens the user's fans tag screen. It also sends a fans tag request with 0, an
 * empty string, the user id and three decoded strings.
 */
package com.app.live.Data;

import android.view.View;

import com.app.user.account.AccountManager2;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.fansTag.FansTagApi;
import com.app.user.fansTag.MyFansTagActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$27 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$27(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The user id is read once and shared by the screen and the request, so both refer to the
        // same account even if sign-in changes between the two calls.
        String userId = AccountManager2.instance.getUserId();
        MyFansTagActivity.start(myPageClassifyHelper.context, userId);
        FansTagApi.sendFansTag(0, "", userId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
