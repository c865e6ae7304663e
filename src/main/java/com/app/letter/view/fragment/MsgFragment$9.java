/*
 * Refreshes rows from a captured position through the end of majorList, then schedules a list
 * refresh.
 */
package com.app.letter.view.fragment;

import com.app.letter.Presenter.MsgPresenter;

class MsgFragment$9 implements Runnable {
  final MsgFragment this$0;
  
  final int val$position;
  
  public MsgFragment$9(MsgFragment this$0, int paramInt) {
    this.this$0 = this$0;
    this.val$position = paramInt;
  }
  
  @Override
  public void run() {
    // The count is size minus position. For example, size 10 and position 4 give rows 4 to 9. A
    // position at or past the end gives a count of 0 or less, and the whole list is redrawn
    // instead.
    int i = (MsgPresenter.getInstance()).majorList.size() - this.val$position;
    if (i > 0) {
      this.this$0.msgAdapter.notifyItemRangeChanged(this.val$position, i);
    } else {
      this.this$0.msgAdapter.notifyDataSetChanged();
    } 
    this.this$0.scheduleListRefresh();
  }
}
