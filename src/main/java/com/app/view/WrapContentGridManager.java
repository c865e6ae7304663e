package com.app.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid form of WrapContentLinearLayoutManager (the picture picker's grid): a layout pass that finds the data
 * shorter than the adapter said is dropped instead of crashing the screen; the next notification lays it out again.
 */
public class WrapContentGridManager extends GridLayoutManager {

    public WrapContentGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("WrapContentLayout", "inconsistent grid data, layout skipped", e);
        }
    }

    // no predictive pass: it is the one that meets stale data (see above)
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
