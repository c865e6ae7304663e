/*
 * Click listener that forwards a tap to the fragment's actionButton by calling performClick on it.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

public class ChatFraWatchLive$12 implements View.OnClickListener {
	public final ChatFraWatchLive fragment;
	
	public ChatFraWatchLive$12(ChatFraWatchLive fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.actionButton.performClick();
	}
    
}
