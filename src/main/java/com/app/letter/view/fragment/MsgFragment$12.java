/*
 * Passes the adapter's customer-service entry event on to the fragment's customerServiceListener.
 * When that listener is null, the tap is dropped.
 */
package com.app.letter.view.fragment;

import com.app.letter.view.adapter.MsgAdapter;

class MsgFragment$12 implements MsgAdapter.OnCustomerServiceListener {
  final MsgFragment this$0;
  
  public MsgFragment$12(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onEntryChat() {
    if (this.this$0.customerServiceListener != null)
      this.this$0.customerServiceListener.onEntryChat(); 
  }
}
