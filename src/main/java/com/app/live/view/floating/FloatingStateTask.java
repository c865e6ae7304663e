/*
 * Runs one of several playback or view actions on a shared AnchorFloatingManager, chosen by the
 * integer type given at construction. The task keeps no state of its own: it reads and changes the
 * manager's fields (videoHolder, savedPosition, autoPlay, muted, activityMode, suspended,
 * delayedTask) and views (progressBar, rootContainer, playPauseIcon, seekBar). Type 0 applies
 * pending seek, autoplay and volume settings and then clears them. Type 0 also queues further
 * tasks on the manager's mainHandler: a SeekCheckTask, a FloatingStateTask of type 7, and the
 * manager's delayedTask. Types 1 to 6 show the progress bar, refresh progress or restart from
 * zero, and any other type reads player state without changing the manager.
 */
package com.app.live.view.floating;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.StringDecoder;

public final class FloatingStateTask implements Runnable {
    /**
     * Selects the branch in run; 0 to 6 have their own cases and any other value, such as the 7
     * posted from case 0, goes to the default branch.
     */
    public final int type;
    public final AnchorFloatingManager manager;

    public FloatingStateTask(AnchorFloatingManager anchorFloatingManager, int type) {
        this.type = type;
        this.manager = anchorFloatingManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        AnchorFloatingManager anchorFloatingManager = this.manager;
        switch (type) {
            // Applies the settings held on the manager to the player, then clears them, refreshes
            // progress views and queues follow-up tasks.
            case 0:
                View view = anchorFloatingManager.progressBar;
                if (view != null) {
                    // The progress bar is hidden before the null check on videoHolder, so it
                    // disappears even when there is no player.
                    view.setVisibility(View.GONE);
                }
                // Returning here skips the reset of savedPosition and autoPlay further down, so
                // both keep their values for a later run.
                if (anchorFloatingManager.videoHolder == null) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                anchorFloatingManager.videoHolder.isPlaying();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                anchorFloatingManager.videoHolder.getDuration();
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // A positive savedPosition is a position to restore; the reset below stores -1, so
                // a second run does not seek again. If seekTo throws, the SeekCheckTask (type 2,
                // same position, 200 ms) is not posted but the later steps still run.
                if (anchorFloatingManager.savedPosition > 0) {
                    try {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int position = anchorFloatingManager.savedPosition;
                        anchorFloatingManager.videoHolder.seekTo(position);
                        anchorFloatingManager.mainHandler.postDelayed(new SeekCheckTask(anchorFloatingManager, position, 2), 200L);
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                // Playback starts if autoPlay is set, or outside activity mode when no position
                // was saved. For example, activityMode false and savedPosition 0 starts playback,
                // while activityMode false and savedPosition 5000 does not unless autoPlay is
                // true. savedPosition still holds its value from before the reset here.
                if (anchorFloatingManager.autoPlay || (!anchorFloatingManager.activityMode && anchorFloatingManager.savedPosition <= 0)) {
                    try {
                        // The isPlaying check keeps start from being called on a player that is
                        // already running.
                        if (!anchorFloatingManager.videoHolder.isPlaying()) {
                            anchorFloatingManager.videoHolder.start();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    } catch (Exception e2) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                if (anchorFloatingManager.videoHolder != null) {
                    try {
                        // When muted, both channels are set to 0.0; otherwise both are set to full
                        // volume, 1.0.
                        float f = anchorFloatingManager.muted ? 0.0f : 1.0f;
                        anchorFloatingManager.videoHolder.setVolume(f, f);
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } catch (Exception e3) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                // These reset values are what stop the seek and autoplay blocks above from acting
                // on the next run, unless something sets the fields again.
                anchorFloatingManager.savedPosition = -1;
                anchorFloatingManager.autoPlay = false;
                // Queues the default branch 100 ms later.
                anchorFloatingManager.mainHandler.postDelayed(new FloatingStateTask(anchorFloatingManager, 7), 100L);
                // Outside activity mode, every AnchorFloatingWindowViewGroup child of
                // rootContainer gets the current position and duration. Unlike case 4, this does
                // not require a positive duration or a non-null floatingView, and it does not stop
                // at the first match.
                if (!anchorFloatingManager.activityMode && anchorFloatingManager.videoHolder != null && anchorFloatingManager.rootContainer != null) {
                    int currentPosition = anchorFloatingManager.videoHolder.getCurrentPosition();
                    int duration = anchorFloatingManager.videoHolder.getDuration();
                    for (int index = 0; index < anchorFloatingManager.rootContainer.getChildCount(); index++) {
                        View childAt = anchorFloatingManager.rootContainer.getChildAt(index);
                        if (childAt instanceof AnchorFloatingWindowViewGroup) {
                            ((AnchorFloatingWindowViewGroup) childAt).updateProgress(currentPosition, duration);
                        }
                    }
                }
                // Only a run that finds suspended false posts delayedTask. The task object is
                // created once and reused after that.
                if (!anchorFloatingManager.suspended) {
                    anchorFloatingManager.suspended = true;
                    if (anchorFloatingManager.delayedTask == null) {
                        anchorFloatingManager.delayedTask = new AnchorFloatingManager$4(anchorFloatingManager);
                    }
                    anchorFloatingManager.mainHandler.post(anchorFloatingManager.delayedTask);
                }
                return;
            // Makes the progress bar visible, if there is one.
            case 1:
                View view2 = anchorFloatingManager.progressBar;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Types 2, 3 and 6 all hand off to the manager's updateProgress.
            case 2:
                anchorFloatingManager.updateProgress();
                return;
            case 3:
                anchorFloatingManager.updateProgress();
                return;
            case 4:
                // Does nothing in activity mode, without a player or rootContainer, or while the
                // duration is not positive, so a view group is never given a zero duration.
                if (anchorFloatingManager.activityMode || anchorFloatingManager.videoHolder == null || anchorFloatingManager.videoHolder.getDuration() <= 0 || anchorFloatingManager.rootContainer == null) {
                    return;
                }
                int currentPosition2 = anchorFloatingManager.videoHolder.getCurrentPosition();
                int duration2 = anchorFloatingManager.videoHolder.getDuration();
                for (int index = 0; index < anchorFloatingManager.rootContainer.getChildCount(); index++) {
                    View childAt2 = anchorFloatingManager.rootContainer.getChildAt(index);
                    if (childAt2 instanceof AnchorFloatingWindowViewGroup) {
                        AnchorFloatingWindowViewGroup anchorFloatingWindowViewGroup = (AnchorFloatingWindowViewGroup) childAt2;
                        // Only the first child view group with a floatingView is updated, after
                        // which the method returns.
                        if (anchorFloatingWindowViewGroup.floatingView != null) {
                            anchorFloatingWindowViewGroup.updateProgress(currentPosition2, duration2);
                            return;
                        }
                    }
                }
                return;
            // Restarts playback from position 0.
            case 5:
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (anchorFloatingManager.videoHolder != null) {
                    try {
                        anchorFloatingManager.videoHolder.seekTo(0);
                        anchorFloatingManager.videoHolder.start();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (anchorFloatingManager.activityMode) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    } catch (Exception e4) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                if (anchorFloatingManager.activityMode) {
                    if (anchorFloatingManager.playPauseIcon != null) {
                        // In activity mode, the play/pause icon changes to the replay_start
                        // drawable and the seek bar goes back to 0.
                        anchorFloatingManager.playPauseIcon.setImageResource(R$drawable.replay_start);
                    }
                    if (anchorFloatingManager.seekBar != null) {
                        anchorFloatingManager.seekBar.setProgress(0);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                anchorFloatingManager.updateProgress();
                return;
            // Reads isPlaying, the current position and the mute flag without changing the manager
            // or the player state.
            default:
                if (anchorFloatingManager.videoHolder != null) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    anchorFloatingManager.videoHolder.isPlaying();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    anchorFloatingManager.videoHolder.getCurrentPosition();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (anchorFloatingManager.muted) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                }
                return;
        }
    }
}
