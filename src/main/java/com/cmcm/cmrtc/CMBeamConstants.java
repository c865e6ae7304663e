/*
 * Defines audio record type codes and range checks for integer log level, video frame type and
 * room role codes; the result and status classes declare nothing.
 */
package com.cmcm.cmrtc;

public class CMBeamConstants {

    public enum AudioRecordType {
        /**
         * NONE is 0 and the other three are single distinct bits (1, 2, 4), so they can be ORed
         * into a mask.
         */
        NONE(0x00),
        PLAYBACK(0x01),
        MICPHONE(0x01 << 1),
        MIX(0x01 << 2);

        public int value;

        AudioRecordType(int value) {
            this.value = value;
        }

        /**
         * Matches exact values only, so a combined mask such as 3 (PLAYBACK | MICPHONE) or any
         * unlisted number returns null, which callers must check.
         */
        public static AudioRecordType fromValue(int value) {
            if (value == AudioRecordType.NONE.value) {
                return AudioRecordType.NONE;
            } else if (value == AudioRecordType.PLAYBACK.value) {
                return AudioRecordType.PLAYBACK;
            } else if (value == AudioRecordType.MICPHONE.value) {
                return AudioRecordType.MICPHONE;
            } else if (value == AudioRecordType.MIX.value) {
                return AudioRecordType.MIX;
            }
            return null;
        }

    }

    public static class InitLiveRoomResult {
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
        public static boolean isValid(int type) {
            // Accepts 0 through 4 inclusive.
            return type >= 0 && type <= 4;
        }
    }

    public static final class VideoFrameType {
        public static boolean isValid(int type) {
            // Accepts 0 through 3 inclusive.
            return type >= 0 && type <= 3;
        }
    }

    public static final class RoomRole {
        public static boolean isValid(int value) {
            // Only 0, 1 and 2 pass.
            return value == 0 || value == 1 || value == 2;
        }
    }
}
