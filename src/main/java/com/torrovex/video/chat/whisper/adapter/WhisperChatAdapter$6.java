package com.torrovex.video.chat.whisper.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.letter.data.UserInfo;
import com.app.user.dialog.DialogFactory2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Clickable span over the report phrase of a tip row. A tap opens the message report dialog from
 * DialogFactory2. The dialog's result goes to WhisperChatAdapter$8 with the sender's user id, and
 * WhisperChatAdapter$8 sends the report.
 */
class WhisperChatAdapter$6 extends ClickableSpan {
	public WhisperChatAdapter$6(WhisperChatAdapter adapter, UserInfo info) {
		outer = adapter;
		userInfo = info;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// A sender with no cached UserInfo gets no dialog; the tap is only tracked.
		if (userInfo == null) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
			return;
		}
		WhisperChatAdapter$8 callback = new WhisperChatAdapter$8(outer, userInfo.userId);
		DialogFactory2.buildMessageReportDialog(outer.activity, callback).show();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		// Removes the default link underline. The colour comes from the ForegroundColorSpan that
		// onBindViewHolder sets over the same range.
		paint.setUnderlineText(false);
	}

	final WhisperChatAdapter outer;
	final UserInfo userInfo;
}
