/*
 * Callback for a say-hi send that forwards only result 1 to the main thread as
 * SayHiMessageUtils$1$1. Other results are dropped.
 */
package com.app.user;

import com.app.common.common.CancelableResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.UserInfo;

import org.json.JSONObject;

class SayHiMessageUtils$1
  implements CancelableResultCallback
{
  final SayHiSender this$0;
  final UserInfo val$userInfo;

  public SayHiMessageUtils$1(SayHiSender utils, UserInfo userInfo)
  {
    this$0 = utils;
    val$userInfo = userInfo;
  }

  @Override
  public void onResult(int result, Object objParam)
  {
    if (result == 1)
      MainThreadHandler.getMainHandler().post(new SayHiMessageUtils$1$1(this, objParam));
  }

  @Override
  public void onCancel(JSONObject jsonObject)
  {
    // A cancel reports result 5 with no data, which the check above ignores, so cancelling has no
    // visible effect.
    onResult(5, null);
  }
}
