/*
 * Holds the sticker list carried by an anchor sticker list result.
 */
package com.torrovex.video.chat.msgcontent;

import com.app.sticker.view.StickersItem;

import java.util.ArrayList;

public class AnchorStickerListMessage$Result {
	/**
	 * 贴纸列表
	 */
	public ArrayList<StickersItem> stickersList;
}
