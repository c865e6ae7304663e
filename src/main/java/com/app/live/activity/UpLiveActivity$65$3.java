/*
 * Image-load callback that sets a loaded bitmap on the record client's `BitmapDataSource`, but
 * only while `coverPending` is true, and then clears the flag. Load failures do nothing.
 */
package com.app.live.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.datasource.BitmapDataSource;

class UpLiveActivity$65$3 implements ImageUtils$LoadImageCallback {
    final AIModeCallbackImpl owner;

    public UpLiveActivity$65$3(AIModeCallbackImpl uplivingactivity_65) {
        this.owner = uplivingactivity_65;
    }

    public void onLoadingFailed(String str, View view, ExceptionHolder failReason) {
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        UpLiveActivity activity = this.owner.liveActivity;
        // Once the flag is cleared, here or by the AI-mode image callback, any later load is
        // ignored, so only the first result wins.
        if (!activity.coverPending) {
            return;
        }
        KsyRecordClient client = activity.recordClient;
        // A null client, a null source or a source of another type drops the bitmap, but the flag
        // is still cleared.
        if (!(client == null || client.dataSource == null || !(client.dataSource instanceof BitmapDataSource))) {
            ((BitmapDataSource) client.dataSource).setBitmap(bitmap);
        }
        activity.coverPending = false;
    }
}
