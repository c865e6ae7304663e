package com.torrovex.video.chat.whisper.adapter;

import android.widget.PopupWindow;

/**
 * Sets the adapter's popupWindow reference to null when the translate popup closes, so
 * WhisperChatAdapter$3 does not dismiss a window that is already gone.
 */
class WhisperChatAdapter$2 implements PopupWindow.OnDismissListener {
	public WhisperChatAdapter$2(WhisperChatAdapter adapter) {
		outer = adapter;
	}

	@Override
	public void onDismiss() {
		outer.popupWindow = null;
	}

	final WhisperChatAdapter outer;
}
