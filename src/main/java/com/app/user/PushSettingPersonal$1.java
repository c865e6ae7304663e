/*
 * Click handler for the personal push settings screen that asks the runtime to run garbage
 * collection and then shows a decoded message through the screen's showResult.
 */
package com.app.user;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$1 implements View.OnClickListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$1(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Runtime.gc is only a request that the VM may defer or ignore, so the message shown next
        // does not confirm that any memory was freed.
        Runtime.getRuntime().gc();
        this.this$0.showResult(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
