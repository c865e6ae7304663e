/*
 * Base LiveSDKDelegate whose methods default to doing nothing, so subclasses such as
 * GroupAudioVcallControl$1 override only the events they need. Only onRoomDisconnect does work,
 * logging the reason code and URL, and onRemoteVideoBegin answers false.
 */
package com.app.letter.vcall;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;

import textcodec.TextCodec;

public class RoomEventAdapter implements LiveSDKDelegate {
    @Override
    public void onRemoteAudioVolume(String userId, int nPosition, int nVolume) {
    }

    @Override
    public void onRemoteVideoEnd(String userId) {
    }

    @Override
    public void onRoomDisconnect(int nReason, String sUrl) {
        // The message joins a label, nReason, a second label and sUrl; if sUrl is null,
        // StringBuilder appends the text "null" in its place.
        LogHelper.logInfo(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                new StringBuilder().append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(nReason).append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(sUrl).toString());
    }

    @Override
    public boolean onRemoteVideoBegin(String userId, int nPosition, int nVideoWidth) {
        // A subclass that does not override this answers false for every remote video start.
        return false;
    }

    @Override
    public void onMixStreamSuccess() {
    }

    @Override
    public void onRemoteStreamUrl(String userId, String sUrl) {
    }

    @Override
    public void onPlayerPlayingTick(String userId, String streamType, Double timeNow) {
    }

    /**
     * Quality reports are ignored unless a subclass overrides this method.
     */
    @Override
    public void onRemoteQualityReport(int nRemotePosition, String szRemoteID, String id, long bitRate, long fps, long packetLossRate) {
    }

    @Override
    public void onLinkRoomSuccess() {
    }
}
