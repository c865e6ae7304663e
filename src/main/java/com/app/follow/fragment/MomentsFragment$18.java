/*
 * Player loading listener bound to the moments fragment; its only callback ignores the show or
 * hide signal and does nothing.
 */
package com.app.follow.fragment;

import com.app.kewlplayer.LoadingListener;

class MomentsFragment$18 implements LoadingListener {
    final MomentsFragment outer;

    public MomentsFragment$18(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void onPlayerLoadingShouldShow(boolean shouldShow) {
    }
}
