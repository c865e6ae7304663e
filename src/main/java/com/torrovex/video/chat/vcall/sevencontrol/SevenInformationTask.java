/*
 * Runnable that performs one of two image steps, chosen by taskType. For 0, it starts loading the
 * image URL in payload for a SevenInformationGroupView target, using a NinePatchLoadCallback bound
 * to that view. For any other value, it hands the Bitmap in payload to the NinePatchLoadCallback
 * target through applyNinePatch.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.graphics.Bitmap;

import com.app.live.utils.AppHelper;

public final class SevenInformationTask implements Runnable {
    /**
     * target and payload are cast according to taskType, so a mismatched pair throws
     * ClassCastException when the task runs.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;

    public SevenInformationTask(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    public final void run() {
        Object payload = this.payload;
        Object target = this.target;

        switch (this.taskType) {
            case 0:
                SevenInformationGroupView view = (SevenInformationGroupView) target;

                NinePatchLoadCallback imageCallback = new NinePatchLoadCallback(view);
                AppHelper.loadImageDirect((String) payload, imageCallback);
                return;

            default:
                NinePatchLoadCallback.applyNinePatch((NinePatchLoadCallback) target, (Bitmap) payload);
        }
    }
}
