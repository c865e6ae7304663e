/*
 * Toggle listener that stores the switch state under CrashPrefs.crashStringh3 via
 * putBooleanAndRecord and logs the tap. Unlike the neighbouring preference toggles, it shows no
 * toast, so the change gives no on-screen confirmation.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class PushSettingPersonal$8
  implements CompoundButton.OnCheckedChangeListener
{
  final PushSettingPersonal this$0;

  public PushSettingPersonal$8(PushSettingPersonal personal)
  {
    this$0 = personal;
  }

  @Override
  @SensorsDataInstrumented
  public void onCheckedChanged(CompoundButton button, boolean checked)
  {
    CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.crashStringh3, checked);
    SensorsDataAutoTrackHelper.trackViewOnClick(button);
  }
}
