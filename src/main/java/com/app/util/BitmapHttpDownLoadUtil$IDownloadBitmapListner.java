/*
 * Callback for a finished bitmap download; the bitmap may be null.
 */
package com.app.util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapHttpDownLoadUtil$IDownloadBitmapListner {
        void onComplete(@Nullable Bitmap bitmap);
    }
