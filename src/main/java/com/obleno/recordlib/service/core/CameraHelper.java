/*
 * Picks a camera preview size, writes it into the camera parameters, and keeps a cached count of
 * the device's cameras. choosePreviewSize first looks through the supported preview sizes for an
 * exact match to the requested width and height that also suits the display rotation. If there is
 * no match, or no size was requested, it hands off to PreviewSizeSelector.chooseBestPreviewSize.
 * Each step is logged through RecordLog. The static initializer sets the camera count to its "not
 * yet known" value, and getCameraCount fills it in the first time it is asked.
 */
package com.obleno.recordlib.service.core;

import android.hardware.Camera;

import crypto.StringCipher;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.HashMap;
import java.util.List;

public final class CameraHelper {
    /**
     * Holds the number of cameras, where -1 means not yet queried. The static initializer sets it
     * to -1 and getCameraCount replaces it on first use. Because the field is public, any class
     * can write it, and writing -1 back makes the next getCameraCount call query the platform
     * again.
     */
    public static int cameraCount;

    static {
        new HashMap<>(2);
        // Built by nesting LiveStringUtils.decode calls around a StringDecryptor.decrypt result.
        // Its only use is as the innermost input of the StringCipher.decrypt chain that follows.
        String decoded = LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "", StringDecryptor.decrypt("", ""),
                "", ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                "");
        StringCipher.decrypt(LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "",
                LiveStringUtils.decode("", "", decoded, "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        // Set last in the static initializer so that getCameraCount sees the -1 sentinel and
        // queries Camera on its first call.
        cameraCount = -1;
    }

    /**
     * Returns the chosen size and also calls setPreviewSize on the given Parameters. With the
     * standard Android camera API, that change only reaches the device once the caller passes
     * these parameters to Camera.setParameters. A width or height of 0 means no size was
     * requested. The rotation is compared against 90 and 270 only, and every other value is
     * treated like 0.
     */
    public static Camera.Size choosePreviewSize(Camera.Parameters parameters, int width, int height, int rotation) {
        String tag = PreviewSizeSelector.TAG;
        StringCipher.decrypt(LiveStringUtils.decode("", "",
                StringDecryptor.decrypt("",
                ""), "", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // Builds the log line for the request, with the width first and then the height, which is
        // appended on the next statement.
        LiveStringUtils.appendWithNumber(width, "", "",
                StringDecryptor.decrypt("",
                ""), builder);
        String message = builder.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(height).toString();
        String logTag = PreviewSizeSelector.TAG;
        RecordLog.logTagged(logTag, message);
        Camera.Size choosenSize;
        // Both dimensions must be non-zero before an exact match is tried. If either is 0, the
        // search is skipped and the fallback runs with no target area.
        if (width != 0 && height != 0) {
            choosenSize = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            for (int index = 0; index < sizes.size(); index++) {
                // Null entries in the supported list are skipped and never matched.
                if (sizes.get(index) != null) {
                    Camera.Size candidate = sizes.get(index);
                    // Skip sizes whose orientation does not fit the rotation
                    boolean isWrongOrientation;
                    // When rotation is neither 90 nor 270, landscape sizes (width greater than
                    // height) are rejected. When rotation is 90 or 270, portrait and square sizes
                    // are rejected instead. For example, a request for 1280x720 at rotation 90 can
                    // match a 1280x720 entry, since 1280 > 720 keeps it. The same request at
                    // rotation 0 rejects that entry and moves on to the fallback.
                    if (rotation != 90 && rotation != 270) {
                        isWrongOrientation = candidate.width > candidate.height;
                    } else {
                        isWrongOrientation = candidate.width <= candidate.height;
                    }
                    // Both dimensions must match exactly and the orientation check must pass. The
                    // first such entry in list order wins, and the loop stops there.
                    if (!isWrongOrientation && width == candidate.width && height == candidate.height) {
                        choosenSize = candidate;
                        break;
                    }
                }
            }
            // An exact match was found, so the matched width and height are logged under the
            // PreviewSizeSelector tag before the size is applied.
            if (choosenSize != null) {
                StringBuilder sizeBuilder = new StringBuilder();
                LiveStringUtils.appendDecoded("", "",
                        StringDecryptor.decrypt("",
                        ""), sizeBuilder);
                sizeBuilder.append(choosenSize.width);
                LiveStringUtils.appendDecoded("", "",
                        StringDecryptor.decrypt("", ""), sizeBuilder);
                RecordLog.logTagged(logTag, sizeBuilder.append(choosenSize.height).toString());
                StringCipher.decrypt(LiveStringUtils.decode("", "",
                        StringDecryptor.decrypt("",
                        ""), "", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                // No exact match, so the requested area is passed as the target instead. For
                // example, 1280x720 passes 921600. The product is int arithmetic, so the width and
                // height must be small enough that it does not wrap.
                choosenSize = PreviewSizeSelector.chooseBestPreviewSize(parameters, width * height, rotation);
            }
        } else {
            // -1 is passed in place of an area when the caller gave a zero width or height.
            choosenSize = PreviewSizeSelector.chooseBestPreviewSize(parameters, -1, rotation);
        }
        // choosenSize must be non-null by this point. If chooseBestPreviewSize returned null, this
        // line throws a NullPointerException before anything is applied or logged.
        parameters.setPreviewSize(choosenSize.width, choosenSize.height);
        StringBuilder resultBuilder = new StringBuilder();
        LiveStringUtils.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), resultBuilder);
        resultBuilder.append(choosenSize.width);
        LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""),
                resultBuilder);
        // Logs the size that was actually applied. It goes through logInfo without the
        // PreviewSizeSelector tag, unlike the earlier messages.
        RecordLog.logInfo(resultBuilder.append(choosenSize.height).toString());
        return choosenSize;
    }

    /**
     * Calls Camera.getNumberOfCameras only while the cached value is -1, and later calls return
     * the stored count. A camera that appears after the first call is not counted unless
     * cameraCount is set back to -1. The check and the write are not synchronized, so two first
     * calls made at the same time may each query the platform.
     */
    public static int getCameraCount() {
        if (cameraCount == -1) {
            cameraCount = Camera.getNumberOfCameras();
        }
        return cameraCount;
    }
}
