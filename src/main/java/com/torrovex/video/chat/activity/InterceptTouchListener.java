/*
 * Connects CustomConstraintLayout's intercept hook to the fragment: a touch is intercepted exactly
 * when shouldInterceptTouch returns true, and the event itself is never examined.
 */
package com.torrovex.video.chat.activity;

import android.view.MotionEvent;

class InterceptTouchListener implements CustomConstraintLayout.onInterceptTouchEventCallBack {
    final ChatFraAudioLive chatFragment;

    public InterceptTouchListener(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return chatFragment.shouldInterceptTouch();
    }
}
