package com.app.letter.view.fragment;

import com.app.letter.view.adapter.MsgAdapter;

/**
 * Receives the adapter's batch-delete mode events and passes only the selected count to
 * updateBatchDeleteCount. The boolean argument is not used.
 */
class MsgFragment$13 implements MsgAdapter.OnBatchDeleteModeChangeListener {
  final MsgFragment this$0;
  
  public MsgFragment$13(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onBatchDeleteModeChanged(boolean paramBoolean, int paramInt) {
    this.this$0.updateBatchDeleteCount(paramInt);
  }
}
