/*
 * Click handler that starts the playground activity through BaseActivity.createIntent with byte 4
 * and reports code 1541. It adds a new-task flag when the context is not an Activity.
 */
package com.app.live.Data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.live.activity.PlaygroundActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$37 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$37(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        Context context = myPageClassifyHelper.context;
        String str2 = PlaygroundActivity.LOG_TAG;
        // A null context skips the launch, yet code 1541 is still reported.
        if (context != null) {
            Intent localIntent = BaseActivity.createIntent(context, PlaygroundActivity.class, (byte) 4);
            // A non-activity context needs a new task to start an activity.
            if (!(context instanceof Activity)) {
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(localIntent);
        }
        // Reporting sits outside the null check, so it runs on every tap.
        ActionReporter.reportCode(1541);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
