package com.component.glkit;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Native内存映射器
 * -映射指定大小的物理内存
 * -生成ByteBuffer
 * -多ByteBuffer对应同一片物理内存
 * -多ByteBuffer内容应互斥处理
 */
public class LMGLKitNativeMemory {
	/**
	 * Weak references let buffers the caller has dropped stop blocking release().
	 */
	private final List<WeakReference<LMGLKitNativeBuffer>> mNativeBuffers = new ArrayList<WeakReference<LMGLKitNativeBuffer>>();
	/**
	 * No Java code here assigns these fields. invalid(), release() and finalize read the values
	 * the native calls leave.
	 */
	private long mNativeMemoryAddress = 0L;
	private int mNativeMemorySize = 0;

	static {
		// Touching the loader runs its static initializer, so the library loads before any native
		// method here is called.
		LMGLKitNativeLoader.isLoaded();
	}

	/**
	 * ByteBuffer结构
	 * 多个ByteBuffer共用一片物理内存
	 * 这个类用于标识ByteBuffer是哪一片物理内存
	 */
	public static class LMGLKitNativeBuffer {
		private final LMGLKitNativeMemory mMemory;
		private final ByteBuffer mByteBuffer;
		
		private LMGLKitNativeBuffer(LMGLKitNativeMemory memory, ByteBuffer byteBuffer) {
			mMemory = memory;
			mByteBuffer = byteBuffer;
		}
		
		public ByteBuffer getBuffer() {
			if ( null == mMemory ) {
				return null;
			}
			return mByteBuffer;
		}
		
		public int getSize() {
			if ( null == mByteBuffer ) {
				return -1;
			}
			return mByteBuffer.capacity();
		}
	}
	
	/**
	 * 初始化Native内存映射器
	 * @param size 物理内存大小
	 * @return true 成功
	 */
	public boolean initialize(int size) {
		// Sizes of zero or below are rejected before locking.
		if ( size <= 0 ) {
			return false;
		}
		
		synchronized( this ) {
			// Maps only while invalid. A second call on a live mapping returns false and does not
			// remap.
			if ( invalid() ) {
				if ( 0 != nativeInitialize(size) ) {
					return false;
				}
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 释放Native内存映射器
	 * @return true 成功 false 仍有ByteBuffer在使用
	 */
	public boolean release() {
		synchronized( this ) {
			// Cleared references are dropped from the front. The loop stops at the first live
			// buffer, and then release returns false with the memory still mapped.
			if ( !mNativeBuffers.isEmpty() ) {
				while( mNativeBuffers.size() > 0 ) {
					WeakReference<LMGLKitNativeBuffer> ref =mNativeBuffers.get(0);
					if ( null != ref && null != ref.get() ) {
						break;
					}
					mNativeBuffers.remove(0);
				}
				if ( mNativeBuffers.size() > 0 ) {
					return false;
				}
			}
			
			// After the native release, a nonzero address or size means the mapping survived, and
			// this throws.
			nativeRelease();
			if ( (0 != mNativeMemoryAddress) || (mNativeMemorySize > 0) ) {
				throw new RuntimeException("LMGLKitNativeMemory." 
						+ "release(" + System.identityHashCode(this) + ") Failed!");
			}
			
			return true;
		}
	}
	
	/**
	 * 创建ByteBuffer对象
	 * @param offset 偏移
	 * @param size 需要大小
	 * @return LMGLKitNativeBuffer
	 */
	public LMGLKitNativeBuffer createNativeBuffer(int offset, int size) {
		synchronized( this ) {
			// Every buffer created here is recorded, so that release() refuses while it is still
			// reachable.
			ByteBuffer buffer = nativeCreateByteBuffer(offset, size);
			if ( null != buffer ) {
				LMGLKitNativeBuffer nb = new LMGLKitNativeBuffer(this, buffer);
				mNativeBuffers.add(new WeakReference<LMGLKitNativeBuffer>(nb));
				return nb;
			}
			return null;
		}
	}
	
	/**
	 * 判断是否无效
	 * @return 是否无效
	 */
	public boolean invalid() {
		if ( 0 == mNativeMemoryAddress ) {
			return true;
		}
		if ( mNativeMemorySize <= 0 ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取当前大小
	 * @return 有效时可获取大小
	 */
	public int size() {
		return mNativeMemorySize;
	}
	
	/** Native 初始化 */
	private native int nativeInitialize(int size);
	/** Native 释放 */
	private native void nativeRelease();
	/** Native 清空 */
	private native void nativeClear();
	/** Native 创建ByteBuffer */
	private native ByteBuffer nativeCreateByteBuffer(int offset, int size);

	/**
	 * 复制ByteBuffer 适用于C操作ByteBuffer
	 * @param dst 目标ByteBuffer
	 * @param dst_offset 目标ByteBuffer偏移
	 * @param dst_size 目标ByteBuffer大小
	 * @param src 源ByteBuffer
	 * @param src_offset 源ByteBuffer偏移
	 * @param src_size 源ByteBuffer大小
	 * @param size 复制大小
	 * @param offset 复制时目标复制偏移
	 * @return -1 失败
	 */
	public static native int nativeCopyByteBuffer(final ByteBuffer dst, int dst_offset, int dst_size,
		 final ByteBuffer src, int src_offset, int src_size, int size, int offset);
	
	@Override
	public void finalize() throws Throwable {
		// Throws when the native side leaves an address or size behind. super.finalize then does
		// not run.
		nativeRelease();
		if ( (0 != mNativeMemoryAddress) || (mNativeMemorySize > 0) ) {
			throw new RuntimeException("LMGLKitNativeMemory(" 
					+ System.identityHashCode(this) + ") Not Release!");
		}
		super.finalize();
	}
}
