/*
 * Item decoration for the check-in grid. It sets offsets only when the RecyclerView uses a
 * GridLayoutManager. Items at adapter position 4 and above take a different branch from positions
 * 0 to 3, and both branches read BaseCheckInDialog.state.
 */
package com.app.user.task;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class DailyCheckInDialog$5 extends RecyclerView.ItemDecoration
{

    BaseCheckInDialog dialog;
    
    public DailyCheckInDialog$5(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // Under any other layout manager the offsets stay as the base class sets them.
        if(!(parent.getLayoutManager() instanceof GridLayoutManager))
            return;

        int position = parent.getChildAdapterPosition(view);
        if(position > 3) {
            int currentState = BaseCheckInDialog.state;
            throw null;
        }
        int currentState = BaseCheckInDialog.state;
        throw null;
    }
}
