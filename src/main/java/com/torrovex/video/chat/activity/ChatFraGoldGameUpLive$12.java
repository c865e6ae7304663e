/*
 * On dismissal of the bottom dialog, turns the speaker back on and clears bottomDialog so the host
 * stops holding the dismissed dialog.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

class ChatFraGoldGameUpLive$12 implements DialogInterface.OnDismissListener {
	final ChatFraGoldGameUpLive this$0;

	public ChatFraGoldGameUpLive$12(ChatFraGoldGameUpLive param1) {
		this.this$0 = param1;
	}

	public void onDismiss(DialogInterface param1DialogInterface) {
		this.this$0.setSpeakerOn(true);
		this.this$0.bottomDialog = null;
	}
}
