/*
 * Applies the follow-status answer on the main thread. A status of 1 leaves everything as it is;
 * any other status clears the followed flag and refreshes the button so it is shown again.
 */
package com.app.live.activity.fragment;

import com.app.user.account.AnchorFriend;

class WatchVideoEndFragment$3$1 implements Runnable {
    final WatchVideoEndFragment$3 owner;
    final Object obj;

    public WatchVideoEndFragment$3$1(WatchVideoEndFragment$3 callback, Object obj) {
        this.owner = callback;
        this.obj = obj;
    }

    @Override
    public void run() {
        // The cast holds because the success callback posts only AnchorFriend results.
        int status = ((AnchorFriend) this.obj).status;
        boolean z = true;
        if (status != 1) {
            z = false;
        }
        if (!z) {
            WatchVideoEndFragment fragment = this.owner.owner;
            if (fragment.followed != z) {
                fragment.followed = z;
            }
            fragment.updateFollowButton();
        }
    }
}
