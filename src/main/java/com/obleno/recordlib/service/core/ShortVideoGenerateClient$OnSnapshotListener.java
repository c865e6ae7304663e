/*
 * Callback that receives the saved snapshot file paths and their bitmaps together.
 */
package com.obleno.recordlib.service.core;

import android.graphics.Bitmap;

import java.util.List;

public interface ShortVideoGenerateClient$OnSnapshotListener {
    void onSnapshot(List<String> paths, List<Bitmap> bitmaps);
}
