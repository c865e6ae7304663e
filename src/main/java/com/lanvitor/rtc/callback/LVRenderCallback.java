/*
 * Lets a renderer report init, each draw's size, size changes and release.
 */
package com.lanvitor.rtc.callback;

public interface LVRenderCallback {
    void onDraw(int width, int height);

    void onDrawSizeUpdate(int width, int height);

    void onInit();

    void onRelease();
}
