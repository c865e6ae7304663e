package com.torrovex.video.chat.whisper.adapter;

import com.app.common.common.ResultCallback;

/**
 * Result of the report request. Only result 1 posts the confirmation toast to the adapter's
 * handler, so a failed report shows nothing.
 */
class WhisperChatAdapter$8$1 implements ResultCallback {
	public WhisperChatAdapter$8$1(WhisperChatAdapter$8 callback) {
		outer = callback;
	}

	@Override
	public void onResult(int result, Object extra) {
		if (result == 1) {
			outer.outer.handler.post(new WhisperChatAdapter$8$1$1(this));
		}
	}

	final WhisperChatAdapter$8 outer;
}
