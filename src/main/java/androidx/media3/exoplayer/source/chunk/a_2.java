/*
 * Gathers stateless one-line wrappers over platform calls: MediaParser parameter flags,
 * InputReader length and reads, SdkExtensions version queries, process exit history, and system
 * bar settings. Each wrapper passes its arguments straight through. These platform methods exist
 * only on newer API levels, so each caller must check the device version before calling.
 */
package androidx.media3.exoplayer.source.chunk;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {
    public static void t(MediaParser mediaParser) {
        // Each flag setter sets one named MediaParser parameter to Boolean.TRUE. The key strings
        // are passed exactly as written, including their letter case.
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void C(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void A(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void D(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }

    public static long e(MediaParser.InputReader inputReader) {
        // The platform returns -1 when the input's total length is unknown, so callers must not
        // treat the result as a size without checking it.
        return inputReader.getLength();
    }

    public static int a() {
        // SdkExtensions requires API 30, and it throws IllegalArgumentException for an SDK
        // argument the platform has no extension version for.
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int d(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws IOException {
        // Returns the number of bytes actually read, which can be fewer than length, or -1 once
        // the end of input is reached.
        return inputReader.read(buffer, offset, length);
    }

    public static void u(MediaParser mediaParser, ArrayList arrayList) {
        // The list itself is handed to the parser as the parameter value.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static MediaParser.InputReader m(Object object) {
        // Throws ClassCastException if the object is not an InputReader.
        return (MediaParser.InputReader) object;
    }

    public static int z() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
    public static List r(ActivityManager activityManager) {
        // A null package matches the caller's own packages, pid 0 matches every process, and
        // maxNum 0 removes the limit, so the full exit history is returned.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
    // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
    public static void w(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
    // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS.
    public static void x(WindowInsetsController windowInsetsController, int appearance) {
        // Only the bits under the mask change, so other appearance flags already set on the
        // controller are left as they were.
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }
}
