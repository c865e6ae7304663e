/*
 * Click handler that formats a decoded pattern with the device's country code and combines it with
 * LevelUtils.decodedText through a shared builder. It opens the result as a titled page and
 * reports code 1536.
 */
package com.app.live.Data;

import android.view.View;

import com.app.CountryCodes;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.app.util.LevelUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$30 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$30(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        StringBuilder builder = new StringBuilder();
        // The country code is read at click time and substituted into the decoded pattern by
        // String.format.
        String query = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());
        // The builder and both strings go into one call, and its return value is used as the page
        // address.
        String url = android.support.v4.media.a_2.q(builder, LevelUtils.decodedText, query);
        ActivityAct.startWithTitle(myPageClassifyHelper.context, url, "");
        ActionReporter.reportCode(1536);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
