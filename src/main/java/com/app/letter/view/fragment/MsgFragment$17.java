/*
 * Callback for the chat page request. It stores a ResultPage in the fragment's chatData and, when
 * boostEntrance.complete(1) returns true, posts an attempt to show the boost invite.
 */
package com.app.letter.view.fragment;

import com.app.common.common.ResultCallback;

import app.feed.ResultPage;

class MsgFragment$17 implements ResultCallback {
  final MsgFragment this$0;
  
  public MsgFragment$17(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onResult(int retCode, Object data) {
    // A result arriving after the activity is gone is dropped before any state is touched.
    if (!this.this$0.isActivityAlive())
      return; 
    // Only retCode 1 goes on. Any other code returns with nothing stored.
    switch (retCode) {
      default:
        return;
      case 1:
        break;
    } 
    if (!(data instanceof ResultPage))
      return; 
    this.this$0.chatData = (ResultPage)data;
    // When complete(1) returns false nothing is posted here.
    if (!this.this$0.boostEntrance.complete(1))
      return; 
    this.this$0.mainHandler.post(new MsgFragment$17$1(this));
  }
}
