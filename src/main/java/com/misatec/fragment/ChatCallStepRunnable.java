package com.misatec.fragment;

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
                CallChatFragment$6.onSaveSuccess(this.fragment);
                return;
            default:
                CallChatFragment$6.onSaveFailed(this.fragment);
                return;
        }
    }
}
