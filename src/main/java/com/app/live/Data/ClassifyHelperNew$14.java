package com.app.live.Data;

import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$14 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$14(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getPart2());
        // The same literal 1576 is passed here and to reportCode below, so changing one without
        // the other makes the two disagree.
        String url = BeamDataUtils.appendResolvedWithValue(1576, "", "", StringDecryptor.decrypt("", ""), builder);
        ActivityAct.startWithFullScreen(myPageClassifyHelper.context, url, true);
        ActionReporter.reportCode(1576);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
