/*
 * Load-more listener for the message list, with the fragment's footerShown field guarding each
 * request.
 */
package com.app.letter.view.fragment;

import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.view.ui.OnLoadMoreListener;

class MsgFragment$14 extends OnLoadMoreListener {
  final MsgFragment this$0;
  
  public MsgFragment$14(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onLoadMore() {
    // Returns without loading while hasMoreMajor is true or a footer load is already marked. The
    // flag is set before the request so that later scroll events cannot start a second one.
    if (MsgPresenter.getInstance().hasMoreMajor || this.this$0.footerShown)
      return; 
    this.this$0.footerShown = true;
    MsgPresenter.getInstance().loadUnreadSummary(MsgPresenter.getInstance().majorCount, 1);
  }
}
