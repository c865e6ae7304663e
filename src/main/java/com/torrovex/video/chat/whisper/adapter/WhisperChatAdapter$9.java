package com.torrovex.video.chat.whisper.adapter;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

/**
 * Result of AccountRequests.follow, started from WhisperChatAdapter$7. On result 1 it casts extra
 * to AccountInfo and, when that is not null, posts WhisperChatAdapter$9$1 on the adapter's
 * handler. Failures and a null account do nothing.
 */
class WhisperChatAdapter$9 implements ResultCallback {
	public WhisperChatAdapter$9(WhisperChatAdapter adapter) {
		outer = adapter;
	}

	@Override
	public void onResult(int result, Object extra) {
		if (result == 1) {
			AccountInfo accountInfo = (AccountInfo)extra;
			if (accountInfo == null) {
				return;
			}

			outer.handler.post(new WhisperChatAdapter$9$1(this, accountInfo));
		}
	}

	final WhisperChatAdapter outer;
}
