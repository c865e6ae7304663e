// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * ZegoLiveRoom here keeps no room callback, so none of these events is ever delivered.
 */
public interface IZegoRoomCallback {
    void onDisconnect(int p0, String p1);
    void onReconnect(int p0, String p1);
    void onStreamUpdated(int p0, ZegoStreamInfo[] p1, String p2);
    void onTempBroken(int p0, String p1);
    void onKickOut(int p0, String p1, String p2);
    void onRecvCustomCommand(String p0, String p1, String p2, String p3);
    void onStreamExtraInfoUpdated(ZegoStreamInfo[] p0, String p1);
    default void onKickOut(int p0, String p1) {}
    default void onRoomInfoUpdated(ZegoRoomInfo p0, String p1) {}
    default void onNetworkQuality(String p0, int p1, int p2) {}
    default void onFatalError(int p0) {}
    default void onTokenWillExpired(String p0, int p1) {}
}
