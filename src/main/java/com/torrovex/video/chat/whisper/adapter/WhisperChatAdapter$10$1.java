/*
 * Runs on the main thread with the result of the forbid request from
 * WhisperChatAdapter.forbidUser. Any result other than 1 shows the added_block_failed toast. A
 * result of 1 builds a ForbidSpeakMsgContent about the target user and the current account, then
 * posts it on the default EventBus.
 */
package com.torrovex.video.chat.whisper.adapter;

import android.widget.Toast;

import app.AppGlobals;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.live.uicommon.R$string;
import com.app.common.util.ToastUtils;
import com.app.user.account.AccountManager2;

import de.greenrobot.event.EventBus;

class WhisperChatAdapter$10$1 implements Runnable {
	public WhisperChatAdapter$10$1(WhisperChatAdapter$10 callback, int i) {
		outer = callback;
		result = i;
	}

	@Override
	public void run() {
		if (result != 1) {
			ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.added_block_failed, Toast.LENGTH_SHORT);
		} else {
			// A success without a cached UserInfo posts nothing, because the event needs the
			// user's nickname and avatar.
			if (outer.userInfo == null) {
				return;
			}
			AccountManager2 accountManager = AccountManager2.instance;
			ForbidSpeakMsgContent content = new ForbidSpeakMsgContent(outer.userInfo.nickname, outer.userInfo.avatarUrl, outer.userid, "", outer.forbid, 1, accountManager.getUserId(), accountManager.getCurrentAccount().nickname, 0);
			// The event is marked as the current account's own message and as already checked by
			// the server before it is posted.
			content.setIsMine(true);
			content.setCheckedByServer(1);

			EventBus.getDefault().post(content);
		}
	}

	final WhisperChatAdapter$10 outer;
	final int result;
}
