/*
 * Deferred partial refresh of the message adapter for a row range captured when the task was
 * created.
 */
package com.app.letter.view.fragment;

import com.app.letter.Presenter.MsgPresenter;

class MsgFragment$10 implements Runnable {
  final MsgFragment this$0;
  
  final int val$positionStart;
  
  final int val$itemCount;
  
  public MsgFragment$10(MsgFragment this$0, int paramInt1, int paramInt2) {
    this.this$0 = this$0;
    this.val$positionStart = paramInt1;
    this.val$itemCount = paramInt2;
  }
  
  @Override
  public void run() {
    // The range is checked against majorList's size when the task runs, not when it was created.
    // For example, start 5 and count 3 need a size of at least 8. A negative start or a count
    // below 1 also sends no notice.
    if (this.val$positionStart >= 0 && this.val$itemCount >= 1 && this.val$positionStart + this.val$itemCount <= MsgPresenter.getInstance().majorList.size())
      this.this$0.msgAdapter.notifyItemRangeChanged(this.val$positionStart, this.val$itemCount); 
  }
}
