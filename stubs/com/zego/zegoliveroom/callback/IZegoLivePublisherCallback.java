// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import java.util.HashMap;

public interface IZegoLivePublisherCallback {
    default AuxData onAuxCallback(int p0) { return null; }
    void onCaptureVideoSizeChangedTo(int p0, int p1);
    void onJoinLiveRequest(int p0, String p1, String p2, String p3);
    default void onMixStreamConfigUpdate(int p0, String p1, HashMap<String, Object> p2) {}
    void onPublishQualityUpdate(String p0, ZegoPublishStreamQuality p1);
    void onPublishStateUpdate(int p0, String p1, HashMap<String, Object> p2);
    void onCaptureAudioFirstFrame();
    void onCaptureVideoFirstFrame();
}
