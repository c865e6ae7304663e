/*
 * A deferred step that adds a LiveVideoPlayerFragment$20$1 layout listener to the fragment's root
 * view. The listener keeps the new Configuration so it can size the video for that orientation
 * after the next layout.
 */
package com.app.live.activity.classload;

import android.content.res.Configuration;

class LiveVideoPlayerFragment$20 implements Runnable {
    final LiveVideoPlayerFragment outer;
    final Configuration newConfig;

    public LiveVideoPlayerFragment$20(LiveVideoPlayerFragment fragment, Configuration configuration) {
        outer = fragment;
        newConfig = configuration;
    }

    @Override // java.lang.Runnable
    public void run() {
        outer.rootView.addOnLayoutChangeListener(new LiveVideoPlayerFragment$20$1(this));
    }
}
