package com.app.common.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.BloodEyeApplication;

public final class LMBitmapHelper {
    /** The drawable resource as a bitmap, or null when it cannot be decoded. */
    public static Bitmap decodeResource(int resId) {
        try {
            return BitmapFactory.decodeResource(BloodEyeApplication.instance.getResources(), resId);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The picture file as a bitmap, or null when it cannot be decoded. */
    public static Bitmap decodeFile(String path) {
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The bitmap scaled to the width, keeping its proportions; the bitmap itself when it cannot be scaled. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= 0) {
            return bitmap;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        try {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /** A new blank bitmap of the given size, or null when there is no memory for it. */
    public static Bitmap createBitmap(Bitmap.Config config, int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
