/*
 * Runnable that reports a gift-send result to the enclosing input view's callback. It calls
 * success with the captured object, or fail with that object and the captured error code. If no
 * callback is set, it does nothing.
 */
package com.torrovex.video.chat.whisper.view;

import app.chatcallback.GiftSendCallback;

class WhisperInputMethod$9 implements java.lang.Runnable {


	final com.torrovex.video.chat.whisper.view.WhisperInputMethod this$0;
	final Object val$obj;
	final int val$outerErrorCode;
	final boolean val$success;


	public WhisperInputMethod$9(
			com.torrovex.video.chat.whisper.view.WhisperInputMethod whisperinputmethod,
			boolean flag, Object obj, int i) {
		super();
		this$0 = whisperinputmethod;
		val$success = flag;
		val$obj = obj;
		val$outerErrorCode = i;
	}

	public void run() {
		// The callback is read when the runnable runs, not when it is created, so the callback
		// notified is the one most recently stored by sendGiftMsg.
		GiftSendCallback callback = this$0.sendCallback;
		if (callback != null)
			if (val$success)
				callback.success(val$obj);
			else
				callback.fail(val$obj, val$outerErrorCode);
	}
}
