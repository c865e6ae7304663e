/*
 * Runnable that delivers a follow result, carried in flag and extra, to one of three targets
 * chosen by action. Both target and extra are cast according to the action, so they must match it.
 */
package com.torrovex.video.chat.activity;

import com.app.util.ActionReporter;

public final class MediaExtractorProcessor implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public MediaExtractorProcessor(Object target, int action, Object extra, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        boolean flag = this.flag;
        Object target = this.target;

        switch (this.action) {
            case 0:
                ChatFraBase$98.invokeLambdaFollowResult((ChatFraBase$98) target, flag, (String) extra);
                return;
            case 1:
                ((ChatFraWatchLiveBase$2) target).updateTreasurePendantFollow(flag, (String) extra);
                return;
            // For any other action the target is a ChatFraBase. If its view is valid, the follow
            // state becomes 2, extra runs as a Runnable only when flag is true and extra is
            // non-null, and code 176701 is reported. A stale view makes the task do nothing.
            default:
                String tag = ChatFraBase.logTag;
                ChatFraBase base = (ChatFraBase) target;
                if (base.isViewValid()) {
                    base.setFollowState(2);
                    if (flag) {
                        Runnable runnable = (Runnable) extra;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    ActionReporter.reportCode(176701);
                }
        }
    }
}
