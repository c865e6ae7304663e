/*
 * Click handler that opens the bag screen with the helper's context, reports action code 1535, and
 * passes the view to the analytics click tracker.
 */
package com.app.live.Data;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.app.user.bag.NewBagActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$11 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$11(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        AccountManager2.instance.getUserId();
        // The context comes from the outer helper, so the screen starts in whatever context that
        // helper holds at click time.
        NewBagActivity.startBag(myPageClassifyHelper.context);
        ActionReporter.reportCode(1535);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
