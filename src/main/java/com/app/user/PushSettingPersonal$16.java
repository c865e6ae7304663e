/*
 * Switch listener that saves its checked state in the crash preferences under encryptedKey3 and
 * then shows a decoded message on the settings screen.
 */
package com.app.user;

import android.widget.CompoundButton;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$16 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$16(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The write comes first, so the message appears only after the new value has been handed
        // to the preferences.
        CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.encryptedKey3, isChecked);
        // The message is built the same way for both checked and unchecked, because isChecked
        // plays no part in choosing it.
        this.this$0.showResult(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
