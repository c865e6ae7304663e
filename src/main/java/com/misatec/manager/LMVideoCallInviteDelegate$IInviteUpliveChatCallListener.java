/*
 * Receives a failure code, or on success a Runnable that starts the call.
 */
package com.misatec.manager;

public interface LMVideoCallInviteDelegate$IInviteUpliveChatCallListener {
    void error(int i);

    void success(Runnable resultRunnable);
}
