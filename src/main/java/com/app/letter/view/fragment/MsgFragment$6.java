/*
 * Resets the footer flag and refreshes every row of majorList.
 */
package com.app.letter.view.fragment;

import com.app.letter.Presenter.MsgPresenter;

class MsgFragment$6 implements Runnable {
  final MsgFragment this$0;
  
  public MsgFragment$6(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void run() {
    this.this$0.resetFooterFlag();
    int i = (MsgPresenter.getInstance()).majorList.size();
    // A non-empty list gets a range notice over all rows; a size of 12 gives range 0 to 12. An
    // empty list needs notifyDataSetChanged. Without an adapter no notice is sent, but
    // scheduleListRefresh still runs.
    if (this.this$0.msgAdapter != null)
      if (i > 0) {
        this.this$0.msgAdapter.notifyItemRangeChanged(0, i);
      } else {
        this.this$0.msgAdapter.notifyDataSetChanged();
      }  
    this.this$0.scheduleListRefresh();
  }
}
