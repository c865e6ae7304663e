/*
 * Loads the class color typed array from app resources when the class is first initialized and
 * keeps it in a static field.
 */
package com.torrovex.video.chat.util;

import android.content.res.TypedArray;

import com.app.livesdk.R$array;

import app.AppGlobals;

public final class VideoColorArrays {
    public static final TypedArray classColors = AppGlobals.application.getResources().obtainTypedArray(R$array.video_class_color);

    static {
        AppGlobals.application.getResources().obtainTypedArray(R$array.video_topic_color);
    }
}
