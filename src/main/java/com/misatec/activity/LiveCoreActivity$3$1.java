/*
 * Handles the reply to the answer request sent by LiveCoreActivity$3. Any pending timer on the
 * accept view model is cancelled first; then code 1 moves on to the free-time check on the main
 * handler, and any other code resets the views.
 */
package com.misatec.activity;

import com.app.common.common.ResultCallback;
import com.misatec.fragment.AcceptChatCallVM;

class LiveCoreActivity$3$1 implements ResultCallback {
    final LiveCoreActivity$3 this$1;

    public LiveCoreActivity$3$1(LiveCoreActivity$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onResult(int code, Object data) {
        AcceptChatCallVM acceptChatCallVM = this.this$1.this$0.acceptChatCallVM;
        if (acceptChatCallVM != null && acceptChatCallVM.pendingRunnable != null) {
            com.obleno.recordlib.service.recoder.TimerHandler.getInstance().cancel(acceptChatCallVM.pendingRunnable);
        }
        if (code == 1) {
            this.this$1.this$0.mainHandler.post(new LiveCoreActivity$3$1$1(this));
        } else {
            this.this$1.this$0.resetViews();
        }
    }
}
