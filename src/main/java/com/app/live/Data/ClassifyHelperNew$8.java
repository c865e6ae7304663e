/*
 * Click handler that opens the level screen with the helper's context and records the click for
 * analytics without reporting an action code.
 */
package com.app.live.Data;

import android.view.View;

import com.app.user.LevelActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$8 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$8(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The context is read from the outer helper at click time, not when the listener is made.
        LevelActivity.startLevelActivity(myPageClassifyHelper.context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
