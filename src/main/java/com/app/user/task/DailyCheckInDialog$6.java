/*
 * Gives the check-in grid its uneven spans: item 1 is two spans wide, item 6 is three, and every
 * other item is one.
 */
package com.app.user.task;

import androidx.recyclerview.widget.GridLayoutManager;

class DailyCheckInDialog$6 extends GridLayoutManager.SpanSizeLookup
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$6(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public int getSpanSize(int position)
    {
        if(position == 1)
            return 2;
        if(position == 6)
            return 3;
        return 1;
    }
}
