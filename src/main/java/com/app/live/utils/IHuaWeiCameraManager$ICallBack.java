/*
 * Callback a camera manager uses to hand back a chosen Bitmap, request permissions, switch camera
 * by name and refresh an entry.
 */
package com.app.live.utils;

import android.graphics.Bitmap;

public interface IHuaWeiCameraManager$ICallBack {
    void onSelectHuaWeiAiBitMap(Bitmap bitmap);

    void requestPermissions(String[] strArr);

    void switchDvKitCamera(String str);

    void refreshHIAIEntry();
}
