/*
 * Click listener that routes a tap to one of three static handlers on EmjViewHolder, passing along
 * the captured holder, interface, emoji and the clicked view.
 */
package com.app.letter.view.emoji.roomemoji;

import android.view.View;

import app.exchange.ExchangeItem;

public final class EmojiClickListener implements View.OnClickListener {
	public final RoomEmjItemAdapter.EmjViewHolder holder;
	public final RoomEmojiInterface roomEmojiInterface;
	public final ExchangeItem emoji;
	public final int kind;

	public EmojiClickListener(RoomEmjItemAdapter.EmjViewHolder holder, RoomEmojiInterface roomEmojiInterface, ExchangeItem emoji, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.roomEmojiInterface = roomEmojiInterface;
		this.emoji = emoji;
	}

	@Override
	public final void onClick(View view) {
		// kind 0 goes to onUnlockClick, 1 to onDeleteClick and every other value to onSendClick,
		// so an unexpected kind ends up sending.
		switch (kind) {
			case 0: RoomEmjItemAdapter.EmjViewHolder.onUnlockClick(holder, roomEmojiInterface, emoji, view);
                return;
			case 1: RoomEmjItemAdapter.EmjViewHolder.onDeleteClick(holder, roomEmojiInterface, emoji, view);
                return;
			default: RoomEmjItemAdapter.EmjViewHolder.onSendClick(holder, roomEmojiInterface, emoji, view);
        }
    }
}
