/*
 * Callback for the forbid request in WhisperChatAdapter.forbidUser. It keeps the target user, id
 * and forbid type. It posts the result to WhisperChatAdapter$10$1 through MainThreadHandler, so
 * the toast and the event run on the main thread whatever thread calls onResult.
 */
package com.torrovex.video.chat.whisper.adapter;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.UserInfo;

class WhisperChatAdapter$10 implements ResultCallback {
	public WhisperChatAdapter$10(WhisperChatAdapter adapter, UserInfo info, String id, int forbidType) {
		outer = adapter;
		userInfo = info;
		userid = id;
		forbid = forbidType;
	}

	@Override
	public void onResult(final int result, Object extra) {
		MainThreadHandler.post(new WhisperChatAdapter$10$1(this, result));
	}

	final WhisperChatAdapter outer;
	final UserInfo userInfo;
	final String userid;
	final int forbid;
}
