/*
 * Creates one ZegoLiveRoom when the class loads and returns the same holder to every caller.
 */
package zegosdk;

import com.zego.zegoliveroom.ZegoLiveRoom;

/** Holds the app's one ZegoLiveRoom engine. */
public final class ZegoSdk {
    public static final ZegoSdk instance = new ZegoSdk();
    public final ZegoLiveRoom liveRoom = new ZegoLiveRoom();

    public static ZegoSdk getInstance() {
        return instance;
    }
}
