/*
 * Retries playback of the floating player in two delayed steps posted on the manager's
 * mainHandler. Type 0 starts a player that is not playing and schedules type 1 400 ms later with
 * the same shouldPlay and position. Type 1 then acts only if the player still is not playing,
 * playback is wanted, the manager is outside activity mode and a parentView is set. In that case
 * it posts SeekCheckTask type 1 after 100 ms, which prepares the player again at position. A
 * player that is already playing ends the chain at either step.
 */
package com.app.live.view.floating;

import com.app.KeyedValueHelpers;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class DelayedResumeTask implements Runnable {
    public final int type;
    public final AnchorFloatingManager manager;
    /**
     * Carried unchanged from type 0 to type 1; type 1 acts only when it is true.
     */
    public final boolean shouldPlay;
    /**
     * Carried unchanged through the chain and finally given to SeekCheckTask as the position to
     * prepare at.
     */
    public final int position;

    public DelayedResumeTask(AnchorFloatingManager anchorFloatingManager, boolean z, int i, int i2) {
        this.type = i2;
        this.manager = anchorFloatingManager;
        this.shouldPlay = z;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                boolean booleanValue = this.shouldPlay;
                int i = this.position;
                AnchorFloatingManager anchorFloatingManager = this.manager;
                KewlPlayerVideoHolder kewlPlayerVideoHolder = anchorFloatingManager.videoHolder;
                // A null holder or a player that is already running ends the chain here, and no
                // type 1 check is scheduled.
                if (kewlPlayerVideoHolder != null && !kewlPlayerVideoHolder.isPlaying()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    try {
                        anchorFloatingManager.videoHolder.start();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        anchorFloatingManager.mainHandler.postDelayed(new DelayedResumeTask(anchorFloatingManager, booleanValue, i, 1), 400);
                        return;
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                } else {
                    return;
                }
            default:
                AnchorFloatingManager anchorFloatingManager2 = this.manager;
                KewlPlayerVideoHolder kewlPlayerVideoHolder2 = anchorFloatingManager2.videoHolder;
                if (kewlPlayerVideoHolder2 != null) {
                    boolean isPlaying = kewlPlayerVideoHolder2.isPlaying();
                    anchorFloatingManager2.videoHolder.getCurrentPosition();
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    if (!isPlaying && this.shouldPlay) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // These checks keep the re-prepare from running while the player is shown
                        // in the activity; SeekCheckTask repeats its own isPlaying and
                        // activityMode checks 100 ms later before preparing.
                        if (!anchorFloatingManager2.activityMode && anchorFloatingManager2.parentView != null) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            anchorFloatingManager2.mainHandler.postDelayed(new SeekCheckTask(anchorFloatingManager2, this.position, 1), 100);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
