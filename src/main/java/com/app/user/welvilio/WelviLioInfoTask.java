/*
 * Runnable that forwards to one of three WelviLioInfoFragment handlers, chosen by an integer type
 * fixed at construction. This lets a handler be passed wherever a Runnable is required.
 */
package com.app.user.welvilio;

public final class WelviLioInfoTask implements Runnable {
    public final WelviLioInfoFragment fragment;
    public final int type;

    public WelviLioInfoTask(WelviLioInfoFragment welviLioInfoFragment, int i) {
        this.type = i;
        this.fragment = welviLioInfoFragment;
    }

    @Override
    public final void run() {
        // Type 0 handles an info failure and 1 a subscribe success; any other value, such as 2,
        // falls through to the unsubscribe success handler.
        switch (this.type) {
            case 0:
            WelviLioInfoFragment$getInfo$1.handleInfoFail(this.fragment);
            break;

            case 1:
            WelviLioInfoFragment$startSubscribe$1.handleSubscribeSuccess(this.fragment);
            break;

            default:
            WelviLioInfoFragment$unSubscribe$1.handleUnSubscribeSuccess(this.fragment);
            break;
        }
    }
}
