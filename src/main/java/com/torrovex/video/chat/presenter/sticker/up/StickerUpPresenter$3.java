/*
 * One-shot layout listener used after a sticker is added. It waits for the new view to be laid
 * out, detaches itself, and then saves all sticker positions.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.view.ViewTreeObserver;

class StickerUpPresenter$3 implements ViewTreeObserver.OnGlobalLayoutListener {

    final StickerUpPresenter presenter;

    public StickerUpPresenter$3(StickerUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener self = this;
        presenter.dragLayout.getViewTreeObserver().removeOnGlobalLayoutListener(self);
        presenter.saveStickers();
    }
}
