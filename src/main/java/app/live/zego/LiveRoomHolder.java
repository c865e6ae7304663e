/*
 * Process-wide holder for one Zego live room and its capture settings, created lazily through
 * getInstance; it starts not previewing, with the front camera, unmuted and with auto-record on.
 */
package app.live.zego;

import com.app.live.StringObfuscator;
import com.zego.zegoliveroom.ZegoLiveRoom;

public final class LiveRoomHolder {
    public static LiveRoomHolder instance;

    public final String appTag;
    public ZegoLiveRoom liveRoom = null;
    public boolean previewing = false;
    public boolean frontCamera = true;
    public VideoCaptureFactory captureFactory;
    public boolean muted = false;
    public boolean autoRecord = true;

    public LiveRoomHolder() {
        appTag = StringFogDecryptor.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));
        liveRoom = new ZegoLiveRoom();
    }

    /**
     * Re-checks for null inside the class lock so that a thread that waited there does not build a
     * second holder.
     */
    public static LiveRoomHolder getInstance() {
        if (instance == null) {
            synchronized (LiveRoomHolder.class) {
                if (instance == null) {
                    instance = new LiveRoomHolder();
                }
            }
        }
        return instance;
    }
}
