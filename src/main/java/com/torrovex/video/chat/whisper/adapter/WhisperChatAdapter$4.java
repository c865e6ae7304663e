package com.torrovex.video.chat.whisper.adapter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.DataController;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.translate.LetterTranslateTxtMessage$Result;
import com.app.letter.view.chat.LetterChatInfo;

/**
 * Callback for the translate request sent from WhisperChatAdapter$3. On result 1 with a
 * LetterTranslateTxtMessage$Result, it writes the translated text into the message's extra JSON.
 * It then posts WhisperChatAdapter$4$1 to show the text and passes the message to
 * DataController.sendParcel with code 69.
 */
class WhisperChatAdapter$4 implements ResultCallback {
	public WhisperChatAdapter$4(WhisperChatAdapter adapter,
					LetterChatInfo info, WhisperChatAdapter.TextViewHolder holder) {
		outer = adapter;
		this.chatInfo = info;
		this.viewHolder = holder;
	}

	@Override
	public void onResult(int result, Object extra) {
		if (result == 1) {
			if (extra instanceof LetterTranslateTxtMessage$Result) {
				LetterTranslateTxtMessage$Result translateResult = (LetterTranslateTxtMessage$Result)extra;
				// Only status 0 and status 1004 are accepted. Any other status, an empty
				// translation or an empty original leaves the message unchanged.
				if ((translateResult.status == 0 || translateResult.status == 1004)
						&& !TextUtils.isEmpty(translateResult.content) && !TextUtils.isEmpty(chatInfo.content)) {
					LetterChatInfo info = chatInfo;
					String translated;
					// With status 1004 the original content is stored as the translation, so the
					// row shows a translation line with the same text.
					if (translateResult.status == 0) {
						translated = translateResult.content;
					} else {
						translated = info.content;
					}

					// extra is updated here, before the post. WhisperChatAdapter$4$1 therefore
					// reads the new value when it copies extra onto the stored entry.
					info.extra = MessageJsonCodec.putExtraText(info.extra, translated);
					MainThreadHandler.post(new WhisperChatAdapter$4$1(this));
					DataController.getInstance().sendParcel(chatInfo, 69);
				}
			}
		}
	}

	final WhisperChatAdapter outer;
	final LetterChatInfo chatInfo;
	final WhisperChatAdapter.TextViewHolder viewHolder;
}
