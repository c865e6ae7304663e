/*
 * Sends an asynchronous result to one of two fragment runnables chosen by type: 0 builds
 * AICustomReplyFragment$3 and any other value builds AICustomReplyFragment$5. Each runnable
 * carries the fragment, the code and the data.
 */
package com.live.lmaimode.view;

import com.app.common.common.ResultCallback;

/**
 * Posts the result onto the fragment's handler.
 */
public final class FragmentResultCallback implements ResultCallback {
    public final int type;
    public final AICustomReplyFragment listener;

    public FragmentResultCallback(AICustomReplyFragment listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, Object data) {
        switch (this.type) {
            case 0: {
                AICustomReplyFragment$3 runnable = new AICustomReplyFragment$3(this.listener, code, data);
                // Posting to the fragment's handler moves the work onto that handler's thread, so
                // onResult itself may be called from another thread.
                this.listener.handler.post(runnable);
                return;
            }
            default: {
                AICustomReplyFragment$5 runnable = new AICustomReplyFragment$5(this.listener, code, data);
                this.listener.handler.post(runnable);
                return;
            }
        }
    }
}
