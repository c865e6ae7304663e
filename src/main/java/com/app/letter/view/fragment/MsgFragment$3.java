/*
 * Pull-to-refresh handler that reloads the recent list starting from 0. It ignores further pulls
 * while the fragment's refreshPending flag is set.
 */
package com.app.letter.view.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.letter.Presenter.MsgPresenter;

class MsgFragment$3 implements SwipeRefreshLayout.OnRefreshListener {
  final MsgFragment this$0;
  
  public MsgFragment$3(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onRefresh() {
    if (this.this$0.refreshPending)
      return; 
    this.this$0.refreshPending = true;
    // Item animations are switched off before the reload starts.
    this.this$0.messageList.setItemAnimator(null);
    MsgPresenter.getInstance().loadRecentList(0);
  }
}
