/*
 * Pair of callbacks that the presenter fires when sticker text editing opens and when it closes.
 */
package com.torrovex.video.chat.presenter.sticker.up;

public interface StickerEditListener {

    public void startEdit();

    public void endEdit();

}
