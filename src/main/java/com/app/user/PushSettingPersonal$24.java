/*
 * Switch listener that sets the static low memory mode flag on AppHelper from its checked state.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$24 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$24(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Loads FeedbackUtils before the flag is set.
        String tag = FeedbackUtils.TAG;
        // The flag is only held in a static field here and is not written to preferences by this
        // path.
        AppHelper.lowMemoryMode = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
