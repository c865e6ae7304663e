package com.torrovex.video.chat.whisper.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.AppGlobals;

import com.app.letter.data.UserInfo;
import com.app.user.account.AccountRequests;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Clickable span over the second phrase of a tip row. The row's view type decides the action: 519
 * calls AccountRequests.follow on the sender, and any other type opens the feedback page.
 */
class WhisperChatAdapter$7 extends ClickableSpan {
	public WhisperChatAdapter$7(WhisperChatAdapter adapter, int i, UserInfo info) {
		outer = adapter;
		position = i;
		userInfo = info;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// position is the one captured at bind time. Type 519 is the tip for the peer's msgType
		// 18; any other tip, such as 547, opens the feedback page with argument 1.
		if (outer.getItemViewType(position) != 519) {
			AppGlobals.commonInfo.jumpToFeedbackPage(outer.activity, 1);
		} else {
			if (userInfo == null) {
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			}
			// The follow result goes to WhisperChatAdapter$9, which forwards it to the adapter's
			// BlockadeListener on the handler's thread.
			AccountRequests.follow(userInfo.userId, new WhisperChatAdapter$9(outer), null);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		// Removes the default link underline so the phrase looks like the coloured text around it.
		paint.setUnderlineText(false);
	}

	final WhisperChatAdapter outer;
	final int position;
	final UserInfo userInfo;
}
