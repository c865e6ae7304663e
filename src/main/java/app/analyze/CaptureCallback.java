package app.analyze;

/**
 * A QR code scanning view (the scan fragment the common info hands out): its camera can be
 * stopped and its preview restarted after a result.
 */
public interface CaptureCallback {
    void stopCamera();

    void restartPreview();
}
