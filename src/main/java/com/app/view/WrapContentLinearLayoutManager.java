package com.app.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

/**
 * A vertical LinearLayoutManager for lists whose data changes on other callbacks than the adapter's
 * notifications (the message lists): a layout pass that finds the data shorter than the adapter said
 * is dropped instead of crashing the screen; the next notification lays the list out again.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager() {
        this(AppGlobals.application);
    }

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("WrapContentLayout", "inconsistent list data, layout skipped", e);
        }
    }

    // no predictive pass: it is the one that meets stale data
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
