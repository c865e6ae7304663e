/*
 * Click handler for the screen-off setting dialog whose action code chooses the behavior: 0 only
 * dismisses, and any other value dismisses and then opens the privacy settings screen.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.View;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.privacy.PrivacySettingAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecordScreenOffClickListener implements View.OnClickListener {

    public final RecordScreenOffSettingDialog dialog;
    public final int action;

    public RecordScreenOffClickListener(RecordScreenOffSettingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecordScreenOffSettingDialog settingDialog = dialog;
        switch (action) {
            case 0:
                settingDialog.dismiss();
                break;
            default:
                settingDialog.dismiss();
                // 打开隐私设置页
                Context context = settingDialog.context;
                // Skipped when the dialog holds no context, so the dialog still closes but no
                // screen opens.
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, PrivacySettingAct.class, (byte) 0));
                }
                break;
        }
        // Runs for every action, after the dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
