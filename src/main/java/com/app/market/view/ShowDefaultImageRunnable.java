/*
 * Posted by GoodsImageCallback.onLoadingStarted, it puts the default background drawable on the
 * goods card icon while the image loads.
 */
package com.app.market.view;

import com.cmcm.live.R;

public class ShowDefaultImageRunnable implements Runnable {
    public final GoodsImageCallback callback;

    public ShowDefaultImageRunnable(GoodsImageCallback goodsImageCallback) {
        callback = goodsImageCallback;
    }

    @Override
    public void run() {
        ((LMGoodsCard.CardHolder) callback.holder).icon.displayResource(R.drawable.default_bg_new);
    }
}
