/*
 * Builds a single in-memory LruCache keyed by String, with a limit taken from the process heap.
 * The constructor is private, and the static instance field holds the one manager.
 */
package com.cm.common.cache;

import android.annotation.SuppressLint;

/**
 * 内存缓存管理
 */
public class KMemCacheManager {

	private LruCache<String, Object> memCache = null;

	private static KMemCacheManager instance = null;

	@SuppressLint("NewApi")
	private KMemCacheManager() {

		// The limit is an eighth of the maximum heap, capped at 8 MiB. A 256 MiB heap gives 32
		// MiB, which is capped to 8388608, and a 48 MiB heap gives 6 MiB.
		long cacheSize = Math.min(Runtime.getRuntime().maxMemory() / 8, 8 * 1024 * 1024);

		memCache = new LruCache<>(cacheSize);
	}

}
