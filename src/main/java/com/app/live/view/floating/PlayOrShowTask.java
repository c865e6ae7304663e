/*
 * Runs a one-off action on an AnchorFloatingManager, driven by a flag. Type 0 starts the manager's
 * player when the flag is true and the player exists and is not already playing. Every other type
 * uses the flag to show or hide the progress bar.
 */
package com.app.live.view.floating;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class PlayOrShowTask implements Runnable {
    public final int type;
    /**
     * For type 0 this allows playback to start; for other types it chooses progress-bar
     * visibility.
     */
    public final boolean enabled;
    public final AnchorFloatingManager manager;

    public PlayOrShowTask(AnchorFloatingManager anchorFloatingManager, boolean enabled, int type) {
        this.type = type;
        this.manager = anchorFloatingManager;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        boolean enabled = this.enabled;
        AnchorFloatingManager anchorFloatingManager = this.manager;
        switch (type) {
            case 0:
                // Returns without acting if there is no player, the flag is false, or playback is
                // already running.
                if (anchorFloatingManager.videoHolder == null || !enabled || anchorFloatingManager.videoHolder.isPlaying()) {
                    return;
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                try {
                    anchorFloatingManager.videoHolder.start();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                } catch (Exception e) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
            default:
                View view = anchorFloatingManager.progressBar;
                if (view != null) {
                    // true gives VISIBLE and false gives GONE, so a hidden bar takes up no layout
                    // space.
                    view.setVisibility(enabled ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
        }
    }
}
