/*
 * Second magnet-view listener for the floating window. A tap does nothing, the mute toggle sets
 * the player volume, a double tap unmutes the current floating view through the controller, and
 * removal dismisses the manager.
 */
package com.app.live.view.floating;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.view.floating.FloatingMagnetView;
import com.app.view.floating.FloatingViewManager;
import com.app.view.floating.FloatingView;
import com.app.view.floating.MagnetViewListener;

class AnchorFloatingManager$2 implements MagnetViewListener {
    final  AnchorFloatingManager this$0;

    public AnchorFloatingManager$2(AnchorFloatingManager this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onMuteClick(boolean isMuted) {
        this$0.muted = isMuted;
        if (this$0.videoHolder != null) {
            float volume = isMuted ? 0.0f : 1.0f;
            this$0.videoHolder.setVolume(volume, volume);
            String tag = this$0.tag;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onDoubleClick() {
        // Both the controller and its current view may be absent, and then the double tap is
        // ignored.
        FloatingViewManager controller = this$0.floatingController;
        if (controller != null) {
            FloatingView currentView = controller.currentView;
            if (currentView != null) {
                currentView.setMuted(false);
            }
        }
    }

    @Override
    public void onRemove() {
        this$0.dismiss();
    }
}
