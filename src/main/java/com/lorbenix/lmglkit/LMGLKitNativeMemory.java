/*
 * Owns one native memory block and hands out ByteBuffers created by native code, each wrapped in
 * an LMGLKitNativeBuffer. initialize sets the block up, createNativeBuffer adds buffers and
 * records each by weak reference, and release frees the block only once no recorded buffer is
 * still reachable. These three lock on the instance. No Java line here writes the address and size
 * fields; they are read after the native calls to judge whether those calls succeeded.
 */
package com.lorbenix.lmglkit;

import com.component.glkit.LMGLKitNativeLoader;
import text.ResponseMessageBuilder;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LMGLKitNativeMemory {
    static {
        // Runs during class initialization, so LMGLKitNativeLoader is touched before any native
        // method of this class can be called; the returned flag is ignored.
        LMGLKitNativeLoader.isLoaded();
    }

    public static class LMGLKitNativeBuffer {

        private final LMGLKitNativeMemory mMemory;
        private final ByteBuffer mByteBuffer;

        private LMGLKitNativeBuffer(final LMGLKitNativeMemory manager, final ByteBuffer buffer) {
            mMemory = manager;
            mByteBuffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return (null == mMemory) ? null : mByteBuffer;
        }

        public int getSize() {
            // Returns -1 when no buffer is wrapped, otherwise the capacity fixed when the native
            // side created it.
            return (null == mByteBuffer) ? -1 : mByteBuffer.capacity();
        }
    }

    /**
     * Weak references let callers drop buffers without notifying this object; release prunes the
     * cleared entries.
     */
    private final List<WeakReference<LMGLKitNativeBuffer>> mNativeBuffers = new ArrayList<WeakReference<LMGLKitNativeBuffer>>();
    private long mNativeMemoryAddress;
    private int mNativeMemorySize;

    public LMGLKitNativeBuffer createNativeBuffer(final int capacity, final int allocator) {
        synchronized (LMGLKitNativeMemory.this) {
            final ByteBuffer buffer = nativeCreateByteBuffer(capacity, allocator);
            if (null == buffer) {
                return null;
            }
            final LMGLKitNativeBuffer nativeBuffer = new LMGLKitNativeBuffer(this, buffer);
            // Recorded so release can refuse to free the block while this buffer is still strongly
            // reachable somewhere.
            mNativeBuffers.add(new WeakReference<LMGLKitNativeMemory.LMGLKitNativeBuffer>(nativeBuffer));
            return nativeBuffer;
        }
    }

    @Override
    public void finalize() throws Throwable {
        nativeRelease();
        if (0L != mNativeMemoryAddress || mNativeMemorySize > 0) {
            throw new RuntimeException(ResponseMessageBuilder.builder("LMGLKitNativeMemory(").append(System.identityHashCode(this))
                    .append(") Not Release!").toString());
        }
        super.finalize();
    }

    public boolean initialize(final int size) {
        if (size <= 0) {
            return false;
        }
        synchronized (LMGLKitNativeMemory.this) {
            // Refuses when the address and size fields already show a block, so a second
            // initialize on a live block returns false.
            if (!invalid()) {
                return false;
            }
            // Any non-zero native result counts as failure; only 0 yields true.
            if (0 != nativeInitialize(size)) {
                return false;
            }
            return true;
        }
    }

    public boolean invalid() {
        if (0L == mNativeMemoryAddress) {
            return true;
        }
        if (mNativeMemorySize <= 0) {
            return true;
        }
        return false;
    }

    public boolean release() {
        synchronized (LMGLKitNativeMemory.this) {
            // Scans from the front: cleared entries are removed, and the first live buffer ends
            // the scan with false, leaving it and later entries in place. For [cleared, live,
            // cleared], one entry is removed and two remain.
            if (!mNativeBuffers.isEmpty()) {
                do {
                    final WeakReference<LMGLKitNativeBuffer> ref = mNativeBuffers.get(0);
                    if (null == ref || null == ref.get()) {
                        mNativeBuffers.remove(0);
                        continue;
                    }
                    return false;
                } while (mNativeBuffers.size() > 0);
            }
            nativeRelease();
            // A non-zero address or size after nativeRelease means the native side kept the block,
            // and that is thrown rather than returned as false.
            if (0L != mNativeMemoryAddress || mNativeMemorySize > 0) {
                throw new RuntimeException("LMGLKitNativeMemory.release(" + System.identityHashCode(this) + ") Failed!");
            }
            return true;
        }
    }

    public int size() {
        return mNativeMemorySize;
    }

    public static native int nativeCopyByteBuffer(final ByteBuffer byteBufferFrom, final int startFrom, final int endFrom, final ByteBuffer byteBufferTo, final int startTo, final int endTo, final int itemSize, final int flipY);

    private native int nativeInitialize(int size);

    private native void nativeClear();

    private native void nativeRelease();

    private native ByteBuffer nativeCreateByteBuffer(int capacity, int allocator);
}
