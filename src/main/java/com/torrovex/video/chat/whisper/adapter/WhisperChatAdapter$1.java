/*
 * Long-press handler for the bubble of a peer's text row. When the message has no extra, it builds
 * a popup from popupwindow_layout and stores it in the adapter's popupWindow field.
 * WhisperChatAdapter$2 clears that field on dismiss, and WhisperChatAdapter$3 closes the popup.
 * The handler also wires tv_trans to WhisperChatAdapter$3, which requests a translation.
 */
package com.torrovex.video.chat.whisper.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.view.SafePopupWindow;

class WhisperChatAdapter$1 implements View.OnLongClickListener {
	public WhisperChatAdapter$1(final WhisperChatAdapter adapter,
								LetterChatInfo info, WhisperChatAdapter.TextViewHolder holder) {
		outer = adapter;
		chatInfo = info;
		viewHolder = holder;
	}

	@Override
	public boolean onLongClick(View v) {
		// Any non-empty extra, including paid-state JSON, returns false. The long press is then
		// not consumed and no popup appears.
		if (!TextUtils.isEmpty(chatInfo.extra)) {
			return false;
		}
		Activity activity = outer.activity;
		if (activity != null) {
			View popupView = LayoutInflater.from(activity).inflate(R$layout.popupwindow_layout, null, false);

			// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes the size of the
			// inflated layout.
			outer.popupWindow = new SafePopupWindow(popupView, -2, -2, true);
			outer.popupWindow.setBackgroundDrawable(new BitmapDrawable());
			outer.popupWindow.setTouchable(true);
			outer.popupWindow.setOutsideTouchable(true);
			outer.popupWindow.setFocusable(false);
			outer.popupWindow.update();
			outer.popupWindow.setOnDismissListener(new WhisperChatAdapter$2(outer));
			popupView.findViewById(R$id.tv_trans).setOnClickListener(new WhisperChatAdapter$3(outer, chatInfo, viewHolder));
			// show the popup above the message bubble
			int diff = DisplayUtils.dipToPxRounded(30.0F);
			// Example: a 100px bubble and a 30dp gap rounded to 90px give yoff = -190. The popup's
			// top then sits 90px above the bubble's top.
			int yoff = -viewHolder.contentLayout.getHeight() - diff;
			outer.popupWindow.showAsDropDown(viewHolder.contentLayout, 0, yoff, 17);
		}

		// Returns true even when the activity is null, so the press is consumed without a popup.
		return true;
	}

	final WhisperChatAdapter outer;
	private LetterChatInfo chatInfo;
	final WhisperChatAdapter.TextViewHolder viewHolder;
}
