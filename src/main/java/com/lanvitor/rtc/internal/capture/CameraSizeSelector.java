/*
 * Picks a camera preview resolution from the sizes a camera reports, either by fitting a requested
 * width and height or, for small requests, by placing the device in a quality level found in name
 * tables. chooseOptimalSize and chooseOptimalCameraSize apply the same rule to two size types: an
 * exact match, then a swapped-orientation match, then the candidate of least height that covers
 * the target on both sides, then the first entry. chooseBestPreviewSize reads the supported sizes
 * from Camera.Parameters and, when the requested area is 10000 pixels or less, ignores the request
 * and looks up a CameraPreviewQuality. It first checks the target name held by the shared
 * RefreshInfoListener singleton, then Build.MODEL, and feeds that level's w and h into the same
 * matcher. Every member is static, so the only state across calls is that singleton.
 */
package com.lanvitor.rtc.internal.capture;

import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.Size;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.capture.CameraPreviewHelper.CameraPreviewQuality;
import org.webrtc.Logging;

import java.util.List;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public final class CameraSizeSelector {
    /**
     * Holds the class's simple name; the log calls below use logTag, not this field.
     */
    public static final String TAG = CameraSizeSelector.class.getSimpleName();
    /**
     * Tag passed to every Logging.d call in chooseBestPreviewSize.
     */
    public static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Names compared case-insensitively with the listener's target name; a hit sets the HIGH
     * level. This table is checked before the medium and low name tables, so a name present in
     * several tables gets HIGH.
     */
    public static final String highQualityNames[] = {StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")};
    /**
     * Names that give the LOW level. This table is checked only after the high and medium name
     * tables failed to match.
     */
    public static final String lowQualityNames[] = {StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")};
    /**
     * Names that give the MEDIUM level, checked after highQualityNames and before lowQualityNames.
     */
    public static final String mediumQualityNames[] = {StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")};

    /**
     * Device models compared case-insensitively with Build.MODEL, and only when no target name
     * matched. A hit gives HIGH, and this table wins over the medium and low model tables.
     */
    public static final String[] highQualityModels = {StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    /**
     * Models that give the LOW level, checked last, after the high and medium model tables.
     */
    public static final String[] lowQualityModels = {StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")};
    /**
     * Models that give the MEDIUM level, checked when Build.MODEL is not in highQualityModels.
     */
    public static final String[] mediumQualityModels = {StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")};

    /**
     * Picks one entry of choices for a target width and height and returns that same object, or
     * null only when choices is null or empty. Example with choices 800x600, 1280x720, 1920x1080
     * and target 1000x700: no exact or swapped match, 800x600 is too narrow, and 1280x720 wins
     * over 1920x1080 because its height is smaller.
     */
    public static Size chooseOptimalSize(Size[] choices, int width, int height) {
        // With nothing to choose from, the result is null, and callers must handle that before
        // reading the size.
        if (null == choices || choices.length == 0) {
            return null;
        }

        // A zero dimension means no target, so the first choice is returned as it stands, with no
        // comparison.
        if (width == 0 || height == 0) {
            return choices[0];
        }

        // Holds the current pick across all three passes; a non-null value is what makes the later
        // passes skip.
        Size bigEnough = null;
        // Prefer an exact match; the swapped orientation only counts if nothing matched before it
        for (int i = 0; i < choices.length; i++) {
            // && binds tighter than ||, so an exact match is always taken, even over an earlier
            // pick. A swapped match is taken only while nothing is picked. Example: choices
            // 1080x1920 then 1920x1080 with target 1920x1080 first takes 1080x1920 as a swapped
            // match, then replaces it with the exact 1920x1080.
            if (choices[i].getWidth() == width && choices[i].getHeight() == height
                    || (bigEnough == null && choices[i].getWidth() == height && choices[i].getHeight() == width)) {
                // Without a break, a later exact match replaces an earlier one, so with duplicates
                // the last exact entry is returned.
                bigEnough = choices[i];
            }
        }

        // If none found, choose smallest larger one
        if (bigEnough == null) {
            // Reached only when neither exact nor swapped dimensions exist among the choices.
            for (int i = 0; i < choices.length; i++) {
                // A candidate must be at least as wide and as tall as the target; one that is
                // larger on one side but smaller on the other is skipped.
                if (choices[i].getWidth() >= width && choices[i].getHeight() >= height) {
                    // Ranks covering candidates by height alone, so width does not break ties.
                    // With the strict comparison, the first of several equal-height candidates is
                    // kept.
                    if (bigEnough == null || bigEnough.getHeight() > choices[i].getHeight()) {
                        // Replaces the pick only with a covering candidate of smaller height, so
                        // the pass ends on the covering size of least height.
                        bigEnough = choices[i];
                    }
                }
            }
        }

        // Every choice was smaller than the target in some dimension, so nothing covers it.
        if (bigEnough == null) {
            // Falls back to the first choice, so a non-empty array never yields null.
            bigEnough = choices[0];
        }

        // The result is one of the given objects, not a new Size.
        return bigEnough;
    }

    /**
     * Same selection rule as chooseOptimalSize, applied to the legacy Camera.Size list whose
     * fields are read directly. chooseBestPreviewSize calls it with both a requested size and with
     * 0x0, the latter to get the first listed size.
     */
    public static Camera.Size chooseOptimalCameraSize(int width, int height, List<android.hardware.Camera.Size> sizes) {
        // A null or empty list gives null; chooseBestPreviewSize passes this null on into its last
        // fallback.
        if (null == sizes || sizes.size() == 0) {
            return null;
        }

        // chooseBestPreviewSize passes 0x0 here on purpose to get the first listed size when no
        // quality level was found.
        if (width == 0 || height == 0) {
            return sizes.get(0);
        }

        // Same role as in chooseOptimalSize: once set, the second and third passes are skipped.
        Camera.Size bigEnough = null;
        // Prefer an exact match; the swapped orientation only counts if nothing matched before it
        for (Camera.Size size : sizes) {
            // An exact width and height match always replaces the current pick. The swapped
            // orientation (for example 720x1280 for a 1280x720 request) counts only while nothing
            // is picked yet.
            if (width == size.width && height == size.height
                    || (bigEnough == null && width == size.height && height == size.width)) {
                // There is no break, so the last exact match in list order wins.
                bigEnough = size;
            }
        }

        // If none found, choose smallest larger one
        if (bigEnough == null) {
            // Runs only when no exact or swapped match was found.
            for (Camera.Size size : sizes) {
                // Keeps only sizes that cover the target on both width and height.
                if (width <= size.width && height <= size.height) {
                    // Among covering sizes, the smallest height wins. Example: for 1000x700 with
                    // 1280x720 and 1920x1080 listed, 720 < 1080 gives 1280x720.
                    if (bigEnough == null || bigEnough.height > size.height) {
                        // The strict comparison keeps the first listed size when heights tie.
                        bigEnough = size;
                    }
                }
            }
        }

        // No size covers the target, for example when every size is smaller than a large request.
        if (bigEnough == null) {
            // Uses list order as the last preference, so the result is non-null for any non-empty
            // list.
            bigEnough = sizes.get(0);
        }

        // Returns an element of sizes itself, so the caller gets an object from the camera's own
        // list.
        return bigEnough;
    }

    /**
     * 选择一个合适的预览尺寸
     */
    public static Camera.Size chooseBestPreviewSize(Camera.Parameters paras, int targetWidth, int targetHeight) {
        // The list comes from the camera driver; its order decides every "first entry" fallback
        // below.
        List<Camera.Size> sizes = paras.getSupportedPreviewSizes();
        // Requests above 10000 pixels skip the quality tables entirely. Example: 320x240 = 76800
        // goes straight to the matcher, while 100x100 = 10000 or 0x0 takes the table path, where
        // the requested dimensions are not used again.
        if ((targetWidth * targetHeight) > 10000) {
            // In this branch the requested size drives the result, and neither name table nor
            // device model is consulted.
            return chooseOptimalCameraSize(targetWidth, targetHeight, sizes);
        }
        // Stays null until a size is found; the fallbacks further down try to fill it.
        Camera.Size bestSize = null;
        // NULL marks "not in any table"; each lookup step below runs only while the level is still
        // NULL.
        CameraPreviewQuality previewQuality = CameraPreviewQuality.NULL;

        // Shared singleton whose target field supplies the name checked against the name tables.
        RefreshInfoListener listener;
        // Locking on the class object keeps two concurrent callers of this method from each
        // creating an instance.
        synchronized (RefreshInfoListener.class) {
            // Lazily creates the singleton with argument 0 if no instance exists yet.
            if (RefreshInfoListener.instance == null) {
                RefreshInfoListener.instance = new RefreshInfoListener(0);
            }
            // Reads the instance inside the lock, so the local reference is the same one that was
            // just checked or created.
            listener = RefreshInfoListener.instance;
        }
        // Look up the configured target name first, then fall back to Build.MODEL
        String targetName = (String) listener.target;
        // TextUtils.isEmpty is true for null and for "", so a missing target name goes straight to
        // the model lookup. The cast on the line above would throw ClassCastException if target
        // held something other than a String or null.
        if (!TextUtils.isEmpty(targetName)) {
            // The loop does not stop at a match, but every hit sets the same level, so the result
            // is unaffected.
            for (String s : highQualityNames) {
                if (s.equalsIgnoreCase(targetName)) {
                    previewQuality = CameraPreviewQuality.HIGH;
                }
            }
            // The medium table is consulted only when the name is not in the high table.
            if (previewQuality == CameraPreviewQuality.NULL) {
                for (String s : mediumQualityNames) {
                    if (s.equalsIgnoreCase(targetName)) {
                        previewQuality = CameraPreviewQuality.MEDIUM;
                    }
                }
            }
            // The low table is consulted last, so it decides the level only for names absent from
            // both other tables.
            if (previewQuality == CameraPreviewQuality.NULL) {
                for (String s : lowQualityNames) {
                    if (s.equalsIgnoreCase(targetName)) {
                        previewQuality = CameraPreviewQuality.LOW;
                    }
                }
            }
        }
        // Device-model lookup runs only when the target name was empty or absent from all three
        // name tables.
        if (previewQuality == CameraPreviewQuality.NULL) {
            // Build.MODEL is the device's model string as reported by the platform; it is compared
            // without regard to case.
            String deviceName = Build.MODEL;
            // Logs the model string being matched, to show which device entry decided the level.
            Logging.d(logTag, StringDecryptor.decrypt("", "") + deviceName);
            // Same high, medium, low order as the name lookup, so HIGH wins when a model appears
            // in more than one table.
            for (String s : highQualityModels) {
                if (s.equalsIgnoreCase(deviceName)) {
                    previewQuality = CameraPreviewQuality.HIGH;
                }
            }
            // Medium models apply only when the model is not a high-quality one.
            if (previewQuality == CameraPreviewQuality.NULL) {
                for (String s : mediumQualityModels) {
                    if (s.equalsIgnoreCase(deviceName)) {
                        previewQuality = CameraPreviewQuality.MEDIUM;
                    }
                }
            }
            // Low models are the last table; if none matches, the level stays NULL.
            if (previewQuality == CameraPreviewQuality.NULL) {
                for (String s : lowQualityModels) {
                    if (s.equalsIgnoreCase(deviceName)) {
                        previewQuality = CameraPreviewQuality.LOW;
                    }
                }
            }
        }
        // Logs the final level, including NULL when neither name nor model was found.
        Logging.d(logTag, StringDecryptor.decrypt("", "") + previewQuality);
        // A known level brings its own w and h, which replace the caller's small or zero request.
        if (previewQuality != CameraPreviewQuality.NULL) {// listed device: prefer the resolution of its quality level
            // Scans in list order, so the first exact match for the level's dimensions is used.
            for (int i = 0; i < sizes.size(); i++) {
                // Null entries in the driver's list are skipped rather than dereferenced.
                if (sizes.get(i) == null) {
                    continue;
                }
                // Only an exact width and height match counts here; the swapped orientation is
                // left to the fallback call.
                if (previewQuality.w == sizes.get(i).width && previewQuality.h == sizes.get(i).height) {
                    // Takes the first exact match and the break stops the scan; a later duplicate
                    // is ignored.
                    bestSize = sizes.get(i);
                    // Logs the chosen width and height when the level's resolution is supported as
                    // it stands.
                    Logging.d(logTag, StringDecryptor.decrypt("", "") + bestSize.width + "   " + bestSize.height);
                    break;
                }
            }
            // The level's exact resolution is not in the list, so the general matcher tries
            // swapped, then covering, then first.
            if (bestSize == null) {
                // Example: a level of 1280x720 with only 720x1280 and 1920x1080 listed returns
                // 720x1280 through the swapped-orientation rule.
                bestSize = chooseOptimalCameraSize(previewQuality.w, previewQuality.h, sizes);
            }
        } else {
            // Without a level, 0x0 makes the matcher return the first supported size, or null for
            // an empty list.
            bestSize = chooseOptimalCameraSize(0, 0, sizes);
        }
        // This is null only when the matcher above returned null, which happens when sizes is null
        // or empty.
        if (bestSize == null) {
            bestSize = chooseOptimalCameraSize(0, 0, sizes);
        }
        // The method relies on the camera reporting at least one preview size; with none, bestSize
        // is still null when its fields are read here.
        Logging.d(logTag, StringDecryptor.decrypt("", "") + bestSize.width + "  " + bestSize.height);
        // Returns an element of the camera's own supported-size list.
        return bestSize;
    }
}
