/*
 * Handles clicks on the floating player's controls, with type choosing the action. Type 0 toggles
 * the player between paused and playing and updates playPauseIcon; any other value calls
 * restoreToActivity on the manager. Every click is passed to SensorsDataAutoTrackHelper
 * afterwards, on both paths.
 */
package com.app.live.view.floating;

import android.view.View;

import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.livesdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int type;
    public final AnchorFloatingManager manager;

    public PlayPauseClickListener(AnchorFloatingManager anchorFloatingManager, int i) {
        this.type = i;
        this.manager = anchorFloatingManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnchorFloatingManager anchorFloatingManager = this.manager;
        switch (this.type) {
            case 0:
                KewlPlayerVideoHolder kewlPlayerVideoHolder = anchorFloatingManager.videoHolder;
                // With no holder, the click changes nothing but is still tracked.
                if (kewlPlayerVideoHolder != null) {
                    if (kewlPlayerVideoHolder.isPlaying()) {
                        anchorFloatingManager.videoHolder.canPause();
                        anchorFloatingManager.videoHolder.pause();
                        // The icon follows the state just set: replay_pause after pausing and
                        // replay_start after starting.
                        anchorFloatingManager.playPauseIcon.setImageResource(R.drawable.replay_pause);
                    } else {
                        anchorFloatingManager.videoHolder.start();
                        anchorFloatingManager.playPauseIcon.setImageResource(R.drawable.replay_start);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                anchorFloatingManager.restoreToActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
