/*
 * Result callback for an unblock request that holds its own handler, context and callback. Result
 * 1 posts a runnable that calls toBlockade and shows the removed toast. Any other result posts one
 * that calls toCancel and shows the failure toast. Both runnables do nothing if the context is no
 * longer valid, and both skip the callback when it is null.
 */
package com.app.letter.util;

import android.content.Context;
import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class BlockadeDialog$5 implements ResultCallback {

    public BlockadeDialog$5(Handler handler, Context context, BlockadeCallback confirmCallback) {
        this.baseHandler = handler;
        this.context = context;
        this.callback = confirmCallback;
    }

    @Override
    public void onResult(int result, Object data) {
        if(result == 1) {
            this.baseHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable runs later on the handler, so the context is checked again
                    // before the toast is shown.
                    if(BlockadeDialog.isContextValid(context)) {
                        if(callback != null) {
                            callback.toBlockade();
                        }

                        ToastUtils.showToastResId(context, R$string.removed_block, 0);
                    }
                }
            });
        } else {
            // Any result other than 1, including error codes, takes this failure path.
            this.baseHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(BlockadeDialog.isContextValid(context)) {
                        if(callback != null) {
                            callback.toCancel();
                        }

                        ToastUtils.showToastResId(context, R$string.removed_block_failed, 0);
                    }
                }
            });
        }

    }

    /**
     * All three fields are final and set only in the constructor; the posted runnables read them
     * when they run.
     */
    final Handler baseHandler;
    final Context context;
    final BlockadeCallback callback;
}
