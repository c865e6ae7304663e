package com.fpnn.rtvtsdk;

/* Stand-in for the real-time voice translation (RTVT) SDK's data types; no such SDK is served here. */
public class RTVTStruct {
    public enum Codec { PCM }

    /** A call's answer: an error code (0 for success) and its message. */
    public static class RTVTAnswer {
        public int errorCode;
        public String errorMsg;

        public RTVTAnswer(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

    /** A translation stream the server opened. */
    public static class VoiceStream {
        public long streamId;
    }
}
