/*
 * Listens for download state changes; when a tagged task enters the waiting state, it logs the
 * task and calls onGiftDownload on the renderer's show callback with the tag and state 1. The
 * renderer is held through a weak reference so the listener does not keep it alive. If the
 * renderer has been collected or has no callback, the event is only logged.
 */
package com.app.show.pages.photo.camera.face;

import android.text.TextUtils;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.ralviria.recordlib.service.util.RecordLog;

import app.crypto6.StringFogDecryptor;

import java.lang.ref.WeakReference;

class FaceLayer$MyDownloadListener implements DownloadStateListener
{
    private WeakReference<StickerRenderer> faceLayerWeakReference;

    public FaceLayer$MyDownloadListener(StickerRenderer stickerRenderer)
    {
        this.faceLayerWeakReference = new WeakReference(stickerRenderer);
    }

    @Override
    public void onDownloadStateChanged(DownloadTask task)
    {
        if (task != null)
        {
            String tag = task.tag;
            // Only waiting tasks with a non-empty tag are reported; all other states are ignored.
            if (!TextUtils.isEmpty(tag) && task.isWaiting()) {
                RecordLog.logInfo(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tag);
                StringFogDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                WeakReference faceLayerReference = this.faceLayerWeakReference;
                if (faceLayerReference != null && faceLayerReference.get() != null) {
                    // get() is called again and rechecked, since the referent can be cleared
                    // between the two calls.
                    StickerRenderer faceLayer = this.faceLayerWeakReference.get();
                    if (faceLayer != null && faceLayer.showCallback != null) {
                        faceLayer.showCallback.onGiftDownload(tag, 1);
                    }
                }
            }
        }
    }
}
