/*
 * Keeps a ring of reusable direct ByteBuffers, at least two slots, and hands them out wrapped in
 * reference objects that count holders. allocDirectBuffer steps a shared cursor round the ring and
 * takes the first slot whose retain count is zero and whose buffer can be made big enough. It then
 * wraps that slot in an AppFastBufferRef, which raises the count. Releasing the ref lowers the
 * count again, making the slot free for reuse. When no slot is free a temporary buffer may be made
 * instead, and hits and misses are counted over windows of about one second.
 */
package com.app.appmultilibrary.graphics;

import android.os.SystemClock;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class APPFastBufferPool {
  /**
   * Floor on the slot count; the counted constructor and resize raise smaller requests to 2.
   */
  private static final int MAX_BUFFER_COUNT = 2;
  
  private static final String TAG = StringDecryptor.decrypt("", "");
  
  /**
   * Shared cursor into the ring; each attempt advances it, so successive calls start from
   * different slots.
   */
  private final AtomicInteger mCurrentReadIndex = new AtomicInteger(0);
  
  private final AtomicInteger mHitCachePerSecond = new AtomicInteger(0);
  
  private final boolean mIsTempBufferEnabled;
  
  private volatile AppFastBuffer[] mBuffers;
  
  private final AtomicInteger mMissCachePerSecond = new AtomicInteger(0);
  
  private final String mName;
  
  /**
   * Start of the current statistics window in elapsedRealtime milliseconds; 0 means no window has
   * begun.
   */
  private volatile long mTimestamp;
  
  private APPFastBufferPool() {
    this.mName = null;
    this.mIsTempBufferEnabled = false;
  }
  
  public APPFastBufferPool(String name, boolean isTempBufferEnabled) {
    this.mName = name;
    this.mIsTempBufferEnabled = isTempBufferEnabled;
    // Slots start empty; each slot's direct buffer is created on its first allocation.
    this.mBuffers = new AppFastBuffer[2];
    for (int i = 0;; i++) {
      if (i >= this.mBuffers.length)
        return; 
      this.mBuffers[i] = new AppFastBuffer();
    } 
  }
  
  public APPFastBufferPool(String name, boolean isTempBufferEnabled, int bufferCount) {
    this.mName = name;
    this.mIsTempBufferEnabled = isTempBufferEnabled;
    // A bufferCount of zero or below still gives two slots.
    this.mBuffers = new AppFastBuffer[Math.max(2, bufferCount)];
    for (int i = 0;; i++) {
      if (i >= this.mBuffers.length)
        return; 
      this.mBuffers[i] = new AppFastBuffer();
    } 
  }
  
  /**
   * Hands out a free pooled buffer of at least the given size, or a temporary one
   * when the pool is exhausted and temporary buffers are enabled.
   */
  public AppFastBufferRef allocDirectBuffer(int size) {
    if (size <= 0)
      return null; 
    AppFastBuffer[] buffers = this.mBuffers;
    AppFastBuffer buffer = null;
    // Each slot is tried at most once per call: with 3 slots and the cursor at 1, the order is 2,
    // then a wrap to 0, then 1.
    for (int i = 0; i < buffers.length; i++) {
      int index = this.mCurrentReadIndex.incrementAndGet();
      if (index >= buffers.length) {
        this.mCurrentReadIndex.set(0);
        index = 0;
      } 
      // A free slot keeps its old buffer if it is big enough, else allocBuffer replaces it; the
      // retain count itself is raised by the AppFastBufferRef made at the end.
      if (buffers[index].getRetainCount() == 0 && buffers[index].allocBuffer(size) != null) {
        buffer = buffers[index];
        break;
      } 
    } 
    if (buffer == null) {
      // The temporary buffer is not stored in the ring, so releasing it never frees a slot; with
      // temporary buffers disabled the call returns null.
      if (this.mIsTempBufferEnabled) {
        buffer = new AppFastBuffer();
        buffer.allocBuffer(size);
      } 
      // A miss is counted whether or not a temporary buffer was made.
      this.mMissCachePerSecond.incrementAndGet();
    } else {
      this.mHitCachePerSecond.incrementAndGet();
    } 
    long now = SystemClock.elapsedRealtime();
    if (0L == this.mTimestamp) {
      this.mTimestamp = now;
    } else if (now - this.mTimestamp >= 1000L) {
      this.mTimestamp = now;
      if (this.mMissCachePerSecond.getAndSet(0) > 0) {
        this.mHitCachePerSecond.getAndSet(0);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
      } 
    } 
    return (buffer == null) ? null : new AppFastBufferRef(buffer);
  }
  
  public void clear() {
    // Drops every slot's buffer so that the next allocation in each slot creates a fresh one;
    // retain counts are left unchanged.
    this.mCurrentReadIndex.set(0);
    AppFastBuffer[] buffers = this.mBuffers;
    for (int i = 0; i < buffers.length; i++)
      buffers[i].mBuffer = null; 
  }
  
  public int getMaxBufferCount() {
    AppFastBuffer[] buffers = this.mBuffers;
    return (buffers == null) ? 0 : buffers.length;
  }
  
  /**
   * Builds a ring of new empty slots; old slots are not carried over, and references already
   * handed out keep pointing at the old objects.
   */
  public void resize(int bufferCount) {
    bufferCount = Math.max(2, bufferCount);
    AppFastBuffer[] buffers = new AppFastBuffer[bufferCount];
    for (int i = 0;; i++) {
      if (i >= bufferCount) {
        this.mBuffers = buffers;
        return;
      } 
      buffers[i] = new AppFastBuffer();
    } 
  }
  
  public static final class AppFastBuffer {
    private volatile Object mBufferInfo;
    
    /**
     * Number of current holders; zero marks the slot as free for allocDirectBuffer.
     */
    private final AtomicInteger mRetainCount = new AtomicInteger(0);
    
    private volatile ByteBuffer mBuffer;
    
    public AppFastBuffer() {}
    
    public AppFastBuffer(ByteBuffer buffer) {
      this.mBuffer = buffer;
    }
    
    /** Allocates a new direct buffer only when none exists or the current one is too small. */
    public ByteBuffer allocBuffer(int size) {
      if (this.mBuffer == null) {
        this.mBuffer = ByteBuffer.allocateDirect(size);
      } else if (size > this.mBuffer.capacity()) {
        this.mBuffer = ByteBuffer.allocateDirect(size);
      } 
      return this.mBuffer;
    }
    
    @Override
    public void finalize() throws Throwable {
      // A buffer collected while still retained had a reference that was never released, and this
      // is raised as an exception.
      if (this.mRetainCount.get() > 0) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        stringBuilder.append(this.mRetainCount.get());
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        throw new RuntimeException(stringBuilder.toString());
      } 
      super.finalize();
    }
    
    public boolean freeBuffer() {
      this.mBuffer = null;
      return false;
    }
    
    public ByteBuffer get() {
      return this.mBuffer;
    }
    
    public Object getBufferInfo() {
      return this.mBufferInfo;
    }
    
    public int getRetainCount() {
      return this.mRetainCount.get();
    }
    
    public int release() {
      // Releasing more times than the buffer was retained drives the count below zero, and the
      // call throws.
      int count = this.mRetainCount.decrementAndGet();
      if (count < 0) {
        StringBuilder stringBuilder = new StringBuilder();
        a_2.x("", "", stringBuilder, count);
        String message = a_2.j("", "", stringBuilder);
        throw new RuntimeException(message);
      } 
      return count;
    }
    
    public int retain() {
      return this.mRetainCount.incrementAndGet();
    }
    
    /**
     * Atomically moves the count from 0 to 1, so it succeeds only when nobody holds the buffer
     * yet.
     */
    public boolean retainFirst() {
      return this.mRetainCount.compareAndSet(0, 1);
    }
    
    public void setBufferInfo(Object bufferInfo) {
      this.mBufferInfo = bufferInfo;
    }
  }
  
  /**
   * Holds one retain on a buffer and gives it back at most once, on release or finalization.
   */
  public static final class AppFastBufferRef {
    private final AtomicReference<APPFastBufferPool.AppFastBuffer> mTarget;
    
    private AppFastBufferRef() {
      this.mTarget = null;
    }
    
    public AppFastBufferRef(APPFastBufferPool.AppFastBuffer buffer) {
      // A count of 0 or less after retaining means the buffer had been over-released, so
      // construction throws.
      int count = buffer.retain();
      if (count <= 0) {
        StringBuilder stringBuilder = new StringBuilder();
        a_2.x("", "", stringBuilder, count);
        String message = a_2.j("", "", stringBuilder);
        throw new RuntimeException(message);
      } 
      this.mTarget = new AtomicReference<APPFastBufferPool.AppFastBuffer>(buffer);
    }
    
    /** Shares the other reference's buffer; stays empty if that buffer is no longer retained. */
    public AppFastBufferRef(AppFastBufferRef ref) {
      APPFastBufferPool.AppFastBuffer appFastBuffer = ref.getFastBuffer();
      if (appFastBuffer != null) {
        // Example: a source count of 2 becomes 3 and the buffer is shared; a count of 0 becomes 1,
        // is released back to 0, and this ref stays empty.
        if (appFastBuffer.retain() > 1) {
          this.mTarget = new AtomicReference<APPFastBufferPool.AppFastBuffer>(appFastBuffer);
        } else {
          this.mTarget = null;
          appFastBuffer.release();
        } 
      } else {
        this.mTarget = null;
      } 
    }
    
    @Override
    public void finalize() throws Throwable {
      // Gives back the retain if the owner never released; after an earlier release this does
      // nothing.
      release();
      super.finalize();
    }
    
    public ByteBuffer getByteBuffer() {
      APPFastBufferPool.AppFastBuffer appFastBuffer = getFastBuffer();
      return (appFastBuffer != null) ? appFastBuffer.get() : null;
    }
    
    public APPFastBufferPool.AppFastBuffer getFastBuffer() {
      return (this.mTarget == null) ? null : this.mTarget.get();
    }
    
    public boolean release() {
      if (this.mTarget == null)
        return false; 
      // getAndSet means that repeated or concurrent releases decrement the buffer only once; later
      // calls return false.
      APPFastBufferPool.AppFastBuffer appFastBuffer = this.mTarget.getAndSet(null);
      if (appFastBuffer != null) {
        appFastBuffer.release();
        return true;
      } 
      return false;
    }
    
    /**
     * The new reference holds its own retain and must be released separately.
     */
    public AppFastBufferRef retain() {
      return new AppFastBufferRef(this);
    }
  }
}
