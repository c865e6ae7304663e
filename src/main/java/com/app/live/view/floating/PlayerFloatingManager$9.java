package com.app.live.view.floating;

import com.obleno.recordlib.livesdk.LiveSDKApi;

/** While the app is in the background the floating room is muted; back in the foreground it plays its sound again. */
class PlayerFloatingManager$9 implements com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$9(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onForeground() {
        LiveSDKApi sdk = this$0.liveSdk;
        if (this$0.isShowing && sdk != null) {
            sdk.setAllPlayerMute(false);
        }
        this$0.pendingResume = false;
    }

    @Override
    public void onBackground() {
        LiveSDKApi sdk = this$0.liveSdk;
        if (this$0.isShowing && sdk != null) {
            sdk.setAllPlayerMute(true);
            this$0.pendingResume = true;
        }
    }
}
