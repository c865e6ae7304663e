/*
 * Click handler that reads a link from the clicked view's tag and starts an activity for it. The
 * intent's action comes from a decoded string.
 */
package com.app.live.Data;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$2 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$2(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Object obj = v.getTag();
        // A null or non-String tag skips the launch, but the click is still tracked below.
        if (obj != null && (obj instanceof String)) {
            // Any exception, such as ActivityNotFoundException when nothing handles the intent, is
            // caught and printed so the tap does not crash the page.
            try {
                Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                intent.setData(Uri.parse((String) obj));
                MyPageClassifyHelper myPageClassifyHelper = this.this$0;
                String str = MyPageClassifyHelper.TAG;
                myPageClassifyHelper.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
