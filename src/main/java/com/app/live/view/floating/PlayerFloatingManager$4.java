package com.app.live.view.floating;

import android.app.Activity;
import android.content.Context;

import app.AppContext;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.view.floating.MagnetViewListener;
import com.obleno.recordlib.livesdk.LiveSDKApi;

/** The floating player window: a tap goes back to the room's player screen, remove leaves the room, the mute button mutes it. */
class PlayerFloatingManager$4 implements MagnetViewListener {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$4(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick() {
        VideoDataInfo info = this$0.videoInfo;
        this$0.log("onClick");
        if (info == null) {
            return;
        }
        Activity activity = this$0.activityRef != null ? (Activity) this$0.activityRef.get() : null;
        Context context = activity != null ? activity : AppContext.context;
        // the player screen takes the watch session back (LiveVideoPlayerFragment reads it while keepWatchSession)
        this$0.keepWatchSession = true;
        VideoDataInfo room = info.clone();
        this$0.close(true);
        LiveVideoPlayerFragment.launchVideoPlayer(context, room, null, null, 0);
    }

    @Override
    public void onRemove() {
        this$0.log("onRemove");
        this$0.close(true);
    }

    // a double tap does nothing beyond the tap that opens the room
    @Override
    public void onDoubleClick() {
    }

    @Override
    public void onMuteClick(boolean mute) {
        LiveSDKApi sdk = this$0.liveSdk;
        if (sdk != null) {
            sdk.setAllPlayerMute(mute);
        }
    }
}
