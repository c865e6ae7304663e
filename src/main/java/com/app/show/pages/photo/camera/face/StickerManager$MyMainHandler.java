/*
 * Runs on the main looper and consumes the shared pendingPreload queue. MSG_DOWNLOAD removes the
 * first bean under preloadLock, or sets the queue to null when it is empty. It then picks a
 * download category from the bean's type fields and starts the download with a listener. Most of
 * those listeners post MSG_DOWNLOAD again once their task is waiting, so the queue drains one
 * sticker per message. MSG_END logs the remaining count and drops the queue under the same lock,
 * which ends the chain.
 */
package com.app.show.pages.photo.camera.face;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

class StickerManager$MyMainHandler extends Handler {
        /**
         * Must match the value MyDownloadListener sends, or the queue stops advancing.
         */
        private static final int MSG_DOWNLOAD = 1;
        private static final int MSG_END = 2;

        public StickerManager$MyMainHandler(StickerManager manager) {
            super(Looper.getMainLooper());
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD:
                    StickerBean bean = null;
                    // Only the queue access is locked. The download starts after the lock is
                    // released.
                    synchronized (manager.preloadLock) {
                        if(manager.pendingPreload != null && !manager.pendingPreload.isEmpty()) {
                            bean = (StickerBean) manager.pendingPreload.remove(0);
                        } else {
                            // An empty queue is replaced by null, the same end state that MSG_END
                            // leaves behind.
                            manager.pendingPreload = null;
                            return;//已经没有数据，简单直接返回
                        }
                    }
                    if(bean != null) {
                        // Branches are tried in order and the first match wins: preload type, then
                        // gift or PK, then unity sticker, then pet, then the face and unity group.
                        // For example, a PK sticker whose type1 is the unity type goes to
                        // PRELOAD_GIFT, and the later unity test excludes PK stickers so it cannot
                        // match twice.
                        if (StickerManager.isPreloadType(bean)) {
                            StickerManager.downloadSticker(bean, DownloadUtil.PRELOAD_BANNER, new StickerManager$MyDownloadListener(manager.handler));
                        } else if (bean.type.equals(StickerManager.GIFT_STICKER_TYPE) || StickerManager.isPkSticker(bean)) {
                            StickerManager.downloadSticker(bean,DownloadUtil.PRELOAD_GIFT, new StickerManager$MyDownloadListener(manager.handler));
                        } else if (StickerManager.isStickerType(bean)) {
                            String tag = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
                            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(bean.url).toString());
                            // This listener updates unityPackState but never posts MSG_DOWNLOAD,
                            // so this task does not request the next queued sticker.
                            StickerManager.downloadSticker(bean, DownloadUtil.PRELOAD_UNITY, new StickerManager$DownLoadUnityPackListener(manager, manager.handler));
                        } else if (bean.type.equals(StickerManager.STICKER_TYPE_PET)) {
                            StickerManager.downloadSticker(bean, DownloadUtil.PRELOAD_NAME, new StickerManager$MyDownloadListener(manager.handler));
                        } else if (bean.type.equals(StickerManager.STICKER_TYPE_WEB) || bean.type1.equals(StickerManager.STICKER_TYPE_PREFIX)
                                || bean.type.equals(StickerManager.STICKER_TYPE_FACE) || bean.type.equals(StickerManager.STICKER_TYPE_LIVE)
                                || bean.type1.equals(StickerManager.STICKER_TYPE_SHAPE)
                                || (bean.type1.equals(StickerManager.STICKER_TYPE_MASK) && bean.type.equals(StickerManager.STICKER_TYPE_TEXT))
                                || (bean.type1.equals(StickerManager.STICKER_TYPE_UNITY) && !StickerManager.isPkSticker(bean))) {
                            StickerManager.downloadSticker(bean, DownloadUtil.PRELOAD_FACE_UNITY, new StickerManager$MyDownloadListener(manager.handler));
                        } else if (TextUtils.equals(bean.type1, StickerManager.STICKER_TYPE_BANNER)) {
                            TextUtils.equals(bean.type, StickerManager.STICKER_TYPE_STATUS);
                        }
                    }
                break;
                case MSG_END:
                    synchronized (manager.preloadLock) {
                        // Logs a decoded label followed by the pending count, or a decoded
                        // placeholder when the queue is already null.
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + (manager.pendingPreload == null ? com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : manager.pendingPreload.size()));
                        if(manager.pendingPreload != null) {
                            // The list is cleared before the field is nulled, which also empties
                            // it for any other code still holding the same reference.
                            manager.pendingPreload.clear();
                            manager.pendingPreload = null;
                        }
                    }
                break;
            }
        }

        final StickerManager manager;
    }
