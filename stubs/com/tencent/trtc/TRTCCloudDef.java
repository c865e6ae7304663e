// Stand-in for the Tencent TRTC real-time audio/video SDK (no media): only the members the app calls.
package com.tencent.trtc;

public class TRTCCloudDef {
    /**
     * These constant values are not the SDK's own, so a number kept or sent from this build won't
     * match what the real engine expects.
     */
    public static final int TRTCRoleAnchor = 492;
    public static final int TRTCRoleAudience = 108;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 349;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 163;
    public static final int TRTC_APP_SCENE_LIVE = 402;
    public static final int TRTC_PublishMixStream_ToCdn = 482;
    public static final int TRTC_PublishBigStream_ToCdn = 963;
    public static final int TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY = 829;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_I420 = 493;
    public static final int TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER = 210;
    public static final int TRTC_VIDEO_ROTATION_0 = 311;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 482;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 194;
    public static class TRTCAudioFrame {
        public int sampleRate;
        public int channel;
        public byte[] data;
        public long timestamp;
    }
    public static class TRTCAudioFrameCallbackFormat {
        public int sampleRate;
        public int channel;
        public int samplesPerCall;
        public int mode;
    }
    /**
     * The SDK's class of this name holds only evaluation settings such as the interval and
     * detection switches; the room and user fields here are not part of it.
     */
    public static class TRTCAudioVolumeEvaluateParams {
        public int sdkAppId;
        public String strRoomId;
        public String userSig;
        public int role;
        public int interval;
    }
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
        public int role;
    }
    public static class TRTCPublishCdnUrl {
        public String rtmpUrl;
        public boolean isInternalLine;
    }
    public static class TRTCPublishTarget {
        public int mode;
        public java.util.ArrayList<TRTCCloudDef.TRTCPublishCdnUrl> cdnUrlList;
    }
    /**
     * Empty here, while the SDK's class carries a user id and a quality level.
     */
    public static class TRTCQuality {
    }
    public static class TRTCStreamEncoderParam {
        public int videoEncodedWidth;
        public int videoEncodedHeight;
        public int videoEncodedFPS;
        public int videoEncodedKbps;
        public int videoEncodedGOP;
        public int audioEncodedChannelNum;
        public int audioEncodedCodecType;
        public int audioEncodedKbps;
        public int audioEncodedSampleRate;
    }
    public static class TRTCStreamMixingConfig {
        public java.util.ArrayList<TRTCCloudDef.TRTCVideoLayout> videoLayoutList;
        public String backgroundImage;
    }
    public static class TRTCTexture {
        public int textureId;
    }
    public static class TRTCVideoFrame {
        public int bufferType;
        public int rotation;
        public int pixelFormat;
        public TRTCCloudDef.TRTCTexture texture;
        public java.nio.ByteBuffer buffer;
        public byte[] data;
        public int width;
        public int height;
        public long timestamp;
    }
    /** A user of a room, as a mixing layout names it. */
    public static class TRTCUser {
        public String userId;
        public String strRoomId;
    }
    public static class TRTCVideoLayout {
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public TRTCCloudDef.TRTCUser fixedVideoUser = new TRTCCloudDef.TRTCUser();
    }
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
