/*
 * Plain mutable holder for one remote video picture: its size, rotation, RGB pixel buffer, index,
 * timestamp, on-screen rectangle and string id, plus display and validity flags.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.RectF;

import java.nio.ByteBuffer;

public class BaseCameraRender$RemoteParams {
        public int width;
        public int height;
        public int rotate;
        public ByteBuffer rgbBuffer;
        public int index;
        public boolean isShowBigView = false;
        public boolean valid;
        public long timestamp;
        public RectF mShowRectInWindow;
        public String id;
    }
