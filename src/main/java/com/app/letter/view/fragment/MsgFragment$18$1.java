/*
 * Runs on the main handler with the result captured by MsgFragment$18. A successful ListBundle
 * becomes boost display data in boostEntrance, stored under slot 1.
 */
package com.app.letter.view.fragment;

import app.bean.ListBundle;

class MsgFragment$18$1 implements Runnable {
  final MsgFragment$18 this$1;
  
  final Object val$data;
  
  final int val$retCode;
  
  public MsgFragment$18$1(MsgFragment$18 this$1, int paramInt, Object paramObject) {
    this.this$1 = this$1;
    this.val$retCode = paramInt;
    this.val$data = paramObject;
  }
  
  @Override
  public void run() {
    if (this.val$retCode == 1 && this.val$data instanceof ListBundle)
      this.this$1.this$0.boostEntrance.setResult(MsgFragment.buildBoostDisplayData(this.val$data), 1); 
    // Runs even when the result failed or was not a ListBundle, so the invite check happens after
    // every response.
    MsgFragment.tryShowBoostInvite(this.this$1.this$0);
  }
}
