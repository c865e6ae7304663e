/*
 * Delayed checks on the floating player's position, with type choosing the check; types 0 and 1
 * are posted by DelayedPlayTask and DelayedResumeTask. Type 0 only measures how far the current
 * position is from the target against a tolerance of 500 and leaves the player alone. Type 1
 * prepares the player again with forcePlay true when it is still not playing outside activity
 * mode. Any other type seeks back to the target when the player has drifted more than 1000 from
 * it.
 */
package com.app.live.view.floating;

import com.app.KeyedValueHelpers;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class SeekCheckTask implements Runnable {
    public final int type;
    public final AnchorFloatingManager manager;
    /**
     * Target position, compared with getCurrentPosition in type 0 and the default branch, and
     * passed to preparePlayer in type 1.
     */
    public final int position;

    public SeekCheckTask(AnchorFloatingManager anchorFloatingManager, int i, int i2) {
        this.type = i2;
        this.manager = anchorFloatingManager;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnchorFloatingManager anchorFloatingManager = this.manager;
        switch (this.type) {
            case 0:
                KewlPlayerVideoHolder kewlPlayerVideoHolder = anchorFloatingManager.videoHolder;
                if (kewlPlayerVideoHolder != null) {
                    // The gap is taken as an absolute value, so landing before or after the target
                    // counts the same.
                    int abs = Math.abs(kewlPlayerVideoHolder.getCurrentPosition() - this.position);
                    if (abs > 500) {
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
                return;
            case 1:
                KewlPlayerVideoHolder kewlPlayerVideoHolder3 = anchorFloatingManager.videoHolder;
                // Checked again after the 100 ms delay, so a player that has started in the
                // meantime, or a switch into activity mode, cancels the re-prepare.
                if (kewlPlayerVideoHolder3 != null && !kewlPlayerVideoHolder3.isPlaying() && !anchorFloatingManager.activityMode) {
                    // Passing true forces playback, and the manager's current parentView is used
                    // rather than one captured when the task was created.
                    anchorFloatingManager.preparePlayer(anchorFloatingManager.parentView, true, this.position);
                    return;
                }
                return;
            default:
                KewlPlayerVideoHolder kewlPlayerVideoHolder4 = anchorFloatingManager.videoHolder;
                if (kewlPlayerVideoHolder4 != null) {
                    int currentPosition = kewlPlayerVideoHolder4.getCurrentPosition();
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    int i = this.position;
                    int abs2 = Math.abs(currentPosition - i);
                    // Example: target 30000 and current 31500 give a gap of 1500, so the player is
                    // seeked back; current 30800 gives 800, and the player is left alone. A
                    // failing seek is swallowed.
                    if (abs2 > 1000) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        try {
                            anchorFloatingManager.videoHolder.seekTo(i);
                            return;
                        } catch (Exception e) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            return;
                        }
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                }
                return;
        }
    }
}
