/*
 * Switch listener that saves its checked state in the crash preferences under the key constant
 * encryptedKey13, using the application object rather than the screen as context.
 */
package com.app.user;

import android.widget.CompoundButton;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$15 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$15(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The stored value is exactly isChecked, so unchecking writes false through the same call
        // that writes true on check.
        CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.encryptedKey13, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
