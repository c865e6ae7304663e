package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;

/**
 * The reply to the forbid report the room sends when the viewer's own admin forbid message comes
 * back (ChatMessageDispatcher.onAdminForbid). The room shows the forbid when the server's message
 * for the others reaches it, so the reply is only acknowledged.
 */
public final class ChatResultListener implements ResultCallback {
    // the reply is only acknowledged (see above)
    @Override
    public void onResult(int code, Object result) {
    }
}
