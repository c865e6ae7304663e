package com.torrovex.video.chat.whisper.adapter;

import android.widget.Toast;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R$string;

/**
 * Shows the report_submit toast with the application context. WhisperChatAdapter$8$1 posts it on
 * the adapter's handler after a report succeeds.
 */
class WhisperChatAdapter$8$1$1 implements Runnable {
	public WhisperChatAdapter$8$1$1(WhisperChatAdapter$8$1 callback) {
		outer = callback;
	}

	@Override
	public void run() {
		ToastUtils.showToastResId(AppGlobals.application, R$string.report_submit, Toast.LENGTH_SHORT);
	}

	final WhisperChatAdapter$8$1 outer;
}
