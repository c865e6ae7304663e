package com.torrovex.video.chat.whisper.adapter;

import com.app.letter.view.chat.BlockadeListener;
import com.app.user.account.AccountInfo;

/**
 * Main-thread step of the follow result. If a blockadeListener is set, it tells the listener
 * whether the returned AccountInfo has a non-zero loginCountY.
 */
class WhisperChatAdapter$9$1 implements Runnable {
	public WhisperChatAdapter$9$1(WhisperChatAdapter$9 callback, AccountInfo info) {
		outer = callback;
		accountInfo = info;
	}

	@Override
	public void run() {
		BlockadeListener listener = outer.outer.blockadeListener;
		if (listener != null) {
			listener.toBlockade(accountInfo.loginCountY != 0);
		}
	}

	final WhisperChatAdapter$9 outer;
	final AccountInfo accountInfo;
}
