/*
 * Passes the layout switch result from closeVideo straight to the wrapped callback, so the close
 * cleanup runs when switchOriginalLayout reports back.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.webkit.ValueCallback;

class YouTubeUpPresenter$7 implements ValueCallback<Boolean> {
    final YouTubeUpPresenter this$0;
    final ValueCallback val$callback;

    @Override
    public void onReceiveValue(Boolean aBoolean) {
        val$callback.onReceiveValue(aBoolean);
    }

    public YouTubeUpPresenter$7(YouTubeUpPresenter presenter, ValueCallback callback) {
        this$0 = presenter;
        val$callback = callback;
    }
}
