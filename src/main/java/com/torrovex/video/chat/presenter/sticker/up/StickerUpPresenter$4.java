/*
 * Text editor callback bound to a single sticker. Each text change is copied straight onto that
 * StickerLayout, and ending the edit hands control back to the presenter's finishEditing.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import com.torrovex.video.chat.sticker.view.StickerLayout;
import com.torrovex.video.chat.sticker.view.StickerTxtEditView;

class StickerUpPresenter$4 implements StickerTxtEditView.EditCallBack {

    final StickerUpPresenter presenter;
    final StickerLayout stickerLayout;

    public StickerUpPresenter$4(StickerUpPresenter presenter, StickerLayout stickerLayout) {
        this.presenter = presenter;
        this.stickerLayout = stickerLayout;
    }

    @Override
    public void onEditEnd() {
        presenter.finishEditing();
    }

    @Override
    public void onTextChange(String text) {
        StickerLayout view = stickerLayout;
        // With no sticker bound, typing has no visible effect.
        if (view != null) {
            view.setContent(text);
        }
    }
}
