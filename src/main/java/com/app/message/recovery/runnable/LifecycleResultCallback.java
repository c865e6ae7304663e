/*
 * Handles a request result in one of two ways, chosen by kind, using the owner field for both.
 * Kind 0 treats the owner as a DownloadRunnable. While that runnable is not destroyed, it caches a
 * code 1 string result under the numeric id with its digest and sends message 1 to the handler, or
 * sends message 2 for anything else. Every other kind treats the owner as an UpdateVideoInfoDialog
 * and posts the code and id to it.
 */
package com.app.message.recovery.runnable;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.live.json.CacheStore;

import com.app.common.common.ResultCallback;
import com.app.common.util.DigestUtils;
import com.app.http.check.DispatchRunnable;
import com.torrovex.video.chat.presenter.nineroomtype.UpdateVideoInfoDialog;

public final class LifecycleResultCallback implements ResultCallback {
	public final int kind;
	public final LifecycleOwner owner;

	public final int id;

	public LifecycleResultCallback(LifecycleOwner lifecycleOwner, int id, int kind) {
		this.kind = kind;
		this.owner = lifecycleOwner;
		this.id = id;
	}

	@Override
	public final void onResult(int code, Object result) {
		int id = this.id;
		LifecycleOwner owner = this.owner;
		switch (kind) {
			case 0: {
				// Pairing kind 0 with an owner that is not a DownloadRunnable throws
				// ClassCastException here, and the same holds for the dialog cast below.
				DownloadRunnable runnable = (DownloadRunnable) owner;
				if (runnable.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
					Handler handler = runnable.handler;
					if (code == 1 && result instanceof String) {
						String content = (String) result;
						CacheStore store = runnable.store;
						store.ensureLoaded();
						CacheStore.assertNotMainThread();
						// the digest is written only once the content itself was stored
						if (CacheStore.writeFileText(store.getIdFile(id), content)) {
							String digest = DigestUtils.hashString(content);
							CacheStore.writeFileText(store.getHashedIdFile(id), digest);
						}
						// This is sent whether or not the id file write succeeded.
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(2);
					}
				}
				break;
			}
			default: {
				UpdateVideoInfoDialog dialog = (UpdateVideoInfoDialog) owner;
				// Only code and id are forwarded, and the result object is dropped.
				// DispatchRunnable kind 3 runs later on the dialog's mainHandler rather than
				// inside this callback.
				dialog.mainHandler.post(new DispatchRunnable(dialog, code, id, 3));
				break;
			}
		}
	}
}
