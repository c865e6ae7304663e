/*
 * A touch listener that consumes every touch it receives.
 */
package com.app.user.task;

import android.view.MotionEvent;
import android.view.View;

class DailyCheckInDialog$2
    implements View.OnTouchListener
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$2(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Returning true marks the event as handled, so the view's own touch handling is not
        // called.
        return true;
    }
}
