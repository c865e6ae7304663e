/*
 * Click handler that starts the dynamics activity for a result, with request code 703, when the
 * helper's context is present.
 */
package com.app.live.Data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.follow.activity.MyDynamicActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$36 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$36(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The cast requires an Activity. A null context casts to null and skips the launch, while
        // any other type throws ClassCastException.
        Activity activity = (Activity) myPageClassifyHelper.context;
        int i = MyDynamicActivity.DEFAULT_TYPE;
        if (activity != null) {
            // The result comes back to the calling activity's onActivityResult tagged with 703,
            // which is how it can be matched to this launch.
            activity.startActivityForResult(new Intent(activity, MyDynamicActivity.class), 703);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
