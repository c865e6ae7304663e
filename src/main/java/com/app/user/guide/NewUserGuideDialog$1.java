/*
 * Avatar click handler for NewUserGuideDialog: it opens the anchor page for the user id in the
 * dialog's videoInfo via the global commonInfo, then sends an action report with three decoded
 * fields and a fourth built from a string prefix plus that user id, and finally hands the view to
 * the analytics auto-tracker.
 */
package com.app.user.guide;

import android.view.View;

import com.app.BuilderUtil;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.live.StringTable;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class NewUserGuideDialog$1 implements View.OnClickListener {
    /**
     * Read on every click for its context and videoInfo, so videoInfo must be non-null by then.
     */
    final NewUserGuideDialog outerDialog;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
        commonInfo.launchAnchorAct(outerDialog.context, outerDialog.videoInfo.getUserId(), null, 123, false, 0);
        String firstField = StringDecoder.decode(StringTable.get("", ""),
                StringTable.get("", ""));
        String secondField = StringDecoder.decode(StringTable.get("", ""),
                StringTable.get("", ""));
        String thirdField = StringDecoder.decode(StringTable.get("", ""),
                StringTable.get("", ""));
        StringBuilder builder = new StringBuilder();
        BuilderUtil.appendTo("", "",
                StringTable.get("", ""), builder);
        // append returns the same builder, so withUserId holds the prefix followed by the user id.
        StringBuilder withUserId = builder.append(outerDialog.videoInfo.getUserId());
        ActionReporter.reportFourFields(firstField, secondField, thirdField,
                androidx.work.impl.workers.a_2.C("", "",
                StringTable.get("", ""), withUserId));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public NewUserGuideDialog$1(NewUserGuideDialog dialog) {
        outerDialog = dialog;
    }
}
