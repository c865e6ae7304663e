/*
 * Click handler for the push tip dialog, holding a ReportSender and the host activity. The OK
 * button opens the app's system settings and reports status 2. The close icon increments a stored
 * close counter and reports status 3. Every path logs the click.
 */
package com.app.user;

import android.app.Activity;
import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R$id;
import com.app.util.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class PushTipManager$1
  implements View.OnClickListener
{
  final ReportSender this$0;
  final Activity val$activity;

  public PushTipManager$1(ReportSender manager, Activity activity)
  {
    this$0 = manager;
    val$activity = activity;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    // A null view still gets the analytics call before returning, like the normal path does.
    if (view == null)
    {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    int id = view.getId();
    if (id == R$id.dialog_btn_ok)
    {
      PermissionUtil.openAppSettings(val$activity);
      ReportSender.reportStatus(this$0.type, 2);
    }
    else if (id == R$id.dialog_close_iv)
    {
      CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
      String str = CrashPrefs.KEY_PUSH_TIP_COUNT;
      // The count defaults to 0 when unset, so the first close stores 1.
      int closeCount = crashPrefs.getInt(0, str);
      CrashPrefs.getInstance(AppGlobals.application).putInt(str, closeCount + 1);
      ReportSender.reportStatus(this$0.type, 3);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
