/*
 * Lets a Refreshable caller reload the feed by forwarding refresh() to the fragment's
 * refreshList().
 */
package com.app.follow.fragment;

import com.app.blockbozhu.Refreshable;

class MomentsFragment$13 implements Refreshable {
    final MomentsFragment momentsFragment;

    public MomentsFragment$13(MomentsFragment fragment) {
        this.momentsFragment = fragment;
    }

    @Override
    public void refresh() {
        momentsFragment.refreshList();
    }
}
