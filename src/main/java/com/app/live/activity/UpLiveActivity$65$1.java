/*
 * Receives a changed AI-mode image and, on the activity's handler, applies the bitmap to the
 * record client's source when that source is a `BitmapDataSource`. It then clears `coverPending`.
 */
package com.app.live.activity;

import android.graphics.Bitmap;

import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.datasource.BitmapDataSource;
import com.live.lmaimode.aiiamge.AIModeImage;
import com.live.lmaimode.aiiamge.AIModeImagePushUtil$AIModeImagePoolCallBack;

class UpLiveActivity$65$1 implements AIModeImagePushUtil$AIModeImagePoolCallBack {
    final AIModeCallbackImpl owner;

    public UpLiveActivity$65$1(AIModeCallbackImpl uplivingactivity_65) {
        this.owner = uplivingactivity_65;
    }

    public void onAIModeImageChangeCallBack(final Bitmap bitmap, int erro, AIModeImage aIModeImage) {
        this.owner.liveActivity.handler.post(new Runnable() {
            public void run() {
                UpLiveActivity activity = owner.liveActivity;
                KsyRecordClient client = activity.recordClient;
                // A null client, a null source or a source of another type leaves the bitmap
                // unused.
                if (!(client == null || client.dataSource == null || !(client.dataSource instanceof BitmapDataSource))) {
                    ((BitmapDataSource) client.dataSource).setBitmap(bitmap);
                }
                // The flag is cleared even when no bitmap was set, which makes later
                // `onLoadingComplete` calls in `UpLiveActivity$65$1` skip.
                activity.coverPending = false;
            }
        });
    }
}
