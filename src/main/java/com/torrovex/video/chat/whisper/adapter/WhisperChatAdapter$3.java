package com.torrovex.video.chat.whisper.adapter;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.user.account.MultiModeHttpRequest;
import com.app.view.SafePopupWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WhisperChatAdapter$3 implements View.OnClickListener {
	public WhisperChatAdapter$3(WhisperChatAdapter adapter, LetterChatInfo info, WhisperChatAdapter.TextViewHolder holder) {
		outer = adapter;
		chatInfo = info;
		viewHolder = holder;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		SafePopupWindow popupWindow = outer.popupWindow;
		if (popupWindow != null) {
			popupWindow.dismiss();
		}

		// request a translation of the message text; the row is the peer's (only its left rows offer it, $1), so the
		// request names its sender, as the letter chat's (LetterChatAct$14.onTrans) does
		MultiModeHttpRequest request = new MultiModeHttpRequest(1, 5001, chatInfo.senderId, chatInfo.content,
				new WhisperChatAdapter$4(outer, chatInfo, viewHolder));
		HttpClient.getInstance().send(request);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	final WhisperChatAdapter outer;
	final private LetterChatInfo chatInfo;
	final WhisperChatAdapter.TextViewHolder viewHolder;
}
