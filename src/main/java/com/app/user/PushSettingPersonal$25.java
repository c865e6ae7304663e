/*
 * Switch listener that persists its checked state as a boolean under SettingsStore.KEY_LIVE_STATE
 * through PrefsUtil.
 */
package com.app.user;

import android.widget.CompoundButton;

import app.common.prefs.SettingsStore;
import com.app.util.PrefsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$25 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$25(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The returned instance is discarded, and the key used next is read as a static member of
        // SettingsStore.
        SettingsStore.getInstance();
        PrefsUtil.putBoolean(SettingsStore.KEY_LIVE_STATE, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
