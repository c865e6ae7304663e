/*
 * Touch listener that, while a share has been requested, hides the share fragment, dismisses the
 * share dialog if present, clears shareRequested and consumes the touch. Otherwise it returns
 * false so the touch goes on to normal handling.
 */
package com.app.notification;

import android.view.MotionEvent;
import android.view.View;

class ShareDialogTouchListener
        implements android.view.View.OnTouchListener
{
    final ActivityAct activity;

    public ShareDialogTouchListener(ActivityAct activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(activity.shareRequested)
        {
            activity.shareFragment.onVisibilityChanged(Boolean.valueOf(false));
            if(activity.shareDialog != null)
            {
                activity.shareDialog.dismiss();
            }
            // Clearing the flag means only the first touch after a request is consumed; later
            // touches pass through until shareRequested is set again.
            activity.shareRequested = false;
            return true;
        } else
        {
            return false;
        }
    }
}
