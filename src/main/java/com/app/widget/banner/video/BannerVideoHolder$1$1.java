/*
 * Runnable posted when the million tips image has loaded; it shows millionTipsImg on the bound
 * holder with the bitmap scaled down to a third of the screen width.
 */
package com.app.widget.banner.video;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;

import app.AppGlobals;

class BannerVideoHolder$1$1 implements Runnable {
    final BannerVideoHolder$1 outer;
    final Bitmap bitmapObj;

    public BannerVideoHolder$1$1(BannerVideoHolder$1 o, Bitmap bm) {
        outer = o; bitmapObj = bm;
    }


    @Override
    public void run() {
        // A null or recycled bitmap leaves the view unchanged; if scaling returns null, the view
        // is still made visible but keeps its previous image.
        if (bitmapObj != null && !bitmapObj.isRecycled()) {
            outer.viewHolder.millionTipsImg.setVisibility(View.VISIBLE);

            AppGlobals.application.getApplicationContext();
            // Example: a widthPixels of 1080 gives max 540 and a target width of 540 * 2 / 3 = 360
            // pixels; integer division rounds down.
            int max = DisplayUtils.metrics.widthPixels / 2;
            Bitmap finalBm = BitmapUtils.scaleDownToWidth(max * 2 / 3, bitmapObj);
            if (finalBm != null) {
                outer.viewHolder.millionTipsImg.setImageBitmap(finalBm);
            }
        }
    }


}
