/*
 * Click handler that reports code 2035 and builds a feedback address from a shared builder through
 * KeyedValueHelpers and FeedbackUtils.appendMessage with the user id. It opens that address as a
 * titled page.
 */
package com.app.live.Data;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$33 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$33(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        ActionReporter.reportCode(2035);
        StringBuilder builder = new StringBuilder();
        // The calls run from the inside out. The builder is first used by the innermost call, then
        // by appendUiKeyedWithSuffix, and the user id is passed last to appendMessage.
        String url = FeedbackUtils.appendMessage(KeyedValueHelpers.appendUiKeyedWithSuffix("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder, ""), AccountManager2.instance.getUserId());
        ActivityAct.startWithTitle(myPageClassifyHelper.context, url, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
