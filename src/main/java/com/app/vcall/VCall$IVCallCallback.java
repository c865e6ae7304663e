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
}
