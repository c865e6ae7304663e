/*
 * Callback that hands retCode and data unchanged to the main handler. All processing then happens
 * in MsgFragment$18$1 on that handler's thread.
 */
package com.app.letter.view.fragment;

import com.app.common.common.ResultCallback;

class MsgFragment$18 implements ResultCallback {
  final MsgFragment this$0;
  
  public MsgFragment$18(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onResult(int retCode, Object data) {
    this.this$0.mainHandler.post(new MsgFragment$18$1(this, retCode, data));
  }
}
