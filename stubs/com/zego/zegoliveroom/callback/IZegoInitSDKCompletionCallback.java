// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.callback;

public interface IZegoInitSDKCompletionCallback {
    /** errorCode 0: the engine is ready. */
    void onInitSDK(int errorCode);
}
