package com.lanvitor.rtc;

/**
 * Constants of the RTC engine: log levels, frame types, audio modes, camera positions and rotations.
 */
public class LVConstants {

    /** Log levels the engine's native log accepts, from the most verbose to none. */
    public static final class LogLevel {
        public static final int VERBOSE = 0;
        public static final int DEBUG = 1;
        public static final int INFO = 2;
        public static final int WARNING = 3;
        public static final int ERROR = 4;
        public static final int NONE = 5;

        public static boolean isRightLevel(int level) {
            return level >= VERBOSE && level <= NONE;
        }
    }

    /** Pixel layouts of captured frames that can be sent; the engine takes I420 buffers. */
    public static final class VideoFrameType {
        public static final int I420 = 0;

        public static boolean isRightFrameType(int type) {
            return type == I420;
        }
    }

    /** Which audio the recorder callback hands out; the codes are bits that can be combined. */
    public enum AudioRecordType {
        NONE(0x00),
        PLAYBACK(0x01),
        MICPHONE(0x01 << 1),
        MIX(0x01 << 2);

        private final int code;

        AudioRecordType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public static AudioRecordType from(int code) {
            for (AudioRecordType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /** Where mixed-in audio goes: played out locally, sent to the room, or in place of the microphone. */
    public enum LVAudioMixingMode {
        PLAYOUT_ONLY(0),
        SEND_ONLY(1),
        SEND_AND_PLAYOUT(2),
        REPLACE_MIC(3),
        REPLACE_MIC_AND_SEND_ONLY(4);

        private final int value;

        LVAudioMixingMode(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Echo cancellation and noise suppression run in hardware or in software. */
    public enum Audio3AMode {
        HARDWARE,
        SOFTWARE
    }

    /** The audio encoder profile; the engine reads its ordinal. */
    public enum LVAudioEncoderMode {
        DEFAULT,
        MUSIC,
        SPEECH
    }

    /** What a server-side recording holds; the engine reads its ordinal. */
    public enum LVRecordType {
        AUDIO_AND_VIDEO,
        AUDIO_ONLY,
        VIDEO_ONLY
    }

    public enum LVRTCCameraPosition {
        FRONT(1),
        BACK(2),
        EXTERNAL(3);

        private final int value;

        LVRTCCameraPosition(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public enum LVVideoRotation {
        ROTATION_0(0),
        ROTATION_90(90),
        ROTATION_180(180),
        ROTATION_270(270);

        private final int rotation;

        LVVideoRotation(int rotation) {
            this.rotation = rotation;
        }

        public int rotation() {
            return rotation;
        }
    }

    /** How a picture fits its view: filled keeping its aspect (cropped), fitted whole, or stretched. */
    public enum LVViewContentMode {
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_FIT,
        SCALE_TO_FILL
    }
}
