package org.nordaza.android.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * A screen that takes a photo or picks one from the gallery and gets it back, cropped and, when
 * its params ask for it, compressed. CropHelper starts the pickers and hands the results here.
 */
public interface CropHandler {
    /** The params of the current capture: output uri, crop and compress switches. */
    PhotoCapture getCropParams();

    /** The activity that starts the pickers and the crop screen. */
    Activity getCropContext();

    /** Starts the crop screen (request code 127) for the given intent. */
    void handleIntent(Intent intent, int requestCode);

    /** The photo is ready (cropped when crop is on). */
    void onPhotoCropped(Uri uri);

    /** The photo was compressed into a new file (only when compress is on). */
    void onCompressed(Uri uri);

    void onCancel();

    void onFailed(String message);
}
