/*
 * Toggle listener that writes the switch state straight into the static DebugFlags.enabled, so the
 * flag changes for the whole process, then logs the tap for analytics.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$3
  implements CompoundButton.OnCheckedChangeListener
{
  final PushSettingPersonal this$0;

  public PushSettingPersonal$3(PushSettingPersonal personal)
  {
    this$0 = personal;
  }

  @Override
  @SensorsDataInstrumented
  public void onCheckedChanged(CompoundButton button, boolean checked)
  {
    com.ralviria.recordlib.service.util.DebugFlags.enabled = checked;
    // Tracking runs after the flag is set, so the click is logged whatever the new state is.
    SensorsDataAutoTrackHelper.trackViewOnClick(button);
  }
}
