/*
 * Mirrors the audio record type codes of CMBeamConstants without a lookup method; the other nested
 * classes declare nothing.
 */
package com.cmcm.cmrtc;

public class CMConstants {

    public static class InitSDKResult {
    }

    /**
     * 进房返回 result code
     */
    public static class EnterRoomResult {
    }

    /**
     * 连接媒体服务器状态
     */
    public static class ConnectMediaStatus {
    }

    public static final class LogLevel {
    }

    /**
     * 说明：视频帧数据类型
     */
    public static final class VideoFrameType {
    }

    /**
     * 说明：角色定义
     */
    public static final class RoomRole {
    }

    public enum AudioRecordType {
        NONE(0x00),
        PLAYBACK(0x01),
        MICPHONE(0x01 << 1),
        MIX(0x01 << 2);

        /**
         * Private, so it is readable only inside CMConstants.
         */
        private int value;

        AudioRecordType(int value) {
            this.value = value;
        }
    }
}
