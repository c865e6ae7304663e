/*
 * Declares the listener an RTC client implements to receive room membership changes, stream state
 * and quality, audio data and volume, rendered frames, reconnects and errors. Methods with default
 * bodies may be left out by implementers; every other method must be provided.
 */
package com.lanvitor.rtc.callback;

import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.entity.LVAudioVolume;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface LVRTCCallback {
    void onAddRemoter(LVUser user);

    void onAudioMixStream(ByteBuffer buffer, int length, int samplerate, int channels, int bytesPerSample, LVConstants.AudioRecordType type);

    /**
     * Default bodies here and on the other optional events do nothing, so implementers override
     * only what they need.
     */
    default void onAudioMixerPlayerFinish() {
    }

    default void onAudioMixerPlayerProgress(int progress) {
    }

    /**
     * Returns 0 unless overridden.
     */
    default int onAudioSampleCallack(ByteBuffer data, int size, int samples, int bytesPerSample) {
        return 0;
    }

    void onAudioVolumeUpdate(ArrayList<LVAudioVolume> audioVolumeList);

    void onDeleteRemoter(String userId);

    long onDrawFrame(ByteBuffer buffer, int width, int height, int pixelFormat, String deviceId, String streamId);

    void onError(int errorCode);

    void onExitRoomComplete();

    void onKickOff(int reason, String msg);

    String onMediaSideInfoInPublishVideoFrame();

    default void onMicphoneEnabled(String streamId, boolean enabled) {
    }

    void onMixComplete(boolean isSuccess);

    void onPlayQualityUpdate(LVVideoStatistic statisticInfo, String streamId);

    /**
     * state is a code and streamId names the played stream it applies to;
     * RtcStringCallbackRunnable passes its message field in as streamId.
     */
    void onPlayStateUpdate(int state, String streamId);

    void onPublishQualityUpdate(LVVideoStatistic statisticInfo);

    /**
     * RtcCallbackRunnable calls this in mode 0 and calls onRoomDisconnected for every other mode.
     */
    void onPublishStateUpdate(int state);

    default void onReceiveRoomMessage(String userId, String roomId) {
    }

    default void onReceivedFirstAudioFrame(String userId, String streamId) {
    }

    default void onReceivedFirstVideoFrame(String userId, String streamId) {
    }

    void onRoomDisconnected(int reason);

    void onRoomReconnected();
}
