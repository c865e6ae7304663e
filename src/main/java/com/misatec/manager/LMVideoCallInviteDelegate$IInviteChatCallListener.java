/*
 * Callback for a chat call invite; the first invite callback calls only error, and only with a
 * non-zero code.
 */
package com.misatec.manager;

import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

public interface LMVideoCallInviteDelegate$IInviteChatCallListener {
    void error(int i);

    void userIsOnLive(FreeVideoCallDelegate$VideoConfigResult videoConfigResult);
}
