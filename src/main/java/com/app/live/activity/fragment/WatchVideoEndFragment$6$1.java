/*
 * Undoes the optimistic follow toggle made in onClick after the follow request fails. It flips the
 * followed flag back and refreshes the button.
 */
package com.app.live.activity.fragment;

class WatchVideoEndFragment$6$1 implements Runnable {
    final WatchVideoEndFragment$6 parent;

    public WatchVideoEndFragment$6$1(WatchVideoEndFragment$6 watchVideoEndFragment$6) {
        this.parent = watchVideoEndFragment$6;
    }

    @Override
    public void run() {
        WatchVideoEndFragment fragment = this.parent.owner;
        boolean wasFollowed = fragment.followed;
        boolean nowFollowed = !wasFollowed;
        if (wasFollowed != nowFollowed) {
            fragment.followed = nowFollowed;
        }
        fragment.updateFollowButton();
    }
}
