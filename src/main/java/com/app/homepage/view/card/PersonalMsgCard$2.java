/*
 * Handles a click on a personal-message card in the same way as the first listener. It decodes a
 * topic from two decrypted values and opens ActivityAct with that parsed title and the view's tag.
 * It then reports action code 4004 and forwards the click for tracking.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.View;

import app.social.sns.SnsNameResolver;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PersonalMsgCard$2 implements View.OnClickListener {
    final PersonalMsgCardBinder binder;
    final Context context;

    public PersonalMsgCard$2(PersonalMsgCardBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String topic=StringDecryptor.decrypt("","");
        String name=StringDecryptor.decrypt("","");
        topic=StringDecoder.decode(topic,name);
        // The cast requires the clicked view's tag to be a String or null; otherwise a
        // ClassCastException skips reporting and tracking.
        ActivityAct.startWithTitle(context, (String) v.getTag(), SnsNameResolver.parseSnsName(topic));
        ActionReporter.reportCode(4004);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
