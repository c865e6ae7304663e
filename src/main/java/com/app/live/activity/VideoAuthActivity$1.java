/*
 * Sizes the camera preview surface to fit its container while keeping the preview's proportions.
 * The runnable reads the container's current pixel size and the activity's preview size and
 * surface. It computes a new width and height and writes them into the surface's existing layout
 * params. If the container measures zero in either direction, or no preview size or surface is
 * set, nothing changes.
 */
package com.app.live.activity;

import android.hardware.Camera;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class VideoAuthActivity$1 implements Runnable {
    final VideoAuthActivity this$0;
    final ViewGroup val$container;

    public VideoAuthActivity$1(VideoAuthActivity activity, ViewGroup container) {
        this$0 = activity;
        val$container = container;
    }

    @Override
    public void run() {
        // A zero width or height means the container has not been measured yet. The check below
        // then skips the resize, so the surface is never sized from zero.
        int layoutWidth = val$container.getWidth();
        int layoutHeight = val$container.getHeight();
        if (layoutWidth > 0 && layoutHeight > 0) {
            VideoAuthActivity activity = this$0;
            Camera.Size previewSize = activity.previewSize;
            if (previewSize != null && activity.previewSurface != null) {
                // Camera sizes are width over height, so 1280x720 gives about 1.778. This ratio is
                // compared with the container's height over width, and the resulting surface's
                // height/width equals it.
                double ratio = (double) previewSize.width / previewSize.height;
                double containerHeight = layoutHeight;
                double containerWidth = layoutWidth;
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("",
                        ""), "", ""), "",
                        ""), "", ""), "",
                        ""), "", ""), "",
                        ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // Shrink one side so the surface keeps the camera's aspect ratio
                if (ratio > containerHeight / containerWidth) {
                    // Example: ratio 1.778 in a 1080x1800 container (1800/1080 = 1.667). The ratio
                    // is larger, so height stays 1800 and width becomes 1800 / 1.778 = 1012 after
                    // truncation.
                    layoutWidth = (int) (containerHeight / ratio);
                } else {
                    // Example: preview 1280x960 (ratio 1.333) in a 1080x1920 container (1.778).
                    // Width stays 1080 and height becomes 1080 * 1.333 = 1440.
                    layoutHeight = (int) (containerWidth * ratio);
                }
                ViewGroup.LayoutParams lp = activity.previewSurface.getLayoutParams();
                // With no layout params, the surface keeps its current size.
                if (lp != null) {
                    lp.width = layoutWidth;
                    lp.height = layoutHeight;
                    activity.previewSurface.setLayoutParams(lp);
                    StringDecoder.decode(KeyedValueHelpers.concat("", "",
                            KeyedValueHelpers.concat("", "",
                            StringDecryptor.decrypt("",
                            ""), "", ""),
                            "",
                            ""), StringDecryptor.decrypt("", ""));
                }
            }
        }
    }
}
