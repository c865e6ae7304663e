/*
 * Click handler that reports code 1521, opens the page TextBuilder.buildHeader returns and resets
 * the achievement setting to 0. It then posts a check-in SUCCESS event.
 */
package com.app.live.Data;

import android.content.Context;
import android.view.View;

import com.app.notification.ActivityAct;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.app.user.personal.fragment.MyAttributeBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.app.util.TextBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;
import app.common.prefs.SettingsStore;

class ClassifyHelperNew$9 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$9(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ActionReporter.reportCode(1521);
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        Context context = myPageClassifyHelper.context;
        String fragmentTag = MyAttributeBaseFragment.TAG;
        ActivityAct.start(context, TextBuilder.buildHeader());
        SettingsStore.getInstance();
        // The achievement value is zeroed after the page is requested, so a launch that throws
        // leaves it unchanged.
        PrefsUtil.putInt(SettingsStore.KEY_ACHIEVEMENT, 0);
        // SUCCESS goes to the default EventBus after the reset is written, so subscribers run once
        // the value is already 0.
        EventBus.getDefault().post(CheckInUtil.CheckInStatus.SUCCESS);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
