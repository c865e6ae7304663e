/*
 * Runnable that forwards to one of two static methods of CallChatFragment$10$1: runOnSuccess for
 * mode 0 and runOnFailure for any other mode, so each outcome can be scheduled as a task.
 */
package com.misatec.fragment;

public final class ChatCallTaskRunnable implements Runnable {
    public final int switching;
    public final CallChatFragment$10$1 fragment;

    public ChatCallTaskRunnable(CallChatFragment$10$1 callChatFragment$10$1, int i) {
        this.switching = i;
        this.fragment = callChatFragment$10$1;
    }

    @Override
    public final void run() {
        switch (this.switching) {
            case 0:
                CallChatFragment$10$1.runOnSuccess(this.fragment);
                return;
            default:
                CallChatFragment$10$1.runOnFailure(this.fragment);
                return;
        }
    }
}
