/*
 * Implements every LiveSDKDelegate callback as a no-op, so a subclass overrides only the live SDK
 * events it needs; PlayerFloatingManager uses one as its SDK delegate.
 */
package com.app.live.view.floating;

import com.obleno.recordlib.livesdk.LiveSDKDelegate;

public class PlayerLiveSdkAdapter implements LiveSDKDelegate {
    @Override
    public void onLinkRoomSuccess() {
    }

    @Override
    public void onMixStreamSuccess() {
    }

    @Override
    public void onPlayerPlayingTick(String str, String str2, Double d) {
    }

    @Override
    public void onRemoteAudioVolume(String str, int i, int i2) {
    }

    @Override
    public void onRemoteQualityReport(int i, String str, String str2, long j, long j2, long j3) {
    }

    @Override
    public void onRemoteStreamUrl(String str, String str2) {
    }

    /**
     * Returns false by default unless a subclass overrides it.
     */
    @Override
    public boolean onRemoteVideoBegin(String str, int i, int i2) {
        return false;
    }

    @Override
    public void onRemoteVideoEnd(String str) {
    }

    @Override
    public void onRoomDisconnect(int i, String str) {
    }
}
