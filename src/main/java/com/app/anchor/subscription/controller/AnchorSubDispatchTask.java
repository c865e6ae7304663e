/*
 * Runnable that calls onPayStart or onPayEnd of a ResponseCallback, only ever on the main thread.
 * When run on another thread it does not call back; it posts a fresh task with the same controller
 * and callback to the main thread handler, which then takes the direct path. Type 0 selects the
 * start call and any other value the end call.
 */
package com.app.anchor.subscription.controller;

import android.os.Looper;

import com.app.common.run.MainThreadHandler;

/**
 * @Description 在主线程执行回调，type为0时回调onPayStart，否则回调onPayEnd
 */
public final class AnchorSubDispatchTask implements Runnable {
    public final int type;
    public final AnchorSubPayController controller;
    public final IAnchorSubPayBilling.ResponseCallback callback;

    public AnchorSubDispatchTask(AnchorSubPayController controller, IAnchorSubPayBilling.ResponseCallback callback, int type) {
        this.type = type;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        IAnchorSubPayBilling.ResponseCallback callback = this.callback;
        AnchorSubPayController controller = this.controller;
        switch (type) {
            case 0: {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    MainThreadHandler.post(new AnchorSubDispatchTask(controller, callback, 0));
                } else {
                    callback.onPayStart();
                }

                break;

            }
            default: {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    // The re-posted copy gets type 1, so any non-zero type, say 7, arrives as 1
                    // and still ends the payment.
                    MainThreadHandler.post(new AnchorSubDispatchTask(controller, callback, 1));
                } else {
                    if (callback != null) {
                        callback.onPayEnd();
                    }
                }

                break;
            }
        }
    }
}
