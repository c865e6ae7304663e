package com.app.live.audio;

import android.view.MotionEvent;
import android.view.View;

import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.audio.view.AudioVcallGroupView;

/** Clicks on the host's own seat view: the head selects seat 0, the name opens the host's profile. */
class HostAudioLiveVcallControl$1 implements AudioVcallGroupView.OnModelClickListener {
    final HostAudioLiveVcallControl control;

    HostAudioLiveVcallControl$1(HostAudioLiveVcallControl control) {
        this.control = control;
    }

    @Override
    public void onDialogShow(View view) {
        control.selectSeat(0);
    }

    @Override
    public void onNameClick(View view) {
        GroupAudioVcallInfo self = control.selfUser;
        if (self != null) {
            control.showUserProfile(self.userId, self.nickname, self.avatarUrl);
        }
    }

    // true: the seat view handles its touches as usual (AudioVcallGroupView.onTouchEvent)
    @Override
    public boolean onTouchRootView(View view, MotionEvent motionEvent) {
        return true;
    }
}
