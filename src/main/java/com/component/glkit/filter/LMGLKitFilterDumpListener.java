/*
 * Callbacks for dumped filter frames. The two buffer variants differ only in holding pixels as a
 * ByteBuffer or a byte array. The texture variant passes GL texture and framebuffer ids with a
 * rotation in place of pixel data.
 */
package com.component.glkit.filter;

import java.nio.ByteBuffer;

public interface LMGLKitFilterDumpListener {

    int onLMGLKitFilterBufferDumped(String flowName, long videoTimestampNs, ByteBuffer videoBuffer, int eventType, int format, int videoWidth, int videoHeight, long videoIndex);

    int onLMGLKitFilterBufferDumped(String flowName, long videoTimestampNs, byte[] videoBuffer, int eventType, int format, int videoWidth, int videoHeight, long videoIndex);

    int onLMGLKitFilterTextureDumped(String flowName, long eventTimestampUs, int textureId, int framebufferId, int eventType, int rotation, int videoWidth, int videoHeight, long videoIndex);
}
