// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.mixstream;

public interface IZegoMixStreamExCallback {
    void onMixStreamExConfigUpdate(int p0, String p1, ZegoMixStreamResultEx p2);
}
