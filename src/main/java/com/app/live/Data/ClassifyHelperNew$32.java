package com.app.live.Data;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$32 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$32(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AccountManager2 manager = AccountManager2.instance;
        int countD = manager.getCurrentAccount().countD2;
        // Only exactly 1 maps to 2043, and 0, 2 or any other value maps to 2044.
        ActionReporter.reportCode(countD == 1 ? 2043 : 2044);
        StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getPart3());
        String str;
        String str2;
        String str3;
        // The segment choice follows the same countD2 test as the report code, so the page and the
        // code stay in step.
        if (countD == 1) {
            str = StringDecryptor.decrypt("", "");
            str2 = "";
            str3 = "";
        } else {
            str = StringDecryptor.decrypt("", "");
            str2 = "";
            str3 = "";
        }
        // FeedbackUtils.appendMessage receives the built address and the user id, and its result
        // is the page that opens.
        String suggestionType = FeedbackUtils.appendMessage(android.support.v4.media.a_2.q(builder, StringDecoder.decode(str, StringDecryptor.decrypt(str2, str3)), ""), manager.getUserId());
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str4 = MyPageClassifyHelper.TAG;
        ActivityAct.startWithTitle(myPageClassifyHelper.context, suggestionType, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
