/*
 * Decides, once the floating player may be ready, whether to seek and start it or to pass the
 * request back to preparePlayer. Both branches read videoHolder, activityMode and mainHandler from
 * the shared AnchorFloatingManager, so each run acts on whatever state the manager holds at that
 * moment. Starting the player schedules follow-up tasks. Type 0 posts PlayOrShowTask after 200 ms.
 * Type 1 posts SeekCheckTask after 100 ms and, outside activity mode, DelayedResumeTask after 300
 * ms. In activity mode, both branches that reach the end post a FloatingStateTask: state 3 for
 * type 0 and state 2 for type 1.
 */
package com.app.live.view.floating;

import android.os.Handler;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Seeks the floating player to the given position and starts it; when the player has no
 * duration yet it is prepared again instead.
 * Type 1 also checks the current position before deciding.
 */
public final class DelayedPlayTask implements Runnable {
    /**
     * Chooses the branch in run(): 0 comes from the (manager, boolean, int, ViewGroup) constructor
     * and 1 from the (manager, int, boolean, ViewGroup) one, and run() handles 1 in its default
     * branch.
     */
    public final int type;
    public final AnchorFloatingManager manager;
    /**
     * Seek target, used for a seek only when it is greater than 0 and less than the player's
     * duration; otherwise playback continues from wherever the player is. It is also passed
     * unchanged to preparePlayer.
     */
    public final int position;
    /**
     * Combined with the manager's activityMode: playback is started when this is true or
     * activityMode is false, so in activity mode the player starts only when forced.
     */
    public final boolean forcePlay;
    public final ViewGroup parentView;

    /**
     * The two constructors differ only in the order of the int and boolean arguments, and that
     * order is what picks the type, so swapping the arguments at a call site silently switches
     * branches.
     */
    public DelayedPlayTask(AnchorFloatingManager manager, int position, boolean forcePlay, ViewGroup parentView) {
        this.type = 1;
        this.manager = manager;
        this.position = position;
        this.forcePlay = forcePlay;
        this.parentView = parentView;
    }

    public DelayedPlayTask(AnchorFloatingManager manager, boolean forcePlay, int position, ViewGroup parentView) {
        this.type = 0;
        this.manager = manager;
        this.forcePlay = forcePlay;
        this.position = position;
        this.parentView = parentView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AnchorFloatingManager anchorFloatingManager = this.manager;
                KewlPlayerVideoHolder kewlPlayerVideoHolder = anchorFloatingManager.videoHolder;
                // With no holder there is nothing to play or prepare, so the task just ends.
                if (kewlPlayerVideoHolder != null) {
                    // A positive duration is taken as the sign that the player is prepared; zero
                    // or less goes to the else branch, which prepares it again with the same
                    // arguments.
                    if (kewlPlayerVideoHolder.getDuration() > 0) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        KewlPlayerVideoHolder kewlPlayerVideoHolder2 = anchorFloatingManager.videoHolder;
                        if (kewlPlayerVideoHolder2 == null) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            return;
                        }
                        try {
                            int duration = kewlPlayerVideoHolder2.getDuration();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            if (duration <= 0) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                return;
                            }
                            int i = this.position;
                            // Example: with duration 60000, position 15000 seeks; position 0, or
                            // 60000 and above, skips the seek, and the player starts from its
                            // current position.
                            if (i > 0 && i < duration) {
                                anchorFloatingManager.videoHolder.seekTo(i);
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                            // In activity mode without forcePlay nothing is started here, but the
                            // activity-mode state task below is still posted.
                            boolean z = this.forcePlay || !anchorFloatingManager.activityMode;
                            Handler handler = anchorFloatingManager.mainHandler;
                            try {
                                if (z) {
                                    // Only a player that is not already playing is started, so
                                    // PlayOrShowTask is posted once per actual start; z is always
                                    // true at this point.
                                    if (!anchorFloatingManager.videoHolder.isPlaying()) {
                                        anchorFloatingManager.videoHolder.start();
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        handler.postDelayed(new PlayOrShowTask(anchorFloatingManager, z, 0), 200);
                                    }
                                }
                                // The state change is posted to the main handler rather than run
                                // inline, so it happens after this task returns.
                                if (anchorFloatingManager.activityMode) {
                                    handler.post(new FloatingStateTask(anchorFloatingManager, 3));
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                return;
                            }
                        } catch (Exception e2) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            return;
                        }
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Not ready yet: the same parent view, forcePlay and position go to
                        // preparePlayer instead of a seek.
                        anchorFloatingManager.preparePlayer(this.parentView, this.forcePlay, this.position);
                        return;
                    }
                }
                return;
            default:
                // Type 1 also reads the current position before choosing. It re-prepares when the
                // duration is not positive, or when the player sits at 0 while a positive target
                // is requested.
                AnchorFloatingManager anchorFloatingManager2 = this.manager;
                KewlPlayerVideoHolder kewlPlayerVideoHolder3 = anchorFloatingManager2.videoHolder;
                if (kewlPlayerVideoHolder3 != null) {
                    int duration2 = kewlPlayerVideoHolder3.getDuration();
                    int currentPosition = anchorFloatingManager2.videoHolder.getCurrentPosition();
                    boolean z2 = duration2 > 0;
                    int i2 = this.position;
                    // Example: duration 60000, currentPosition 0 and position 12000 make z3 true,
                    // so the player is prepared again at 12000 instead of seeking; with
                    // currentPosition 5000 the seek path below is taken.
                    boolean z3 = currentPosition == 0 && i2 > 0;
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                    if (!z2 || z3) {
                        if (!z2) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        } else {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        anchorFloatingManager2.preparePlayer(this.parentView, this.forcePlay, this.position);
                        return;
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    KewlPlayerVideoHolder kewlPlayerVideoHolder4 = anchorFloatingManager2.videoHolder;
                    if (kewlPlayerVideoHolder4 == null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                    try {
                        int duration3 = kewlPlayerVideoHolder4.getDuration();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (duration3 <= 0) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            return;
                        }
                        Handler handler2 = anchorFloatingManager2.mainHandler;
                        try {
                            if (i2 > 0 && i2 < duration3) {
                                anchorFloatingManager2.videoHolder.seekTo(i2);
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                // After a seek, SeekCheckTask type 0 runs 100 ms later to compare
                                // where the player landed with this target.
                                handler2.postDelayed(new SeekCheckTask(anchorFloatingManager2, i2, 0), 100);
                            }
                            boolean z4 = this.forcePlay || !anchorFloatingManager2.activityMode;
                            if (z4) {
                                if (!anchorFloatingManager2.videoHolder.isPlaying()) {
                                    anchorFloatingManager2.videoHolder.start();
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    // Outside activity mode, a DelayedResumeTask chain follows the
                                    // start. 300 ms later it starts the player again if it has
                                    // stopped, and 400 ms after that it checks once more before
                                    // possibly preparing it again. z4 is always true here.
                                    if (!anchorFloatingManager2.activityMode) {
                                        handler2.postDelayed(new DelayedResumeTask(anchorFloatingManager2, z4, i2, 0), 300);
                                    }
                                }
                            }
                            // In activity mode the state posted is 2, not the 3 used by the type 0
                            // branch.
                            if (anchorFloatingManager2.activityMode) {
                                anchorFloatingManager2.mainHandler.post(new FloatingStateTask(anchorFloatingManager2, 2));
                                return;
                            }
                            return;
                        } catch (Exception e3) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            return;
                        }
                    } catch (Exception e4) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
