package com.app.live.view.floating;

import com.torrovex.cmvideo.chat.IMManager;

/** The chat room's exit answer once the floating room is closed: it is logged. */
class PlayerFloatingManager$6 implements IMManager.IChatRoomActionListener {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$6(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onChatRoomActionChanged(String roomId, boolean success) {
        this$0.log("exitRoom(" + roomId + "," + success + ")");
    }
}
