/*
 * Runnable that, when run, resets the whisper input field's hint to the standard "say something"
 * text, unless the enclosing view currently requires payment for messages.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$string;

class WhisperInputMethod$10 implements Runnable {


	final WhisperInputMethod this$0;


	public WhisperInputMethod$10(WhisperInputMethod whisperinputmethod) {
		super();
		this$0 = whisperinputmethod;
	}

	public void run() {
		if (!this$0.messageNeedPay)
			this$0.editInput.setAppHint(ResourceManager.getInstance().getString(
					R$string.say_something));
	}
}
