/*
 * Runnable that makes one of four deferred calls, with target cast according to action: it shows
 * the YouTube dialog, runs one of two inner-class lambda tasks, or, for any other action,
 * dismisses the watch-live tip popup.
 */
package com.torrovex.video.chat.activity;

public final class PendingMsg implements Runnable {
    public final int action;
    public final Object target;

    public PendingMsg(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((ChatFraBaseRoomCallback) this.target).showYouTubeDialog();
                return;
            case 1:
                ChatFraWatchLive$15.invokeLambdaTask((ChatFraWatchLive$15) this.target);
                return;
            case 2:
                ChatFraWatchLiveBase$3.invokeLambdaDialog((ChatFraWatchLiveBase$3) this.target);
                return;
            default:
                String tag = ChatFraWatchLive.watchLiveTag;
                ChatFraWatchLive live = (ChatFraWatchLive) this.target;
                // The field is cleared after dismiss so that a repeated run finds nothing to
                // dismiss.
                if (live.tipPopupWindow != null) {
                    live.tipPopupWindow.dismiss();
                    live.tipPopupWindow = null;
                }
        }
    }
}
