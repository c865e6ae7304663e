/*
 * Passes the uploaded image's URL to the enclosing callback's asyncActionCallback with result 1.
 * The upload-success handler posts this task to the main thread, and a null callback means nothing
 * is reported.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

class UpLiveActivity$29$2$1$1 implements Runnable {
    final /* synthetic */ UpLiveActivity$29$2$1 this$3;

    public UpLiveActivity$29$2$1$1(UpLiveActivity$29$2$1 outer) {
        this.this$3 = outer;
    }

    @Override
    public void run() {
        ResultCallback asyncActionCallback = this.this$3.this$2.asyncActionCallback;
        if (asyncActionCallback != null) {
            asyncActionCallback.onResult(1, this.this$3.val$param.imageUrl);
        }
    }
}
