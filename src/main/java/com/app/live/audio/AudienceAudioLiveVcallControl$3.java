/*
 * Listens to the viewer's seat call and passes only remote audio volumes on to the panel. Every
 * other call event has an empty handler and is ignored.
 */
package com.app.live.audio;

import com.app.vcall.VCall$IVCallCallback;
import com.app.vcall.VCall$StopReason;

/** The viewer's seat call (AudioLiveVcallPanel.startVcall): only the seats' voice volumes are acted on (updateSpeaking). */
class AudienceAudioLiveVcallControl$3 implements VCall$IVCallCallback {
    final AudioLiveVcallPanel panel;

    AudienceAudioLiveVcallControl$3(AudioLiveVcallPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onRemoteAudioVolume(String uid, int vol, int deno) {
        // The arguments are reordered for updateSpeaking: the volume and its denominator come
        // first, then the speaker's uid.
        panel.updateSpeaking(vol, deno, uid);
    }

    /**
     * Errors and stops are not acted on here.
     */
    @Override
    public void onVCallError(int error, Exception exp) {
    }

    @Override
    public void onVCallStop(VCall$StopReason reason) {
    }

    @Override
    public void onVcallReport(int status, String identity, String errorCode, long roomId, long switchResolutionSize, long switchResolutionCost) {
    }

    @Override
    public void onVCallLocalVideoReady() {
    }

    @Override
    public void onVCallHostVideoReady(int width, int height) {
    }

    @Override
    public void onVCallOtherVideoReady(String identity) {
    }

    @Override
    public void onGetHostVideoSei(String sei) {
    }

    @Override
    public void onRoomDisconnect(int type, String roomId) {
    }

    @Override
    public void onPlayerPlayingTick(String pageId, String url, Double playerType) {
    }
}
