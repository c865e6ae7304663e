package com.app.vcall;

public interface VCall$IVCallCallback {

    public void onVCallError(int error, Exception exp);

    public void onVCallStop(VCall$StopReason reason);

    public void onRemoteAudioVolume(String uid, int vol, int deno);

    public void onVcallReport(int status, String identity, String errorCode, long roomId, long switchResolutionSize, long switchResolutionCost);

    public void onVCallLocalVideoReady();

    public void onVCallHostVideoReady(int width, int height);

    public void onVCallOtherVideoReady(String identity);

    public void onGetHostVideoSei(String sei);

    //room server disconnect
    public void onRoomDisconnect(int type, String roomId);

    void onPlayerPlayingTick(String pageId,String url,Double playerType);

    // Events of the beam engine (BeamClient) about the local side: the publish stream ready, the own
    // microphone volume, a power info message to send and all rooms left. An audience player takes
    // none of them, as the first commit's audio call control (AudienceAudioLiveVcallControl) leaves
    // its onAudioVolume, onSendPowerinfoMessage and onLefAllRoom empty.

    default void onPublishReady() {
    }

    default void onAudioVolume(int volume) {
    }

    default void onSendPowerinfoMessage(String message) {
    }

    default void onLefAllRoom() {
    }
}
