/*
 * Switches between the empty-state layout and the message list based on the presenter's majorList.
 * An empty list shows the empty state and a non-empty one shows the list. A null majorList changes
 * nothing.
 */
package com.app.letter.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.app.letter.Presenter.MsgPresenter;
import com.app.live.uicommon.R$id;

class MsgFragment$15 implements Runnable {
  final MsgFragment this$0;
  
  public MsgFragment$15(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void run() {
    if (MsgPresenter.getInstance().majorList != null) {
      if (MsgPresenter.getInstance().majorList.size() == 0) {
        // The stub is inflated at most once. Loading is set right after a successful inflate, and
        // later runs reuse containerView, found by layout_no_message.
        if (this.this$0.emptyStub != null && !this.this$0.loading)
          try {
            this.this$0.emptyStub.inflate();
            this.this$0.loading = true;
            this.this$0.containerView = (ViewGroup)this.this$0.rootView.findViewById(R$id.layout_no_message);
          } catch (Exception exception) {
            // If inflating throws, the error is printed and containerView keeps its old value,
            // possibly null. The message list is still hidden below.
            exception.printStackTrace();
          }  
        if (this.this$0.containerView != null)
          this.this$0.containerView.setVisibility(View.VISIBLE); 
        this.this$0.messageList.setVisibility(View.GONE);
      } else {
        if (this.this$0.containerView != null)
          this.this$0.containerView.setVisibility(View.GONE); 
        this.this$0.messageList.setVisibility(View.VISIBLE);
      } 
    } 
  }
}
