/*
 * Keeps a free list of reusable I420 video frames linked through next, with a static lock guarding
 * the list head and count. obtain takes the head frame or builds a new one when the list is empty.
 * recycle pushes a frame back unless 16 are already held, in which case the frame is simply not
 * kept.
 */
package com.lanvitor.rtc.internal.base;

class I420Reader2$PooledI420Frame extends VideoFrame2 {
    private static final int MAX_POOL_SIZE = 16;
    private static I420Reader2$PooledI420Frame sPool;
    private static int sPoolSize = 0;
    private static final Object sPoolSync = new Object();
    I420Reader2$PooledI420Frame next;

    private I420Reader2$PooledI420Frame(int width, int height) {
        super(width, height);
    }

    public static void clear() {
        sPoolSize = 0;
        sPool = null;
    }

    public static I420Reader2$PooledI420Frame obtain(int width, int height) {
        synchronized (sPoolSync) {
            I420Reader2$PooledI420Frame pooledI420Frame = sPool;
            if (pooledI420Frame != null) {
                sPool = pooledI420Frame.next;
                // The frame being handed out is detached so it no longer points into the pool's
                // chain.
                pooledI420Frame.next = null;
                sPoolSize--;
                return pooledI420Frame;
            }
        }
        return new I420Reader2$PooledI420Frame(width, height);
    }

    public void recycle() {
        synchronized (sPoolSync) {
            int poolSize = sPoolSize;
            // recycle compares against the same limit of 16 as MAX_POOL_SIZE; for example, with 16
            // frames already held, the 17th recycled frame is left out of the pool.
            if (poolSize < 16) {
                this.next = sPool;
                sPool = this;
                sPoolSize = poolSize + 1;
            }
        }
    }
}
