/*
 * Runs one deferred step on an object chosen at construction, with the int mode picking the step.
 * Mode 0 finishes a RadarView$2 callback, mode 1 clears a RadarView highlight and notifies its end
 * listener, and any other mode resets an UpLiveEndPagerView to its first page.
 */
package com.app.live.activity.uplivend.widget;

public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedRunnable(Object view, int mode) {
        type = mode;
        target = view;
    }

    @Override
    public final void run() {
        Object view;

        // Each branch casts target to the type its mode expects, so a target of the wrong type
        // throws ClassCastException when the runnable runs. UpLiveEndPagerView posts mode 2, which
        // reaches the default branch.
        switch (type) {
            case 0: {
                view = this.target;
                ((RadarView$2) view).handleAnimationEnd();
            } break;

            case 1: {
                view = this.target;
                RadarView radarView = (RadarView)view;
                radarView.highlighted = false;
                RadarView.OnRadarAnimationEnd onRadarAnimationEnd = radarView.animationEndListener;
                if (null != onRadarAnimationEnd) {
                    onRadarAnimationEnd.OnAnimationEnd();
                }
            } break;

            default: {
                view = this.target;
                UpLiveEndPagerView.resetAndNotifyEnd((UpLiveEndPagerView)view);
            } break;
        }
    }
}
