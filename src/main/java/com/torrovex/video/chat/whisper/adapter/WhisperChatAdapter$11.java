/*
 * Callback for the non-forbid branch of WhisperChatAdapter.forbidUser. It only logs. It builds one
 * line from the result code, the extra object, the user id and the user's nickname, joined by
 * fixed string pieces, and writes it with RecordLog.logInfo. The UI does not change.
 */
package com.torrovex.video.chat.whisper.adapter;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class WhisperChatAdapter$11 implements ResultCallback {
	public WhisperChatAdapter$11(WhisperChatAdapter adapter, UserInfo info, String id) {
		outer = adapter;
		userInfo = info;
		userid = id;
	}

	@Override
	public void onResult(int result, Object extra) {
		// A missing UserInfo skips logging, because the last part of the line reads
		// userInfo.nickname.
		if (userInfo == null) {
			return;
		}
		StringBuilder builder = new StringBuilder();
		androidx.work.impl.workers.a_2.q(result, "", "", StringDecryptor.decrypt("", ""), builder);
		builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		builder.append(extra);
		AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
		builder.append(userid);
		AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
		com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(userInfo.nickname).toString());
	}

	final WhisperChatAdapter outer;
	final UserInfo userInfo;
	final String userid;
}
