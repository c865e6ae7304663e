/*
 * Clears an item's exposure flag when its view leaves the window, so RecycleItemExposeUtil can
 * report that position again once it scrolls back into view.
 */
package com.app.live.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class RecycleItemExposeUtil$1 implements RecyclerView.OnChildAttachStateChangeListener {
    final RecycleItemExposeUtil owner;

    public RecycleItemExposeUtil$1(RecycleItemExposeUtil util) {
        owner = util;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        RecycleItemExposeUtil util = owner;
        if (util.resetOnDetach) {
            // a detached item may be exposed again once it comes back
            int childLayoutPosition = util.recyclerView.getChildLayoutPosition(view);
            // A view being removed may no longer map to a layout position, and a negative result
            // means there is no flag to clear.
            if (childLayoutPosition < 0) {
                return;
            }
            boolean[] exposedFlags = owner.exposedFlags;
            // Positions at or beyond the flag array's length are ignored instead of being written.
            if (childLayoutPosition < exposedFlags.length) {
                exposedFlags[childLayoutPosition] = false;
            }
        }
    }
}
