package com.torrovex.video.chat.activity;

import com.app.live.activity.fragment.EatGameShareFragment;

/**
 * The retry callback that the broadcaster's chat fragment hands to the eat game share screen; the
 * screen reaches the fragment (and its uploader) through it.
 */
public class ChatFraUplive$EatGameShareCallback implements EatGameShareFragment.RetryCallback {

    public final ChatFraUplive this$0;

    public ChatFraUplive$EatGameShareCallback(ChatFraUplive fragment) {
        this.this$0 = fragment;
    }
}
