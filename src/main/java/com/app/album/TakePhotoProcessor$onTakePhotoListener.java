package com.app.album;

import android.net.Uri;

/** Told the photo that was taken or picked, once it is cropped or compressed (CropPhotoHandler). */
public interface TakePhotoProcessor$onTakePhotoListener {
    void onTakePhoto(Uri uri);
}
