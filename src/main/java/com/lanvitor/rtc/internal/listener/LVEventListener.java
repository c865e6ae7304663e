/*
 * Callbacks through which the RTC engine reports to its owner: errors and room lifecycle (enter,
 * exit, disconnect, reconnect, kick-off), member changes and messages, microphone, audio-mode,
 * publish and play state, quality statistics and volume levels, network probe results, and raw
 * captured audio and rendered video frames. Only onDisplayFrame returns a value (a long); every
 * other callback returns void.
 */
package com.lanvitor.rtc.internal.listener;

import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.entity.LVAudioVolume;
import com.lanvitor.rtc.entity.LVNetworkProbeContent;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface LVEventListener {
    void onError(int errorCode);

    void onMicphoneEnabled(String userId, boolean enabled);

    void onEnterRoomComplete(int code, ArrayList<LVUser> anchorList);

    void onExitRoomComplete();

    void onReceiveRoomMessage(String userId, String userMessage);

    void onKickOff(int code, String msg);

    void onReceivedFirstAudioFrame(String userId);

    void onPublishQualityUpdate(LVVideoStatistic videoStatistic);

    void onPlayQualityUpdate(LVVideoStatistic videoStatistic, String userId);

    void onAudioVolume(ArrayList<LVAudioVolume> speakers);

    void onPublishStateUpdate(String state, int errCode);

    void onPlayStateUpdate(String userId, String state, int errCode);

    void onRoomDisconnect(int code);

    void onRoomReconnected();

    void onAddMember(LVUser anchor);

    void onRemoveMember(String userId);

    void onNetworkProbeContent(LVNetworkProbeContent protobufMessage);

    /**
     * Carries the frame buffer, its valid byte length, its sample format and which recording path
     * it came from.
     */
    void onAudioRecordFrame(ByteBuffer frame, int length, int sampleRate, int channel, int sampleSize, LVConstants.AudioRecordType playType);

    /**
     * Gets each video frame with its byte length and dimensions, tagged with the user and the rid
     * it belongs to.
     */
    long onDisplayFrame(ByteBuffer frame, int length, int width, int height, String userId, String rid);

    void onAudioModeChange(int mode);
}
