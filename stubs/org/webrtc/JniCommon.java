// Stand-in for WebRTC's JniCommon: native buffers become direct Java buffers.
package org.webrtc;

import java.nio.ByteBuffer;

public class JniCommon {
    public static ByteBuffer nativeAllocateByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size);
    }

    public static void nativeFreeByteBuffer(ByteBuffer buffer) {
        // a direct Java buffer is freed by the garbage collector
    }
}
