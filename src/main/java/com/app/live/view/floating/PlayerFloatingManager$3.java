package com.app.live.view.floating;

import com.obleno.recordlib.livesdk.LiveSDKApi;

/**
 * Posted three seconds after the player screen hands its live SDK over (streamListener); show() takes it back and
 * unmutes. While no floating window shows by then, the handed-over players are muted.
 */
class PlayerFloatingManager$3 implements Runnable {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$3(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        LiveSDKApi sdk = this$0.liveSdk;
        if (!this$0.isShowing && sdk != null) {
            this$0.log("mute players, no floating window");
            sdk.setAllPlayerMute(true);
        }
    }
}
