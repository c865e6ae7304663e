package tencent.stream;

import android.text.TextUtils;

/**
 * The settings of the TRTC stream rooms (LiveSdkManager.trtcConfig): the SDK app id (0: the
 * room's default), whether TRTC rooms are turned off, and the CDN address pattern of a user's
 * stream in a room (two %s: room id, then user id).
 */
public final class TRTCStreamConfig {
    public int sdkAppId;
    public boolean disabled;
    public String streamUrlPattern;

    public boolean isDisabled() {
        return disabled;
    }

    /** The CDN address of userId's stream in roomId, or "" while no pattern is set. */
    public String getStreamUrl(String roomId, String userId) {
        if (TextUtils.isEmpty(streamUrlPattern) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) {
            return "";
        }
        return String.format(streamUrlPattern, roomId, userId);
    }
}
