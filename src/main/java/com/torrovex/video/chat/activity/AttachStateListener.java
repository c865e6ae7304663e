/*
 * Ties the chat fragment's keyboard layout listener to rootView's window attachment. Attaching
 * adds the listener; detaching removes it and then unregisters this object from rootView, so it
 * gets no further attach events.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

class AttachStateListener implements View.OnAttachStateChangeListener {
    final ChatFraAudioLive chatFragment;

    public AttachStateListener(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.chatFragment.addKeyboardLayoutListener(this.chatFragment.rootView);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.chatFragment.removeKeyboardLayoutListener(this.chatFragment.rootView);
        chatFragment.rootView.removeOnAttachStateChangeListener(this);
    }
}
