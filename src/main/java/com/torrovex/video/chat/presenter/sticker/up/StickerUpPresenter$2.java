/*
 * Drag listener for the sticker layout. While a sticker is held, the two fairway views are hidden
 * and the bottom mask is shown; release reverses this. The stickers are saved only when the
 * release deletes one. move and remove do nothing.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.view.View;

import com.torrovex.video.chat.sticker.view.StickerDragLayout;

/**
 * Installed by bindView only when the drag layout was found.
 */
class StickerUpPresenter$2 implements StickerDragLayout.StickerListener {

    final StickerUpPresenter presenter;

    public StickerUpPresenter$2(StickerUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void lock(String stickerId) {
        presenter.fairwayFirstView.setVisibility(View.GONE);
        presenter.fairwaySecondView.setVisibility(View.GONE);
        presenter.bottomMaskView.setVisibility(View.VISIBLE);
    }

    @Override
    public void release(String stickerId, boolean isDelete) {
        presenter.fairwayFirstView.setVisibility(View.VISIBLE);
        presenter.fairwaySecondView.setVisibility(View.VISIBLE);
        presenter.bottomMaskView.setVisibility(View.GONE);
        if (isDelete) {
            presenter.saveStickers();
        }
    }

    @Override
    public void move(String stickerId) {

    }

    @Override
    public void remove(String stickerId) {

    }
}
