/*
 * Result callback that passes the code and data to PushSettingPersonal$33$1 through the activity's
 * handler, so the UI work runs on that handler's thread rather than on the caller's.
 */
package com.app.user;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;

class PushSettingPersonal$33
  implements ResultCallback
{
  final PushSettingPersonal this$0;

  public PushSettingPersonal$33(PushSettingPersonal personal)
  {
    this$0 = personal;
  }

  @Override
  public void onResult(int result, Object objParam)
  {
    BaseActivity activity = this$0;
    activity.handler.post(new PushSettingPersonal$33$1(this, result, objParam));
  }
}
