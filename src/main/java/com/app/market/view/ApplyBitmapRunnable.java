/*
 * Applies a loaded goods image on the main thread. GoodsImageCallback posts it with the loaded URI
 * and bitmap, and it sizes the card icon from the bitmap's shape before displaying the URL.
 */
package com.app.market.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.cmcm.live.R;

import com.cmcm.live.utils.DimenUtils;

public class ApplyBitmapRunnable implements Runnable {
    public final GoodsImageCallback callback;
    public final String url;
    public final Bitmap bitmap;
    public ApplyBitmapRunnable(GoodsImageCallback goodsImageCallback, String imageUri, Bitmap loadedImage) {
        callback = goodsImageCallback;
        url = imageUri;
        bitmap = loadedImage;
    }

    @Override
    public void run() {
        // Does nothing unless the loaded URI equals the URL the callback was created with and a
        // bitmap arrived.
        if (callback.imageUrl.equals(url) && bitmap != null) {
            ViewGroup.LayoutParams lp = ((LMGoodsCard.CardHolder) callback.holder).icon.getLayoutParams();
            int picSize = DimenUtils.dpToPx(108.0F);
            double picRate = (double) bitmap.getWidth() / bitmap.getHeight();
            // A 200×100 bitmap gives rate 2.0, so the icon is picSize wide and half as tall; tall
            // or square bitmaps get a square box.
            if (picRate > 1) {
                lp.width = picSize;
                lp.height = (int) (picSize / picRate);
            } else {
                lp.width = picSize;
                lp.height = picSize;
            }
            ((LMGoodsCard.CardHolder) callback.holder).icon.setLayoutParams(lp);
            ((LMGoodsCard.CardHolder) callback.holder).icon.setLayoutParams(lp);
            ((LMGoodsCard.CardHolder) callback.holder).icon.displayImage(url, R.drawable.default_bg_new);
        }
    }
}
