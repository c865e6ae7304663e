/*
 * Keeps the FCM push switch from staying on: any change shows a decoded toast on the settings
 * screen and then forces the captured switch back to unchecked.
 */
package com.app.user;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$10 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ SwitchCompat val$fcmPush;
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$10(PushSettingPersonal personal, SwitchCompat switchCompat) {
        this.this$0 = personal;
        this.val$fcmPush = switchCompat;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToastUtils.showToast(this.this$0, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // If the switch was just turned on, this fires the listener again with false, which shows
        // the toast once more and then stops because the switch is already off.
        this.val$fcmPush.setChecked(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
