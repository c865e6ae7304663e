package com.app.live.view.floating;

import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;

/** After close(): the app's foreground and background changes, which show() began to follow, no longer reach the closed window. */
class PlayerFloatingManager$5 implements Runnable {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$5(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        ActivityWatcher.removeForegroundCallback(this$0.foregroundCallback);
    }
}
