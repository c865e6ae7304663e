/*
 * Callbacks the room emoji panel uses to read host and room ids, check upload and unlock status,
 * and report uploads, purchases and emoji taps.
 */
package com.app.letter.view.emoji.roomemoji;

import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;

public interface RoomEmojiInterface {
	String getHostId();
	String getVid();
	boolean hasUploadAdmin();
	void subscribeAnchor(int uid);

	void onUploadClick(int times, String filePath);

	void buyUploadTimes(RoomExchange emj);

	void onAEUploadClick(RoomExchange diyEmj);

	void confirmDialog(boolean show);

	boolean hasUnlockFunnyEmoji();
	void onFunnyEmojiLockedClick();

	void onEmojiClick(ExchangeItem item);
}
