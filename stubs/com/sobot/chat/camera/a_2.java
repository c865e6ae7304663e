// Stand-in for the Sobot customer-service SDK's camera holder (a device, not rebuilt): it keeps the preview surface
// and its ratio; no camera is opened.
package com.sobot.chat.camera;

import android.view.SurfaceHolder;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public SurfaceHolder holder;
    public float screenProp;

    public static a_2 c() {
        return INSTANCE;
    }

    /** Starts the preview on the given surface. */
    public void b(SurfaceHolder holder, float screenProp) {
        this.holder = holder;
        this.screenProp = screenProp;
    }
}
