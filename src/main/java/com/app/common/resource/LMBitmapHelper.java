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
}
