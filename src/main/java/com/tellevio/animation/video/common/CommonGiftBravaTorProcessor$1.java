/*
 * Finish listener for the common gift image load: it marks the processor ready, fills gaps in its
 * image list and then runs the end callback.
 */
package com.tellevio.animation.video.common;

import android.graphics.BitmapFactory;

import app.AppGlobals;
import com.app.animation.request.OnFinishListener;
import com.tellevio.animation.business.R$drawable;
import com.app.animation.bravator.business.GiftDataItem;

import java.util.List;

class CommonGiftBravaTorProcessor$1 implements OnFinishListener {

    final CommonGiftBravaTorProcessor processor;

    final Runnable runnable;

    public CommonGiftBravaTorProcessor$1(CommonGiftBravaTorProcessor commonGiftBravaTorProcessor, Runnable runnable) {
        this.processor = commonGiftBravaTorProcessor;
        this.runnable = runnable;
    }

    @Override
    public final void onFinish() {
        CommonGiftBravaTorProcessor commonGiftBravaTorProcessor = this.processor;
        // Ready is set before the fallbacks and before the callback, however many images actually
        // loaded.
        commonGiftBravaTorProcessor.setReady(true);
        List<GiftDataItem> list = commonGiftBravaTorProcessor.imageList;
        if (list != null && list.size() > 0) {
            for (GiftDataItem giftDataItem : list) {
                // Fall back to the default icon for images that failed to load
                if (giftDataItem.bitmap == null) {
                    commonGiftBravaTorProcessor.getClass();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inScaled false keeps the decoded icon at the resource's pixel size instead
                    // of scaling it to the screen density.
                    options.inScaled = false;
                    giftDataItem.bitmap = BitmapFactory.decodeResource(AppGlobals.application.getApplicationContext().getResources(), R$drawable.default_icon_150, options);
                }
            }
        }
        // Runs last, so the callback sees the fallback bitmaps already in place.
        this.runnable.run();
    }
}
