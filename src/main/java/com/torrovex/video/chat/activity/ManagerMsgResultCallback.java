package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;
import com.app.immsg.msg.ManagerMsgContent;

/**
 * The reply to the admin change the room reports when the viewer's own manager message comes back
 * (ChatMessageDispatcher.onManagerMsg): type 1 set an admin (kind 0, the admin request), type 2
 * removed one (kind 1, the pair request). The room shows the change when the server's own manager
 * message reaches it, so the reply is only acknowledged.
 */
public final class ManagerMsgResultCallback implements ResultCallback {
    public final int type;
    public final String managerUid;
    public final ManagerMsgContent content;
    public final int kind;

    public ManagerMsgResultCallback(int type, String managerUid, ManagerMsgContent content, int kind) {
        this.type = type;
        this.managerUid = managerUid;
        this.content = content;
        this.kind = kind;
    }

    // the reply is only acknowledged (see above)
    @Override
    public void onResult(int code, Object result) {
    }
}
