/*
 * Callback for the recovery sync tips request. Only retCode 1 with a
 * MessageRecoverySyncTipsMessage$Result whose isShowTips is true leads anywhere. That case posts
 * MsgFragment$4$1 on the main handler, which does the dialog work there.
 */
package com.app.letter.view.fragment;

import com.app.common.common.ResultCallback;
import com.app.message.recovery.request.MessageRecoverySyncTipsMessage$Result;

class MsgFragment$4 implements ResultCallback {
  final MsgFragment this$0;
  
  public MsgFragment$4(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onResult(int retCode, Object data) {
    if (retCode != 1)
      return; 
    if (!(data instanceof MessageRecoverySyncTipsMessage$Result))
      return; 
    if (!((MessageRecoverySyncTipsMessage$Result)data).isShowTips)
      return; 
    this.this$0.mainHandler.post(new MsgFragment$4$1(this));
  }
}
