/*
 * Posted after fresh video data arrives, so bindVideoInfo updates the count, name and avatar on
 * the main thread.
 */
package com.app.live.activity.fragment;

class WatchVideoEndFragment$7$1 implements Runnable {
    final WatchVideoEndFragment$7 parent;

    public WatchVideoEndFragment$7$1(WatchVideoEndFragment$7 watchVideoEndFragment$7) {
        this.parent = watchVideoEndFragment$7;
    }

    @Override
    public void run() {
        this.parent.owner.bindVideoInfo();
    }
}
