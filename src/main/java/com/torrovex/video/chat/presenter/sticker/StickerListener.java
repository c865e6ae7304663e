package com.torrovex.video.chat.presenter.sticker;

import java.util.List;

/**
 * Receives updated sticker lists.
 */
public abstract interface StickerListener {
	public abstract void notify(List stickers);
}
