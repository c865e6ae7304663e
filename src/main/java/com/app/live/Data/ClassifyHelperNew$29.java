/*
 * Click handler that starts the footprints activity through BaseActivity.createIntent with byte 0
 * when the helper has a context, then reports code 1525.
 */
package com.app.live.Data;

import android.content.Context;
import android.view.View;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.personal.activity.MyFootprintsActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$29 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$29(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        int defaultState = MyFootprintsActivity.DEFAULT_STATE;
        Context context = myPageClassifyHelper.context;
        // A null context skips the launch, but code 1525 is still reported and the click tracked,
        // so the counts can include taps that opened nothing.
        if (context != null) {
            context.startActivity(BaseActivity.createIntent(context, MyFootprintsActivity.class, (byte) 0));
        }
        ActionReporter.reportCode(1525);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
