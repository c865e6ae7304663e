/*
 * Dismiss listener for the record share fragment: it nulls the host's recordShareFragment, so the
 * next run of $17 creates a fresh fragment instead of reusing the dismissed one.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraGoldGameUpLive$17$1 implements RecordShareFragment.DismissListener {
	final ChatFraGoldGameUpLive$17 this$1;

	public ChatFraGoldGameUpLive$17$1(ChatFraGoldGameUpLive$17 param1) {
		this.this$1 = param1;
	}

	public void onDismisss(DialogInterface param1DialogInterface) {
		this.this$1.this$0.recordShareFragment = null;
	}
}
