/*
 * Toggle listener that saves the switch state under CrashPrefs.encryptedKey12 with
 * putBooleanAndRecord, shows a decoded toast, and logs the tap for analytics.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class PushSettingPersonal$5
  implements CompoundButton.OnCheckedChangeListener
{
  final PushSettingPersonal this$0;

  public PushSettingPersonal$5(PushSettingPersonal personal)
  {
    this$0 = personal;
  }

  @Override
  @SensorsDataInstrumented
  public void onCheckedChanged(CompoundButton button, boolean checked)
  {
    CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.encryptedKey12, checked);
    // The toast text does not depend on checked, so switching on and switching off show the same
    // message.
    this$0.showToast(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    SensorsDataAutoTrackHelper.trackViewOnClick(button);
  }
}
