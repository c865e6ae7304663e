// Stand-in for WebRTC's HardwareVideoEncoder (no codec here): keeps the shared EGL context that callers set.
package org.webrtc;

import android.opengl.EGLContext;

public class HardwareVideoEncoder {
    private static volatile EGLContext sharedContext;

    public static void setEGLContext(EGLContext context) {
        sharedContext = context;
    }

    public static EGLContext getEGLContext() {
        return sharedContext;
    }
}
