/*
 * Callback interface that hands a loaded Bitmap to its receiver.
 */
package app.image.callback;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onLoadOver(Bitmap bitmap);
}
