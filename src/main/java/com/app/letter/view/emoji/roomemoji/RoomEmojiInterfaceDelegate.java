/*
 * Abstract wrapper that implements every RoomEmojiInterface method by calling the same method on a
 * wrapped instance with the same arguments and returning its result. A subclass can override any
 * of them and keep plain forwarding for the rest.
 */
package com.app.letter.view.emoji.roomemoji;

import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;

public abstract class RoomEmojiInterfaceDelegate implements RoomEmojiInterface {
	private final RoomEmojiInterface mRoomEmojiInterface;

	/**
	 * Every method dereferences the wrapped instance, so a null here makes the first forwarded
	 * call throw NullPointerException.
	 */
	public RoomEmojiInterfaceDelegate(RoomEmojiInterface roomEmojiInterface) {
		this.mRoomEmojiInterface = roomEmojiInterface;
	}

	@Override
	public void buyUploadTimes(RoomExchange bean) {
		mRoomEmojiInterface.buyUploadTimes(bean);
	}

	@Override
	public void confirmDialog(boolean z) {
		mRoomEmojiInterface.confirmDialog(z);
	}

	@Override
	public String getHostId() {
		return mRoomEmojiInterface.getHostId();
	}

	@Override
	public String getVid() {
		return mRoomEmojiInterface.getVid();
	}

	@Override
	public boolean hasUnlockFunnyEmoji() {
		return mRoomEmojiInterface.hasUnlockFunnyEmoji();
	}

	@Override
	public boolean hasUploadAdmin() {
		return mRoomEmojiInterface.hasUploadAdmin();
	}

	@Override
	public void onAEUploadClick(RoomExchange emj) {
		mRoomEmojiInterface.onAEUploadClick(emj);
	}

	@Override
	public void onEmojiClick(ExchangeItem emat) {
		mRoomEmojiInterface.onEmojiClick(emat);
	}

	@Override
	public void onFunnyEmojiLockedClick() {
		mRoomEmojiInterface.onFunnyEmojiLockedClick();
	}

	@Override
	public void onUploadClick(int type, String emojiName) {
		mRoomEmojiInterface.onUploadClick(type, emojiName);
	}

	@Override
	public void subscribeAnchor(int num) {
		mRoomEmojiInterface.subscribeAnchor(num);
	}
}
