package com.torrovex.video.chat.whisper.adapter;

import android.view.View;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for a row's msgStatus icon. WhisperChatAdapter.bindMsgStatus sets it again on each
 * bind. It marks the message with status 263, hides the icon and passes the message to the
 * adapter's inputListener for resending, together with the receiver's UserInfo.
 */
class WhisperChatAdapter$5 implements View.OnClickListener {
	public WhisperChatAdapter$5(WhisperChatAdapter adapter, LetterChatInfo info, WhisperChatAdapter.BaseViewHolder baseViewHolder) {
		outer = adapter;
		letterChatInfo = info;
		holder = baseViewHolder;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		if (outer.inputListener != null) {
			int msgType = letterChatInfo.msgType;
			// Only msgType 1 and 24, which are the types drawn as text and gift rows, are resent.
			// Other types, or a null listener, lead only to the analytics call.
			if (msgType == 1 || msgType == 24) {
				// 263 is one of the two statuses for which bindMsgStatus hides the icon, so hiding
				// it here matches what a rebind would show.
				letterChatInfo.sendStatus = 263;
				holder.msgStatus.setVisibility(View.GONE);
				// The receiver may have no entry in userInfos, in which case onResendMsg gets
				// null.
				UserInfo targetInfo = (UserInfo)outer.userInfos.get(letterChatInfo.receiverId);
				outer.inputListener.onResendMsg(letterChatInfo, targetInfo);
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	final WhisperChatAdapter outer;
	final private LetterChatInfo letterChatInfo;
	final WhisperChatAdapter.BaseViewHolder holder;
}
