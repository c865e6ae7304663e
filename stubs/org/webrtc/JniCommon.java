// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

import java.nio.ByteBuffer;

public class JniCommon {
    public static ByteBuffer nativeAllocateByteBuffer(int p0) { return null; }
}
