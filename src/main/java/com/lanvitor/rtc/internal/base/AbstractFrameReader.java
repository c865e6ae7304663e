/*
 * Abstract base that combines frame processing, the frame source contract and ImageReader image
 * callbacks, with a zero default state constant.
 */
package com.lanvitor.rtc.internal.base;

import android.media.ImageReader;

import com.app.live.StringDecryptor;

public abstract class AbstractFrameReader extends FrameProcessor implements FrameSource, ImageReader.OnImageAvailableListener {

    public static final int DEFAULT_STATE = 0;

    static {
        StringDecryptor.decrypt("", "");
    }

}
