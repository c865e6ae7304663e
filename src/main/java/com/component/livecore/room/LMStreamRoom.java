/*
 * Common contract for a room engine. The LINKV, ZEGO and TENCENT room classes and the standalone
 * pull room are all held through it. The controller enters, leaves and destroys rooms, and
 * attaches its listeners, only through these methods.
 */
package com.component.livecore.room;

import java.nio.ByteBuffer;

public interface LMStreamRoom {
    /**
     * The controller passes the room id, then audioEnabled, then videoEnabled, then the enter
     * listener. A false return makes it report failure code -5.
     */
    boolean enterRoom(String arg1, boolean arg2, boolean arg3, LMStreamRoomEnterListener arg4);

    /**
     * The controller clears the engine's listeners before calling this.
     */
    void destroy();

    boolean pushVideoBuffer(ByteBuffer arg1, int arg2, int arg3, int arg4, int arg5, int arg6, long arg7);

    void setCompletedListener(LMStreamCompletedListener arg1);

    void setTranslateAudioDataListener(LMStreamAudioObserver arg1);

    boolean stopPushStream();

    boolean stopPullStream(String arg1, String arg2);

    int setAudioConfig(int arg1, int arg2, int arg3);

    /**
     * leaveRoom refuses with -11 while this returns false.
     */
    boolean isAuthSuccessed();

    boolean isEnterSuccessed();

    boolean startPullStream(PullStreamConfig arg1);

    int setMicMuted(boolean arg1);

    int setAudioMute(String arg1, String arg2, boolean arg3);

    int setSpeakerState(boolean arg1);

    void setRoomEventListener(LMStreamRoomEventListener arg1);

    boolean setStreamConfig(VideoEncodeConfig arg1);

    String getRoomId();

    boolean startPushStream();

    void setVideoDataListener(VideoDataListener arg1);
}
