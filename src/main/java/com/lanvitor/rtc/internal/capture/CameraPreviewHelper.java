/*
 * Chooses the preview size for the legacy android.hardware.Camera API and writes it into the given
 * Camera.Parameters. selectPreviewSize takes the asked size as it is when a supported preview size
 * matches it exactly. Otherwise it defers to CameraSizeSelector.chooseBestPreviewSize, which also
 * handles a zero size or a caller that disables the exact-match search. CameraPreviewQuality gives
 * a fixed 16:9 preview size for each device grade, and lastCameraId is class-wide state that
 * starts at -1.
 */
package com.lanvitor.rtc.internal.capture;

import android.hardware.Camera;

import com.app.live.StringDecryptor;
import org.webrtc.Logging;

import java.util.HashMap;
import java.util.List;

public final class CameraPreviewHelper {

    /**
     * The preview size grade a device gets from the lists of known models (none found yet, low,
     * medium, high), with the preview size of each grade.
     */
    public enum CameraPreviewQuality {
        /**
         * NULL carries 0x0, so passing its sizes to selectPreviewSize skips the exact-match search
         * and goes straight to chooseBestPreviewSize.
         */
        NULL(0, 0),
        /**
         * LOW, MEDIUM and HIGH all keep a 16:9 aspect: 640/360, 960/540 and 1280/720 each come to
         * about 1.78.
         */
        LOW(640, 360),
        MEDIUM(960, 540),
        HIGH(1280, 720);

        /**
         * Width and height in pixels of the grade's preview size.
         */
        public final int w;
        public final int h;

        CameraPreviewQuality(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    /**
     * Static, so a single value is shared by all callers in the process.
     */
    public static int lastCameraId;

    static {
        new HashMap<>(2);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // -1 marks that no camera id has been recorded; it is assigned when the class loads.
        lastCameraId = -1;
    }

    /**
     * Returns the chosen size and, as a side effect, sets it on parameters. Passing
     * disableSelfAdaptive as true forces the selector path even when an exact match exists.
     */
    public static Camera.Size selectPreviewSize(Camera.Parameters parameters, int previewWidth, int previewHeight, boolean disableSelfAdaptive) {
        Camera.Size targetsize;
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, previewWidth);
        String message = androidx.work.impl.workers.a_2.k("", "", builder, previewHeight);
        // The asked size is logged under CameraSizeSelector's tag, so this trace sits beside the
        // selector's own log lines.
        Logging.d(CameraSizeSelector.TAG, message);
        // A zero width or height can't match any supported size, so the exact search is skipped;
        // for example, 0x720 goes straight to the selector.
        if (previewWidth == 0 || previewHeight == 0 || disableSelfAdaptive) {
            targetsize = CameraSizeSelector.chooseBestPreviewSize(parameters, previewWidth, previewHeight);
        } else {
            targetsize = null;
            // Exact-match search: the first supported size whose width and height both equal the
            // asked ones wins, and null entries in the list are stepped over.
            List<Camera.Size> sizesList = parameters.getSupportedPreviewSizes();
            for (int i = 0; i < sizesList.size(); i++) {
                if (sizesList.get(i) != null && previewWidth == sizesList.get(i).width && previewHeight == sizesList.get(i).height) {
                    targetsize = sizesList.get(i);
                    // Breaking here keeps the first match if the list repeats a size.
                    break;
                }
            }
            // With no exact match, for example asking for 1000x500 on a camera that lists only
            // 1280x720 and 640x480, this falls back to the selector with the same asked size.
            if (targetsize == null) {
                targetsize = CameraSizeSelector.chooseBestPreviewSize(parameters, previewWidth, previewHeight);
            }
        }
        // Only the parameters object changes here; the camera itself uses the size once the caller
        // applies these parameters with Camera.setParameters.
        parameters.setPreviewSize(targetsize.width, targetsize.height);
        return targetsize;
    }

}
