/*
 * Click handler that opens the message contact screen, passing 3 and the signed-in user's id, and
 * reports no action code.
 */
package com.app.live.Data;

import android.view.View;

import com.app.letter.view.activity.MsgContactActivity;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$23 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$23(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The user id is read at click time, so it reflects whichever account is signed in when
        // the tap happens.
        MsgContactActivity.start(myPageClassifyHelper.context, 3, AccountManager2.instance.getUserId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
