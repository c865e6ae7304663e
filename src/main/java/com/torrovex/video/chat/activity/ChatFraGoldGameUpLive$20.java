/*
 * Finish listener given to the entry 36 web view fragment: when that fragment finishes, the host
 * stops the gold game.
 */
package com.torrovex.video.chat.activity;

import com.app.live.activity.fragment.OnFinishListener;

class ChatFraGoldGameUpLive$20 implements OnFinishListener {
	final ChatFraGoldGameUpLive this$0;

	public ChatFraGoldGameUpLive$20(ChatFraGoldGameUpLive param1) {
		this.this$0 = param1;
	}

	public void onFinish() {
		this.this$0.stopGoldGame();
	}
}
