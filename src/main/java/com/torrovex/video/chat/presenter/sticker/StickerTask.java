/*
 * Runs one sticker operation chosen by an integer code, so StickerDataManager can send cache
 * writes to a worker thread and listener callbacks to the right thread. Code 0 saves to the
 * per-user file through saveStickers, and 1 saves to the second file. Code 2 notifies background
 * listeners, 3 applies a list while loadState is at most 1, and any other code notifies main
 * listeners. Codes 0 and 1 throw if run on the main thread.
 */
package com.torrovex.video.chat.presenter.sticker;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runnable that performs the sticker data operation selected by {@code what}.
 */
public final class StickerTask implements Runnable {
    public final int what;
    public final StickerDataManager manager;
    public final List data;

    public StickerTask(StickerDataManager manager, List data, int what) {
        this.what = what;
        this.manager = manager;
        this.data = data;
    }

    @Override
	public final void run() {
		switch (what) {
			case 0:
				// persist to the per-user cache file
				manager.cache.saveStickers((ArrayList) data);
				break;
			case 1: {
				// persist to the second cache file, tracked by lastHash
				StickerCache cache = manager.cache;
				StickerCache.assertNotMainThread();
				String hash = StickerCache.computeListHash(this.data);
				// Only lastHash is checked and updated here, so this file and the saveStickers
				// file are tracked independently.
				if (!cache.lastHash.equals(hash)) {
					String userId = AccountManager2.instance.getUserId();
					StringBuilder key;
					if (TextUtils.isEmpty(userId)) {
						key = new StringBuilder().append(System.currentTimeMillis());
					} else {
						key = android.support.v4.media.a_2.u(userId);
					}
					// The file name differs from getCacheFilePath only by using fileNameSalt in
					// place of fileNameKey.
					String fileName = AnchorSubJsonUtils.joinSegments("", "", StringDecryptor.decrypt("", ""), key, StickerCache.fileNameSalt);
					String path = android.support.v4.media.a_2.q(new StringBuilder()
							.append(com.zalrolin.web2app.utils.FileUtils.getFilesDir2(StickerCache.cacheDir).getAbsolutePath()), File.separator, fileName);
					boolean done = StickerCache.writeStringToFile(new File(path), StickerCache.toJson(this.data));
					if (done) {
						cache.lastHash = hash;
					}
				}
				break;
			}
			case 2:
				Iterator backgroundIterator = manager.backgroundListeners.iterator();

				while (backgroundIterator.hasNext()) {
					StickerListener listener = (StickerListener) backgroundIterator.next();
					listener.notify(this.data);
				}
				break;
			case 3:
				// States above 1 are left untouched, so once loading has moved past 1 this code
				// does nothing.
				if (manager.loadState <= 1) {
					manager.loadState = 1;
					manager.updateStickers((ArrayList) this.data);
				}
				break;

			default:
				Iterator iterator = manager.mainListeners.iterator();

				while (iterator.hasNext()) {
					StickerListener listener = (StickerListener) iterator.next();
					listener.notify(this.data);
				}
		}

	}
}
