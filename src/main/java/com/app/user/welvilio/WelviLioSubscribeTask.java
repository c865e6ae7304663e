/*
 * Runnable that reports a subscribe or unsubscribe failure for a group id to WelviLioInfoFragment,
 * with the handler chosen by an integer type fixed at construction.
 */
package com.app.user.welvilio;

public final class WelviLioSubscribeTask implements Runnable {
    public final WelviLioInfoFragment fragment;
    public final String groupId;
    public final int type;

    public WelviLioSubscribeTask(WelviLioInfoFragment welviLioInfoFragment, String str, int i) {
        this.type = i;
        this.fragment = welviLioInfoFragment;
        this.groupId = str;
    }

    @Override
    public final void run() {
        // Only type 0 reaches the subscribe failure handler; every other value, for example 1,
        // goes to the unsubscribe failure handler, even though the default label is written first.
        switch (this.type) {
            default:
            WelviLioInfoFragment$unSubscribe$1.handleUnSubscribeFail(this.fragment, this.groupId);
            break;

            case 0:
            WelviLioInfoFragment$startSubscribe$1.handleSubscribeFail(this.fragment, this.groupId);
            break;
        }
    }
}
