/*
 * Advances the preload queue one sticker at a time. When a task with a non-empty tag reports
 * waiting, this listener posts message 1 to the handler, and MyMainHandler treats that as
 * "download the next pending sticker". Null tasks, tasks without a tag and all other states are
 * ignored.
 */
package com.app.show.pages.photo.camera.face;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.lang.ref.WeakReference;

//下载 进度通知 回调
    class StickerManager$MyDownloadListener implements DownloadStateListener {
        /**
         * Weak, so queued downloads do not keep the handler alive. If the handler has been
         * collected, no next message is posted and the chain stops.
         */
        private WeakReference<Handler> mHandlerRef;

        public StickerManager$MyDownloadListener(Handler handler) {
            mHandlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void onDownloadStateChanged(DownloadTask task) {
            if (task == null || TextUtils.isEmpty(task.tag)) {
                return;
            }

            com.app.livesdk.StringDecoder.decode(LiveStringUtils.decryptConcat("", "",
                    LiveStringUtils.decryptConcat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

            if (task.isWaiting()) {
                if (mHandlerRef != null && mHandlerRef.get() != null) {
                    // start the next pending download
                    mHandlerRef.get().sendEmptyMessage(1);
                }
            }

        }
    }
