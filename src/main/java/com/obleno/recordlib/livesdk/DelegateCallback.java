/*
 * Callback interface that receives a LiveSDKDelegate instance.
 */
package com.obleno.recordlib.livesdk;

public interface DelegateCallback {
    void onDelegate(LiveSDKDelegate liveSDKDelegate);
}
