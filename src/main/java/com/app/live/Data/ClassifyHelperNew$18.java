/*
 * Click handler that clears the customer-service unread count, then opens the feedback chat
 * through the shared common-info object with 3.
 */
package com.app.live.Data;

import android.content.Context;
import android.view.View;

import app.AppGlobals;
import com.app.letter.Presenter.MsgPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$18 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$18(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clearing comes before navigation, so the unread count is reset even if opening the chat
        // throws.
        MsgPresenter.getInstance().clearCustomerServiceUnread();
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        Context context = myPageClassifyHelper.context;
        AppGlobals.commonInfo.feedbackJumpToChat(context, 3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
