/*
 * Main-thread step that reads a say-hi send result by the type of its data. An Integer means
 * failure: the listener is told, and codes 40202 and 40203 show block toasts. A HashMap means
 * success: the user's city is filled from the map and the user is passed to sendPureMessage.
 */
package com.app.user;

import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R$string;
import com.app.util.ActivityNavigator;

import java.util.HashMap;

import app.AppGlobals;

class SayHiMessageUtils$1$1
  implements Runnable
{
  final SayHiMessageUtils$1 this$1;
  final Object val$objParam;

  public SayHiMessageUtils$1$1(SayHiMessageUtils$1 outer, Object objParam)
  {
    this$1 = outer;
    val$objParam = objParam;
  }

  @Override
  public void run()
  {
    if (val$objParam instanceof Integer)
    {
      SayHiMessageUtils$SendSayHiMsgListener listener = this$1.this$0.listener;
      if (listener != null)
        listener.sendMsgFailure();
      int i = (Integer)val$objParam;
      // Failure codes other than these two reach the listener but show no toast.
      if (i == 40202)
      {
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.letter_chat_send_fail_block_others, 0);
      }
      else if (i == 40203)
      {
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.letter_chat_send_fail_block_self, 0);
      }
    }
    else if (val$objParam instanceof HashMap)
    {
      // With no captured user, success returns before the listener is told, so sendMsgSuccessful
      // is skipped.
      if (this$1.val$userInfo == null)
        return;
      SayHiMessageUtils$SendSayHiMsgListener listener = this$1.this$0.listener;
      if (listener != null)
        listener.sendMsgSuccessful();
      HashMap hashMap = (HashMap)val$objParam;
      UserInfo userInfo = this$1.val$userInfo;
      // The city is looked up with the user's own id as the key. A missing key sets city to null.
      userInfo.city = (String)hashMap.get(userInfo.userId);
      // The SDK listener is cast to ActivityNavigator, so any other type throws here.
      LiveSdkListener sdkListener = LiveSdkManager.getInstance().listener;
      ((ActivityNavigator)sdkListener).sendPureMessage(this$1.val$userInfo);
    }
  }
}
