/*
 * Runnable that reports the outcome of a CallChatFragment$6 operation as a toast: mode 0 shows
 * save_success, any other mode operate_failed.
 */
package com.misatec.fragment;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.misatec.R$string;

public final class ChatCallStepRunnable implements Runnable {
    public final int switching;
    public final CallChatFragment$6 fragment;

    public ChatCallStepRunnable(CallChatFragment$6 callChatFragment$6, int i) {
        this.switching = i;
        this.fragment = callChatFragment$6;
    }

    @Override
    public final void run() {
        switch (this.switching) {
            case 0:
                // this$0 is the CallChatFragment that encloses the CallChatFragment$6 instance; it
                // supplies the toast's context.
                ToastUtils.show(this.fragment.this$0.getContext(), 0, ResourceManager.getInstance().getString(R$string.save_success));
                return;
            default:
                ToastUtils.show(this.fragment.this$0.getContext(), 0, ResourceManager.getInstance().getString(R$string.operate_failed));
                return;
        }
    }
}
