/*
 * Loads the lmglkit native library once from the static initializer and records the outcome in a
 * shared state: 0 not yet tried, 1 loaded, -1 failed.
 */
package com.component.glkit;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Native库加载器
 */
public final class LMGLKitNativeLoader {
	private static final AtomicInteger mLoadState = new AtomicInteger(0);
	
	static {
		load();
	}
	
	/**
	 * 判断Native库是否已加载
	 * @return 是否加载
	 */
	public static boolean isLoaded() {
		return 1 == mLoadState.get();
	}
	
	private static void load() {
		if ( 0 != mLoadState.get() ) {
			return ;
		}
		synchronized( mLoadState ) {
			// Checked again under the lock so only one thread calls loadLibrary; a failure leaves
			// -1, which is never retried.
			if ( 0 == mLoadState.get() ) {
				try {
					System.loadLibrary("lmglkit");
				} catch( Exception | UnsatisfiedLinkError e ) {
					mLoadState.set(-1);
					e.printStackTrace();
					return ;
				}
				
				mLoadState.set(1);
			}
		}
	}
}
