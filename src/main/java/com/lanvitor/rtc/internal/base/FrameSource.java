/*
 * Frame listener that also exposes a Surface and a settable frame width and height.
 */
package com.lanvitor.rtc.internal.base;

import android.view.Surface;

public interface FrameSource extends Frame$Listener {

    int getHeight();

    Surface getSurface();

    int getWidth();

    void setSize(int width, int height);
}
