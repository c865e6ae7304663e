package app.analyze;

import android.graphics.Bitmap;

/**
 * Told the outcome of a QR code scan: the decoded text with the frame it was read from, or that
 * the scan failed.
 */
public interface AnalyzeCallback {
    void onAnalyzeSuccess(Bitmap bitmap, String result);

    /** A scan that read nothing; screens that only act on a result need not answer it. */
    default void onAnalyzeFailed() {
    }
}
