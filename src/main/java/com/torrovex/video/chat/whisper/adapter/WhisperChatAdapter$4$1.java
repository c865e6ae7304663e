package com.torrovex.video.chat.whisper.adapter;

import com.app.letter.view.chat.LetterChatInfo;

import java.util.List;

/**
 * Main-thread step after a translation arrives. It finds the message in the adapter's list by
 * equals and copies its extra onto the stored entry. It then redraws the translation on the holder
 * captured at long-press time, using the layout id tagged on that holder's root.
 */
class WhisperChatAdapter$4$1 implements Runnable {
	public WhisperChatAdapter$4$1(WhisperChatAdapter$4 callback) {
		outer = callback;
	}

	@Override
	public void run() {
		WhisperChatAdapter adapter = outer.outer;
		LetterChatInfo chatInfo = outer.chatInfo;
		WhisperChatAdapter.TextViewHolder viewHolder = outer.viewHolder;
		if (chatInfo != null) {
			List messages = adapter.messages;
			int index = messages.indexOf(chatInfo);
			int size = messages.size();
			// indexOf returns -1 once the message has left the list, which skips both the copy and
			// the redraw.
			if (index < size && size > 0 && index > -1) {
				LetterChatInfo storedInfo = (LetterChatInfo)messages.get(index);
				storedInfo.extra = chatInfo.extra;
				if (viewHolder instanceof WhisperChatAdapter.TextViewHolder && viewHolder != null && storedInfo.equals(chatInfo)) {
					// The root's tag is the layout id set in onCreateViewHolder; bindTranslation
					// uses it to pick the text colours.
					WhisperChatAdapter.bindTranslation(viewHolder, chatInfo, (Integer)viewHolder.rootView.getTag());
				}
			}
		}
	}

	final WhisperChatAdapter$4 outer;
}
