/*
 * Ties the view observers of the fragment's root view to its window attachment: observers are
 * attached on attach and detached on detach.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

class ChatFraAudioUplive$13 implements View.OnAttachStateChangeListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$13(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onViewAttachedToWindow(View view) {
        this.outer.attachViewObservers(this.outer.rootView);
    }

    public void onViewDetachedFromWindow(View view) {
        this.outer.detachViewObservers(this.outer.rootView);
        // Unregisters itself after the first detach, so a later re-attach does not re-add
        // observers through this listener.
        this.outer.rootView.removeOnAttachStateChangeListener(this);
    }
}
