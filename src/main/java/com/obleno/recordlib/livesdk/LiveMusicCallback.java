/*
 * Declares an empty callback type that LiveSDKApi.setLiveBackMusicCallBack accepts.
 */
package com.obleno.recordlib.livesdk;

public interface LiveMusicCallback {
}
