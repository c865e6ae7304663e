/*
 * Implements the LiveSDKDelegate callbacks shown here with empty bodies, so a caller can pass this
 * listener, or a subclass that overrides only the events it needs.
 */
package com.app.game.pk.rendabex_team;

import com.obleno.recordlib.livesdk.LiveSDKDelegate;

public class EmptyLiveStreamListener implements LiveSDKDelegate {
    @Override
    public void onRoomDisconnect(int errco, String mssage) {

    }

    @Override
    public void onLinkRoomSuccess() {

    }

    @Override
    public void onRemoteVideoEnd(String uid) {

    }

    /**
     * This is the one callback here that returns a value, and it always answers false; a subclass
     * that handles remote video must override it.
     */
    @Override
    public boolean onRemoteVideoBegin(String uid, int videoWidth, int videoHeight) {
        return false;
    }

    @Override
    public void onRemoteQualityReport(int quanlity, String uid, String streamId, long vBitrate, long vFramerate, long lostPackageRatio) {

    }

    @Override
    public void onMixStreamSuccess() {

    }

    @Override
    public void onRemoteAudioVolume(String uid, int type, int volume) {

    }

    @Override
    public void onRemoteStreamUrl(String streamid, String url) {

    }

    @Override
    public void onPlayerPlayingTick(String streamid, String url, Double playTime) {

    }
}
