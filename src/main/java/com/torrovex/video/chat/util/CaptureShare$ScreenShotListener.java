/*
 * Callback that receives the file path of each screenshot passed to it.
 */
package com.torrovex.video.chat.util;

public interface CaptureShare$ScreenShotListener {
    void onGetScreenShot(String path);
}
