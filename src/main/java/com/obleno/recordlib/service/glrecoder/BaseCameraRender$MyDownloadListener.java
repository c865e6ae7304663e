/*
 * Download listener that passes a finished gift asset to a face-layer callback. It holds that
 * callback only weakly, so a pending download does not keep it reachable, and it passes the loop
 * value given at construction through unchanged.
 */
package com.obleno.recordlib.service.glrecoder;

import android.text.TextUtils;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.ralviria.recordlib.service.util.RecordLog;

import java.lang.ref.WeakReference;

public class BaseCameraRender$MyDownloadListener implements DownloadStateListener {

    private WeakReference<FaceLayer$FaceShowCallback> faceLayerWeakReference;
    private int loop;

    public BaseCameraRender$MyDownloadListener(FaceLayer$FaceShowCallback faceLayer, int loop) {
        faceLayerWeakReference = new WeakReference<FaceLayer$FaceShowCallback>(faceLayer);
        this.loop = loop;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask task) {
        if (task == null) {
            return;
        }

        final String url = task.tag;
        if (TextUtils.isEmpty(url) == false) {
            // The callback fires only when the task reports isWaiting(), which the log line below
            // treats as a finished download; every other state is ignored.
            if (task.isWaiting()) {
                RecordLog.logInfo("FaceLayer::MyDownloadListener download success " + url);
                if (faceLayerWeakReference != null && faceLayerWeakReference.get() != null) {
                    final FaceLayer$FaceShowCallback faceLayer = faceLayerWeakReference.get();
                    if (faceLayer != null) {
                        faceLayer.onGiftDownload(url, loop);
                    }
                }
            }
        }
    }
}
