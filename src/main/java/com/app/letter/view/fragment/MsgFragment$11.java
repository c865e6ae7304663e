/*
 * Resets the footer flag, redraws the whole message list, then schedules the fragment's next list
 * refresh, in that order.
 */
package com.app.letter.view.fragment;

class MsgFragment$11 implements Runnable {
  final MsgFragment this$0;
  
  public MsgFragment$11(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void run() {
    this.this$0.resetFooterFlag();
    this.this$0.msgAdapter.notifyDataSetChanged();
    this.this$0.scheduleListRefresh();
  }
}
