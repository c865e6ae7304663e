package com.app.letter.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the nine-patch chunk of a bubble bitmap (Bitmap.getNinePatchChunk) for the paddings it declares. */
public final class NineImageUtils {

    public static final class NinePatchChunk {
        /** The content paddings of the nine-patch: left, top, right, bottom in pixels. */
        public final Rect mPaddings = new Rect();

        /**
         * The chunk in the platform's layout (native byte order): the deserialized flag, the x-div,
         * y-div and colour counts, two div offsets, then the left, right, top and bottom paddings.
         * Null when the data is no nine-patch chunk.
         */
        public static NinePatchChunk deserialize(byte[] data) {
            if (data == null || data.length < 32) {
                return null;
            }
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
            if (buffer.get() == 0) {
                return null;
            }
            buffer.get();
            buffer.get();
            buffer.get();
            // the x-div and y-div offsets
            buffer.getInt();
            buffer.getInt();
            NinePatchChunk chunk = new NinePatchChunk();
            chunk.mPaddings.left = buffer.getInt();
            chunk.mPaddings.right = buffer.getInt();
            chunk.mPaddings.top = buffer.getInt();
            chunk.mPaddings.bottom = buffer.getInt();
            return chunk;
        }
    }
}
