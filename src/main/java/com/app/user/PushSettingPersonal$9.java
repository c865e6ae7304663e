/*
 * Toggle listener that sets the static SignatureUtil.serverKey to one of two decoded strings, one
 * for checked and one for unchecked, then logs the tap for analytics.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.sign.SignatureUtil;

class PushSettingPersonal$9
  implements CompoundButton.OnCheckedChangeListener
{
  final PushSettingPersonal this$0;

  public PushSettingPersonal$9(PushSettingPersonal personal)
  {
    this$0 = personal;
  }

  @Override
  @SensorsDataInstrumented
  public void onCheckedChanged(CompoundButton button, boolean checked)
  {
    // The field is static, so every later read of SignatureUtil.serverKey in the process sees the
    // new key until the switch flips again.
    if (checked)
      SignatureUtil.serverKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    else
      SignatureUtil.serverKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    SensorsDataAutoTrackHelper.trackViewOnClick(button);
  }
}
