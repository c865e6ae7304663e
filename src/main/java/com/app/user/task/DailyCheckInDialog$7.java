/*
 * Animation listener for the daily check-in dialog. Only onAnimationEnd has work, and it reads
 * BaseCheckInDialog.state. Android also calls onAnimationEnd after onAnimationCancel, so that work
 * runs after a cancel too.
 */
package com.app.user.task;

import android.animation.Animator;

class DailyCheckInDialog$7
    implements Animator.AnimatorListener
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$7(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        int currentState = BaseCheckInDialog.state;
        throw null;
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
    }
}
