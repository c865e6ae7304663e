/*
 * Receives either the failure code or the whole successful result of a call request.
 */
package com.misatec.manager;

import com.misatec.net.ChatCallInitiateMessage$Result;

public interface LMVideoCallInviteDelegate$IInviteRetweetChatCallListener {
    void error(int i);

    void success(ChatCallInitiateMessage$Result result);
}
