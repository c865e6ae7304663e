package com.torrovex.video.chat.whisper.adapter;

import com.app.common.common.ResultCallback;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.NetVideoStatUtils;
import com.app.user.account.AccountManager2;

/**
 * Result of the report dialog opened by WhisperChatAdapter$6. When the dialog returns 1, it sends
 * a LIVE_USER_MSG report about the stored user id from the current account. WhisperChatAdapter$8$1
 * handles the reply.
 */
class WhisperChatAdapter$8 implements ResultCallback {
	public WhisperChatAdapter$8(WhisperChatAdapter adapter, String id) {
		outer = adapter;
		userid = id;
	}

	@Override
	public void onResult(int result, Object extra) {
		// Any result other than 1, such as a cancelled dialog, sends no request.
		if (result != 1) {
			return;
		}
		String reason = "";
		// The dialog's extra becomes the reason only if it is a String; otherwise an empty reason
		// is sent.
		if (extra instanceof String) {
			reason = (String)extra;
		}

		LiveHttpRequests.sendMessageRequest(AccountManager2.instance.getUserId(),
				NetVideoStatUtils.REPORT_TYPE.LIVE_USER_MSG.getValue(),
				userid, reason,
				new WhisperChatAdapter$8$1(this));
	}

	final WhisperChatAdapter outer;
	final String userid;
}
