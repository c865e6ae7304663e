package com.app.live.audio;

import android.view.MotionEvent;
import android.view.View;

import com.app.letter.vcall.GroupAudioVcallInfo;

/** Taps on the host's seat view in the viewer's seat panel: the head and the name open the host's card. */
class AudienceAudioLiveVcallControl$2 implements com.app.live.audio.view.AudioVcallGroupView.OnModelClickListener {
    final AudioLiveVcallPanel panel;

    AudienceAudioLiveVcallControl$2(AudioLiveVcallPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDialogShow(View view) {
        onNameClick(view);
    }

    @Override
    public void onNameClick(View view) {
        GroupAudioVcallInfo host = panel.selfUser;
        if (host != null) {
            panel.showUserProfile(host.userId, host.nickname, host.avatarUrl);
        }
    }

    @Override
    public boolean onTouchRootView(View view, MotionEvent motionEvent) {
        return false;
    }
}
