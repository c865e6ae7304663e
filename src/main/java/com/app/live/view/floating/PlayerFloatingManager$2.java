package com.app.live.view.floating;

/** The live SDK's events while the room plays in the floating window: the remote picture's size and start, and a lost room. */
class PlayerFloatingManager$2 extends PlayerLiveSdkAdapter {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$2(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onRemoteVideoBegin(String streamId, int width, int height) {
        this$0.log("onRemoteVideoBegin(" + streamId + "," + width + "," + height + ")");
        this$0.videoWidth = width;
        this$0.videoHeight = height;
        this$0.remoteVideoShowing = true;
        return false;
    }

    @Override
    public void onRemoteVideoEnd(String streamId) {
        this$0.log("onRemoteVideoEnd(" + streamId + ")");
        this$0.remoteVideoShowing = false;
    }

    @Override
    public void onRoomDisconnect(int code, String message) {
        this$0.log("onRoomDisconnect(" + code + ")");
        if (this$0.isShowing) {
            this$0.close(true);
        }
    }
}
