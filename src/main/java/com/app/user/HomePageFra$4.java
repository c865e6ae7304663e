/*
 * Handles the live icon click. It logs a message built with the current thread tag, then calls
 * HomePageFra$4$1 directly with true, which schedules the UpLiveActivity launch. The click is
 * recorded for analytics last.
 */
package com.app.user;

import android.view.View;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.livesdk.TermConfirmListener;
import com.app.user.fra.BaseFra;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Live icon click; the terms are confirmed right away.
 */
class HomePageFra$4 implements View.OnClickListener {

    final HomePageFra homePageFra;

    public HomePageFra$4(HomePageFra this$0) {
        homePageFra = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        String threadTag = BaseFra.getThreadTag();
        builder.append(threadTag);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.toString());
        TermConfirmListener listener = new HomePageFra$4$1(this);
        // No prompt is shown; passing true always takes the launch path.
        listener.onTermConfirm(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
