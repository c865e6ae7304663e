/*
 * Calls tryShowBoostInvite on the outer fragment; MsgFragment$17 posts it to the main handler.
 */
package com.app.letter.view.fragment;

class MsgFragment$17$1 implements Runnable {
  final MsgFragment$17 this$1;
  
  public MsgFragment$17$1(MsgFragment$17 this$1) {
    this.this$1 = this$1;
  }
  
  @Override
  public void run() {
    MsgFragment.tryShowBoostInvite(this.this$1.this$0);
  }
}
