package com.app.game.vidcon;

/** The countdown of an ActivityCountDownView: from millisInFuture down, each second, shown on the view. */
public class ActivityCountDownTimer extends ActivityCountDownView$1 {

    public ActivityCountDownTimer(ActivityCountDownView view, long millisInFuture) {
        super(view, millisInFuture, 1000L);
    }
}
