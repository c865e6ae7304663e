/*
 * Caches a downloaded page for one cacheType and key, then reports through the runnable's handler.
 * Nothing is sent once the runnable's lifecycle is DESTROYED. A string result with code 1 is
 * written to the page file, followed by its digest in the hashed page file, and then message 1 is
 * sent. Any other code or result type sends message 2.
 */
package com.app.message.recovery.runnable;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import app.live.json.CacheStore;

import com.app.common.common.ResultCallback;
import com.app.common.util.DigestUtils;

public final class DownloadResultCallback implements ResultCallback {

	public final DownloadRunnable runnable;

	public final String key;

	public final int cacheType;

	public DownloadResultCallback(DownloadRunnable downloadRunnable, String key, int cacheType) {
		this.runnable = downloadRunnable;
		this.key = key;
		this.cacheType = cacheType;
	}

	@Override
	public final void onResult(int code, Object result) {
		DownloadRunnable runnable = this.runnable;
		// When the owner is already destroyed this returns silently, so the handler gets neither
		// message for this download.
		if (runnable.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
			Handler handler = runnable.handler;
			if (code == 1 && result instanceof String) {
				String content = (String) result;
				CacheStore store = runnable.store;
				// The store is loaded and the thread is checked before the file paths are resolved
				// and written.
				store.ensureLoaded();
				CacheStore.assertNotMainThread();
				// the digest is written only once the content itself was stored
				if (CacheStore.writeFileText(store.getPageFile(cacheType, key), content)) {
					String digest = DigestUtils.hashString(content);
					CacheStore.writeFileText(store.getHashedPageFile(cacheType, key), digest);
				}
				// Message 1 goes out even if the page write failed, so it signals that a string
				// arrived, not that it was cached.
				handler.sendEmptyMessage(1);
			} else {
				handler.sendEmptyMessage(2);
			}
		}
	}
}
