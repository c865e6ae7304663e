/*
 * Room event adapter that passes each remote audio volume report on to
 * GroupAudioVcallControl.updateSpeaking. It reorders the arguments to position, volume, userId.
 */
package com.app.letter.vcall;

class GroupAudioVcallControl$1 extends RoomEventAdapter {
    final GroupAudioVcallControl this$0;

    public GroupAudioVcallControl$1(GroupAudioVcallControl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onRemoteAudioVolume(String userId, int nPosition, int nVolume) {
        this.this$0.updateSpeaking(nPosition, nVolume, userId);
    }
}
