// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

public class RendererCommon {
    public static Object convertMatrixToAndroidGraphicsMatrix(float[] p0) { return null; }
}
