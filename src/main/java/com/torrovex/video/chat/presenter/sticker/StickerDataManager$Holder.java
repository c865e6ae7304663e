package com.torrovex.video.chat.presenter.sticker;

/**
 * Singleton holder - instance created when this class is initialized.
 */
class StickerDataManager$Holder {
	private static final StickerDataManager MANAGER = new StickerDataManager();

	private StickerDataManager$Holder() {}

	public static StickerDataManager getInstance() {
		return MANAGER;
	}
}
