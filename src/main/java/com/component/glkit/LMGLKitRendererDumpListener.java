/*
 * Receives dumped renderer output as a texture id, a ByteBuffer or a byte array, each with width,
 * height, format, id and attr.
 */
package com.component.glkit;

import java.nio.ByteBuffer;

public interface LMGLKitRendererDumpListener {
	int onLMGLKitRendererTextureDumped(int textureId, int width, int height, int format, int id, int type, long attr);
	int onLMGLKitRendererBufferDumped(ByteBuffer buffer, int width, int height, int format, int id, long attr);
	int onLMGLKitRendererBufferDumped(byte[] data, int width, int height, int format, int id, long attr);
}
