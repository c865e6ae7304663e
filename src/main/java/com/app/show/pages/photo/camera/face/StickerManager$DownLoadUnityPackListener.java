/*
 * Tracks the download of the unity pack sticker resource. Each state change goes to the record log
 * with the task's tag, waiting and completed flags, flags and progress. It is then mapped onto
 * manager.unityPackState: 1 while waiting, 2 when completed and 0 otherwise. A null task is only
 * logged and leaves the state unchanged. In every case, null included, the event is passed on to
 * manager.unityCallback if one is set, so that callback must accept a null task.
 */
package com.app.show.pages.photo.camera.face;

import android.os.Handler;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.lang.ref.WeakReference;

class StickerManager$DownLoadUnityPackListener implements DownloadStateListener {
        final StickerManager manager;
        /**
         * Held weakly so this listener does not keep the handler alive.
         */
        private WeakReference<Handler> mHandlerRef;

        public StickerManager$DownLoadUnityPackListener(StickerManager manager, Handler handler) {
            this.manager = manager;
            mHandlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void onDownloadStateChanged(DownloadTask task) {
            if (task != null) {

                String tag = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(task.tag)
                        .append(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(task.isWaiting())
                        .append(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(task.isCompleted());
                LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(tag
                        ,builder.append(task.flags)
                        .append(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(task.getProgress())
                        .toString());

                // Waiting is tested before completed. Because only these three values are written
                // here, the -1 set at construction lasts only until the first non-null task
                // arrives.
                if (task.isWaiting()) {
                    manager.unityPackState = 1;
                } else  if (task.isCompleted()) {
                    manager.unityPackState = 2;
                } else {
                    manager.unityPackState = 0;
                }

                task.getProgress();
            } else {
                com.ralviria.recordlib.service.util.RecordLog.logTagged(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        ,com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                );
            }

            // Read once into a local, so a concurrent change to the field cannot turn it null
            // between the check and the call.
            StickerManager$onUnityPackResDownloadCallBack unityCallback = manager.unityCallback;
            if (unityCallback != null) {
                unityCallback.onDownloadStateChanged(task);
            }
        }
    }
