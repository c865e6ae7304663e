package com.app.live.view.floating;

import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;

/** The floating room's end notice: a room that stops (ended, blocked, removed) closes its window and leaves the room. */
class PlayerFloatingManager$1 implements WatchLiveEndManager$WatchLiveEndCallBack {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$1(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLiveStop(int status, String message, int reason, String extra, String extraData, String extraParam) {
        this$0.log("onLiveStop(" + status + "," + reason + ")");
        this$0.close(true);
    }
}
