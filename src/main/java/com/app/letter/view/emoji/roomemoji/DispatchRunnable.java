/*
 * Runnable that hands a stored ExchangeItem to one of two adapter callbacks, chosen by kind, when
 * it runs.
 */
package com.app.letter.view.emoji.roomemoji;

import app.exchange.ExchangeItem;

import com.app.common.common.ResultCallback;

public final class DispatchRunnable implements Runnable {
	public final ResultCallback callback;
	public final ExchangeItem data;
	public final int kind;

	public DispatchRunnable(ResultCallback callback, ExchangeItem data, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.data = data;
	}

	@Override
	public final void run() {
		// kind 0 needs a RoomEmjItemAdapter$2 callback and any other kind a RoomEmjItemAdapter$3;
		// a mismatch makes the cast throw ClassCastException.
		switch (kind) {
			case 0: RoomEmjItemAdapter$2.invokeResult((RoomEmjItemAdapter$2) callback, data);
				return;
			default: RoomEmjItemAdapter$3.invokeResult((RoomEmjItemAdapter$3) callback, data);
        }
    }
}
