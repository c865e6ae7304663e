/*
 * Forwards remote-audio volume reports from the audience call player to the seat controller's
 * updateSpeaking. The arguments are reordered so the two ints come first and the string last, and
 * reports are dropped while no controller exists.
 */
package com.torrovex.video.chat.activity;

import com.app.live.audio.AudioLiveVcallControl;
import com.app.vcall.AudienceVcallPlayer$RemoteAudioCallBack;

class RemoteAudioCallback implements AudienceVcallPlayer$RemoteAudioCallBack {
    final ChatFraAudioLive chatFragment;

    public RemoteAudioCallback(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onRemoteAudioVolume(String str, int i10, int i11) {
        AudioLiveVcallControl audioLiveVcallControl = chatFragment.audioController;
        if (audioLiveVcallControl != null) {
            audioLiveVcallControl.updateSpeaking(i10, i11, str);
        }
    }
}
