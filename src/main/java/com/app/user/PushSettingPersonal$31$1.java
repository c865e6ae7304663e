/*
 * Callback attached to each test request that PushSettingPersonal$31 sends. Both methods ignore
 * their arguments, and onResult returns null, so request outcomes are dropped.
 */
package com.app.user;

import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.UserInfoCallback;

class PushSettingPersonal$31$1
  implements UserInfoCallback
{
  final PushSettingPersonal$31 this$1;

  public PushSettingPersonal$31$1(PushSettingPersonal$31 outer)
  {
    this$1 = outer;
  }

  @Override
  public UserInfo onResult(int result, ImSessionRequest request)
  {
    return null;
  }

  @Override
  public void onPaidInfoResult(int result, String info)
  {
  }
}
