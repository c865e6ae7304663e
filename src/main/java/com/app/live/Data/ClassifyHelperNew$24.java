/*
 * Click handler that opens the guard info screen with the helper's context and records the click
 * for analytics, reporting no action code.
 */
package com.app.live.Data;

import android.view.View;

import com.app.user.guardin.page.GuardInfoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$24 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$24(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The helper's context is read at click time and passed as it is.
        GuardInfoActivity.start(myPageClassifyHelper.context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
