// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

public interface IZegoLivePlayerCallback {
    void onPlayQualityUpdate(String p0, ZegoPlayStreamQuality p1);
    void onPlayStateUpdate(int p0, String p1);
    void onVideoSizeChangedTo(String p0, int p1, int p2);
    void onInviteJoinLiveRequest(int p0, String p1, String p2, String p3);
    void onRecvEndJoinLiveCommand(String p0, String p1, String p2);
}
