/*
 * Callback for the end-call request. It only forwards the result code and payload to
 * CallChatFragment$13$1 through the fragment's mainHandler, which does all the work.
 */
package com.misatec.fragment;

import com.app.common.common.ResultCallback;
import com.app.user.fra.BaseFra;

class CallChatFragment$13 implements ResultCallback {
    final CallChatFragment this$0;

    public CallChatFragment$13(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int resultCode, Object obj) {
        BaseFra baseFra = this.this$0;
        String tag = CallChatFragment.TAG;
        baseFra.mainHandler.post(new CallChatFragment$13$1(this, resultCode, obj));
    }
}
