/*
 * Runnable that hides the enclosing fragment's tips layout; tipsLayout must be non-null when it
 * runs.
 */
package com.misatec.fragment;

import android.view.View;

class CallChatFragment$9 implements Runnable {
    final CallChatFragment this$0;

    public CallChatFragment$9(CallChatFragment chatFragment2) {
        super();
        this.this$0 = chatFragment2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.tipsLayout.setVisibility(View.GONE);
    }
}
