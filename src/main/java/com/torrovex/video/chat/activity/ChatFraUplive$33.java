/*
 * Callback from the face-effect layer that drives a queue of gift stickers kept in the fragment's
 * pendingItems list. Downloaded gifts are handed to the fragment as name/count pairs. When a face
 * effect finishes, its matching entry is removed and the next queued gift is passed to the cover
 * callback as a sticker, or the cover is restored when the queue is empty. Each access to the list
 * here is synchronized on the list itself.
 */
package com.torrovex.video.chat.activity;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerManager;

import app.pair2.NameCount;

import java.util.ArrayList;
import java.util.Iterator;

class ChatFraUplive$33 implements FaceLayer$FaceShowCallback {
    final ChatFraUplive uplive;

    public ChatFraUplive$33(ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public void onGiftDownload(String name, int count) {
        // How this pair reaches pendingItems, if at all, is up to the fragment's
        // setAnimationListener.
        NameCount item = new NameCount();
        item.name = name;
        item.count = count;
        this.uplive.setAnimationListener(item);
    }

    @Override
    public void onShowFaceEnd(String faceName) {
        ChatFraUplive fragment = this.uplive;
        int defaultCode = ChatFraUplive.defaultCode;
        fragment.getClass();
        String matchedName = null;

        // Look up the queued gift whose name matches the face that finished
        if (!TextUtils.isEmpty(faceName)) {
            ArrayList pending = fragment.pendingItems;
            synchronized (pending) {
                Iterator iterator = fragment.pendingItems.iterator();

                while (iterator.hasNext()) {
                    NameCount item = (NameCount) iterator.next();
                    // Matching ignores case and skips null or nameless entries, and the first
                    // match wins. For example, faceName "Rose" matches an item named "rose", so
                    // matchedName becomes "rose".
                    if (item != null && !TextUtils.isEmpty(item.name) && item.name.equalsIgnoreCase(faceName)) {
                        matchedName = item.name;
                        break;
                    }
                }
            }
        }

        // The lock is taken a second time here, and the entry is found again by the name from
        // above rather than by a position.
        if (!fragment.pendingItems.isEmpty()) {
            ArrayList pending = fragment.pendingItems;
            synchronized (pending) {
                if (!TextUtils.isEmpty(matchedName)) {
                    Iterator iterator = fragment.pendingItems.iterator();

                    while (iterator.hasNext()) {
                        NameCount item = (NameCount) iterator.next();
                        if (item != null && !TextUtils.isEmpty(item.name) && item.name.equalsIgnoreCase(matchedName)) {
                            // Only one entry is removed per finished face, even when several share
                            // the name.
                            iterator.remove();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        }
                    }
                }

                // Without a cover callback the matched entry is still removed, but no sticker is
                // shown and nothing is restored.
                if (fragment.uploadCoverCallback != null) {
                    if (!fragment.pendingItems.isEmpty()) {
                        // The head of the queue is only read, not removed, so it stays queued
                        // until its own face effect finishes.
                        NameCount first = (NameCount) fragment.pendingItems.get(0);
                        if (first != null && !TextUtils.isEmpty(first.name)) {
                            // The gift count becomes the sticker's loop count. For example, a pair
                            // ("rose", 3) yields a sticker with url "rose" and loop 3.
                            int loop = first.count;
                            ChatFraUplive.ChatFraUpliveCallBack callback = fragment.uploadCoverCallback;
                            StickerBean bean = new StickerBean();
                            bean.url = first.name;
                            bean.type1 = ChatFraUplive.GIFT_STICKER_SUB_TYPE;
                            bean.type = StickerManager.GIFT_STICKER_TYPE;
                            bean.loop = loop;
                            callback.maskChooseClick(bean);
                        }
                    } else if (fragment.uploadCoverCallback != null) {
                        fragment.uploadCoverCallback.restore();
                    }
                }
            }

        } else {
            // The queue was already empty when the face ended, so only the cover is restored.
            if (fragment.uploadCoverCallback != null) {
                fragment.uploadCoverCallback.restore();
            }

        }
    }

    @Override
    public int peekGiftQueue() {
        int size = 0;
        ArrayList pending = this.uplive.pendingItems;
        // The size is read under the same lock used for the other list accesses.
        synchronized (pending) {
            size = this.uplive.pendingItems.size();
            return size;
        }
    }
}
