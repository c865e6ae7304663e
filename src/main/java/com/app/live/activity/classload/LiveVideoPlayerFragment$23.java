/*
 * Tells DirectionalViewPager whether a bottom fragment counts as shown: true only when the
 * activity is alive, chatFragment exists, and chatFragment.hasNoLayer(false) returns false.
 */
package com.app.live.activity.classload;

import com.app.live.activity.fragment.DirectionalViewPager;

class LiveVideoPlayerFragment$23 implements DirectionalViewPager.OnBottomFragmentShowListener {
    final LiveVideoPlayerFragment owner;

    public LiveVideoPlayerFragment$23(final LiveVideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean getFragmentShow() {
        return this.owner.isActivityAlive() && owner.chatFragment != null && !this.owner.chatFragment.hasNoLayer(false);
    }
}
