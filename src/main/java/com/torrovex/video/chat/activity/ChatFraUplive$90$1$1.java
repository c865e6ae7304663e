/*
 * Finishes a paid-live switch on the main thread once the server answers. It hides the loading
 * indicator and, on result 1, records the chosen gift on the controller and reports success to the
 * caller. Any other result reports fail code 4.
 */
package com.torrovex.video.chat.activity;

import androidx.lifecycle.Lifecycle;

import com.torrovex.video.chat.privatepaylive.PrivatePayLiveController;

class ChatFraUplive$90$1$1 implements Runnable {
    final /* synthetic */ int val$result;
    final /* synthetic */ ChatFraUplive$90$1 this$1;

    public ChatFraUplive$90$1$1(ChatFraUplive$90$1 this$1, int paramInt) {
        this.this$1 = this$1;
        val$result = paramInt;
    }

    @Override
    public void run() {
        // Stops before anything runs, hiding the loading included, once the room's lifecycle is
        // DESTROYED; no callback then fires.
        if (this$1.this$0.this$0.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        this$1.this$0.this$0.hideLoading();
        if (val$result == 1) {
            PrivatePayLiveController controller = this$1.this$0.val$controller;
            // The gift id picked in the guide's onEnd becomes pendingId, and guideDisabled is set,
            // before onSuccess is called.
            controller.pendingId = this$1.val$giftId;
            controller.guideDisabled = true;
            if (this$1.this$0.val$callback != null) {
                this$1.this$0.val$callback.onSuccess();
                return;
            }
        } else if (this$1.this$0.val$callback != null) {
            this$1.this$0.val$callback.onFail(4);
            return;
        }
    }
}
