/*
 * Turns a screenshot path into a share dialog, but only while the host's isStarted flag is set.
 * The flag is cleared after the dialog loads the screenshot, so later screenshots are ignored
 * until the host sets it again.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.util.CaptureShare$ScreenShotListener;
import com.torrovex.video.chat.view.ScreenShareDialog;

class ChatFraGoldGameUpLive$15 implements CaptureShare$ScreenShotListener {
	final ChatFraGoldGameUpLive this$0;

	public ChatFraGoldGameUpLive$15(ChatFraGoldGameUpLive param1) {
		this.this$0 = param1;
	}

	public void onGetScreenShot(String param1String) {
		if (this.this$0.isStarted) {
			this.this$0.screenShareDialog = new ScreenShareDialog(this.this$0.getBaseActivity());
			// The host receives the dialog's share callbacks.
			this.this$0.screenShareDialog.shareCallback = this.this$0;
			this.this$0.screenShareDialog.loadScreenshot(param1String);
			this.this$0.isStarted = false;
		}
	}
}
