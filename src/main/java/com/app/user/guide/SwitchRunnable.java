/*
 * Runnable that forwards to one of two static execute methods by kind: 0 runs
 * NewGuideFollowActivity$3.execute, and any other value runs NewGuideFollowActivity$4.execute.
 */
package com.app.user.guide;

/**
 * 按类型执行 NewGuideFollowActivity$3 或 NewGuideFollowActivity$4 的任务
 */
public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public SwitchRunnable(Object payload, int kind) {
        this.kind = kind;
        // payload must be of the class that kind selects, or the cast in run throws
        // ClassCastException.
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                NewGuideFollowActivity$4.execute((NewGuideFollowActivity$4) payload);
            }
            return;
            case 0: {
                NewGuideFollowActivity$3.execute((NewGuideFollowActivity$3) payload);
            }
            return;
        }
    }
}
